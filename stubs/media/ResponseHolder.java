// Stand-in for ExoPlayer's FlagSet.
package media;

public class ResponseHolder {
}
