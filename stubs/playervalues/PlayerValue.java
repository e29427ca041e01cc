// Stand-in for ExoPlayer's Format.
package playervalues;

public class PlayerValue {
}
