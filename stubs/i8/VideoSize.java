// Stand-in for ExoPlayer's VideoSize (i8 in the obfuscated build).
package i8;

public class VideoSize {
    public int width;
    public int height;
    public int rotationDegrees;
    /**
     * Defaults to 0, where ExoPlayer's unknown size has a ratio of 1.
     */
    public float pixelRatio;
}
