/*
 * Peeks an EBML variable-length size without consuming it. The number of peeked bytes is added to
 * bytesPeeked, so a caller can tell how far ahead it has looked.
 */
package media.ebml;

import common.ByteBuffer2;

import java.io.IOException;

import extractor.ExtractorInput;

public final class EbmlSizeReader {

    public final ByteBuffer2 scratch = new ByteBuffer2(8);

    public int bytesPeeked;

    // Returns Long.MIN_VALUE when the first byte carries no length marker.
    public final long readSize(ExtractorInput input) throws IOException {
        input.peekFully(this.scratch.data, 0, 1);
        int firstByte = this.scratch.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        // Counts the leading zero bits: a first byte of 0x40 stops at mask 64 with one extra byte.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit leaves only value bits. Example: 0x40 then 0x05 gives 0, then (0
        // << 8) + 5 = 5.
        long value = firstByte & ~mask;
        input.peekFully(this.scratch.data, 1, extraBytes);
        int index = 0;
        while (index < extraBytes) {
            // The index is bumped before the read because the extra bytes sit at offsets 1 through
            // extraBytes.
            index++;
            value = (value << 8) + (this.scratch.data[index] & 255);
        }
        this.bytesPeeked += extraBytes + 1;
        return value;
    }
}
