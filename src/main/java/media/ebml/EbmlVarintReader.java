/*
 * Reads an EBML variable-length integer whose byte count is set by the first set bit of its first
 * byte. readUnsignedVarint keeps state between calls. State 1 means the first byte and the length
 * are already known, so a repeat call goes straight to reading the remaining bytes.
 */
package media.ebml;

import java.io.IOException;

import extractor.ExtractorInput;

public final class EbmlVarintReader {

    /**
     * Entry i is the marker bit for a length of i + 1 bytes.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};

    public final byte[] scratch = new byte[8];

    public int state;

    public int length;

    public static long assembleVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = ((long) bytes[0]) & 255;
        if (removeLengthMask) {
            // Example: byte 0x81 with length 1 gives 0x81 & ~128 = 1 with mask removal, and 129
            // without it.
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (255 & ((long) bytes[i])) | (value << 8);
        }
        return value;
    }

    public static int parseLength(int firstByte) {
        int i = 0;
        while (true) {
            long[] masks = LENGTH_MASKS;
            if (i >= masks.length) {
                // This happens only for a first byte of zero, which has no marker bit.
                return -1;
            }
            if ((masks[i] & ((long) firstByte)) != 0) {
                return i + 1;
            }
            i++;
        }
    }

    // Returns -1 at end of input and -2 when the length exceeds maximumAllowedLength.
    public final long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        if (this.state == 0) {
            byte[] bytes = this.scratch;
            if (!input.tryReadFully(bytes, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int parsedLength = parseLength(bytes[0] & 255);
            this.length = parsedLength;
            if (parsedLength != -1) {
                this.state = 1;
            } else {
                throw new IllegalStateException("No valid varint length mask found");
            }
        }
        // An oversized length resets state, so the next call reads a new first byte; the first
        // byte read here is already consumed.
        if (this.length > maximumAllowedLength) {
            this.state = 0;
            return -2;
        }
        if (this.length != 1) {
            // If readFully throws, state stays 1, so a retry skips re-reading the first byte.
            input.readFully(this.scratch, 1, this.length - 1);
        }
        this.state = 0;
        return assembleVarint(this.scratch, this.length, removeLengthMask);
    }
}
