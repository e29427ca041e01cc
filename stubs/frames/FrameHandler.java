// Stand-in for an ExoPlayer extractor.
package frames;

public class FrameHandler implements extraction.Handler {
}
