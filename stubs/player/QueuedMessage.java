// Stand-in for ExoPlayer's PlayerMessage.
package player;

public class QueuedMessage {
}
