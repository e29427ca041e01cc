// Stand-in for ExoPlayer's FlagSet.
package common;

public class ResponseHolder {
}
