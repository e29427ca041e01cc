// Stand-in for an ExoPlayer extractor.
package containers;

public class ContainerHandler implements extraction.Handler {
}
