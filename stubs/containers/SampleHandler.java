// Stand-in for an ExoPlayer extractor.
package containers;

public class SampleHandler implements extraction.Handler {
    public SampleHandler(int flags) {
    }
}
