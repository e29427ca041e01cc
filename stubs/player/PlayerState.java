// Stand-in for ExoPlayer's ExoPlayerImpl: its available commands.
package player;

public class PlayerState {
    public Object availableCommands;
}
