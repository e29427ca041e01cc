/*
 * Holds parsing state for EBML elements: a state code, the current element id and size, a handler,
 * a stack of element headers and a varint reader. readValue is the method here that reads input.
 */
package media.ebml;

import java.io.IOException;
import java.util.ArrayDeque;

import extractor.ExtractorInput;

public final class EbmlReader implements EbmlListener {

    public int state;

    public int elementId;

    public long elementSize;

    public ElementHandler handler;

    public final byte[] scratch = new byte[8];

    public final ArrayDeque<ElementHeader> headers = new ArrayDeque<>();

    public final EbmlVarintReader varintReader = new EbmlVarintReader();

    // Reads a big-endian unsigned value of the given byte length.
    public final long readValue(ExtractorInput input, int length) throws IOException {
        long value = 0;
        input.readFully(this.scratch, 0, length);
        for (int i = 0; i < length; i++) {
            // Masking with 255 stops negative bytes from sign-extending. Example: length 2 with
            // bytes 0x01 0x02 gives (1 << 8) | 2 = 258. The length can be at most 8, the size of
            // the scratch array.
            value = (255 & ((long) this.scratch[i])) | (value << 8);
        }
        return value;
    }

    public static final class ElementHeader {

        public final int id;

        public final long size;

        public ElementHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
