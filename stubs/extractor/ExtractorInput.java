// Stand-in for ExoPlayer's ExtractorInput (exoplayer-extractor is not in the build): the reads
// that the EBML reader makes.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** Reads exactly length bytes, or throws EOFException. */
    void readFully(byte[] target, int offset, int length) throws IOException;

    /** Reads exactly length bytes without advancing the read position. */
    void peekFully(byte[] target, int offset, int length) throws IOException;

    /**
     * Reads exactly length bytes. Returns false at the end of input when allowEndOfInput is set
     * and nothing was read; otherwise the end of input throws EOFException.
     */
    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
