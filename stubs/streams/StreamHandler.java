// Stand-in for an ExoPlayer extractor (a stream reader built with flags).
package streams;

import extraction.Handler;

public class StreamHandler implements Handler {
    public StreamHandler(int flags) {
    }
}
