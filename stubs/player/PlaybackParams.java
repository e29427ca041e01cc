// Stand-in for ExoPlayer's PlaybackInfo.
package player;

public class PlaybackParams {
    public Object playbackParameters;
    public Object trackGroups;
}
