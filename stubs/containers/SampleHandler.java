// Stand-in for an ExoPlayer extractor.
package containers;

public class SampleHandler implements extraction.Handler {
    public final int flags;

    public SampleHandler(int flags) {
        this.flags = flags;
    }
}
