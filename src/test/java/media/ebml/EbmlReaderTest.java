/*
 * Tests EbmlVarintReader, EbmlSizeReader and EbmlReader against BytesInput, an in-memory
 * ExtractorInput. BytesInput keeps two cursors: position, moved by reads, and peek, moved by peeks
 * and set back level with position on every read. Tests can therefore tell whether a reader
 * consumed bytes or only looked at them. Running past the data throws EOFException.
 */
package media.ebml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

public class EbmlReaderTest {
    /** Reads from a byte array; each peek goes on from the previous one, a read resets it. */
    static final class BytesInput implements ExtractorInput {
        final byte[] data;
        int position;
        int peek;

        BytesInput(int... bytes) {
            data = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                data[i] = (byte) bytes[i];
            }
        }

        @Override
        public void readFully(byte[] target, int offset, int length) throws IOException {
            // allowEndOfInput is false, so running out of data always ends in EOFException from
            // copy().
            tryReadFully(target, offset, length, false);
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) throws IOException {
            // Only peek moves; position, and so what the next read returns, is unchanged.
            peek = copy(target, offset, length, peek);
        }

        @Override
        public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
            // Returns false only when nothing at all is left; a read that starts before the end
            // but runs past it throws instead.
            if (allowEndOfInput && position == data.length) {
                return false;
            }
            // A read sets peek back level with the new position.
            position = peek = copy(target, offset, length, position);
            return true;
        }

        private int copy(byte[] target, int offset, int length, int from) throws EOFException {
            // Checked before copying, so a short input leaves target and both cursors untouched.
            if (from + length > data.length) {
                throw new EOFException();
            }
            System.arraycopy(data, from, target, offset, length);
            return from + length;
        }
    }

    @Test
    public void varintsOfEveryLength() throws IOException {
        for (int length = 1; length <= 8; length++) {
            int[] bytes = new int[length];
            // For length 3, the bytes are the mask at index 2 with bit 0 set, then a zero, then 5.
            // That low bit lands at bit 16 of the value, so 65541 is expected. For length 8, the
            // first byte carries only the mask, and the value is just 5.
            bytes[0] = (int) EbmlVarintReader.LENGTH_MASKS[length - 1] | (length == 8 ? 0 : 1);
            bytes[length - 1] |= 5;
            BytesInput input = new BytesInput(bytes);
            long value = new EbmlVarintReader().readUnsignedVarint(input, false, true, 8);
            // Exactly length bytes are read.
            assertEquals(length, input.position);
            assertEquals((length == 8 ? 0 : 1L << (8 * (length - 1))) | 5, value);
        }
        // With the third argument true, the length bit is stripped and 0x40 0x05 gives 5; with
        // false it stays, giving 0x4005 = 16389.
        assertEquals(5, new EbmlVarintReader().readUnsignedVarint(new BytesInput(0x40, 0x05), false, true, 8));
        assertEquals(16389, new EbmlVarintReader().readUnsignedVarint(new BytesInput(0x40, 0x05), false, false, 8));
    }

    @Test
    public void badVarints() throws IOException {
        EbmlVarintReader reader = new EbmlVarintReader();
        // A zero first byte is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> reader.readUnsignedVarint(new BytesInput(0), false, true, 8));

        BytesInput tooLong = new BytesInput(0x10, 1, 2, 3);
        // 0x10 starts a 4-byte number, over the limit of 2, so -2 comes back after only the first
        // byte was read.
        assertEquals(-2, new EbmlVarintReader().readUnsignedVarint(tooLong, false, true, 2));
        assertEquals(1, tooLong.position);

        // Empty input gives -1 only when end of input is allowed; otherwise it throws
        // EOFException. A number cut short after its first byte throws even when the end is
        // allowed.
        assertEquals(-1, new EbmlVarintReader().readUnsignedVarint(new BytesInput(), true, true, 8));
        assertThrows(EOFException.class, () -> new EbmlVarintReader().readUnsignedVarint(new BytesInput(), false, true, 8));
        assertThrows(EOFException.class, () -> new EbmlVarintReader().readUnsignedVarint(new BytesInput(0x40), true, true, 8));
    }

    @Test
    public void sizesAndValues() throws IOException {
        EbmlSizeReader sizes = new EbmlSizeReader();
        BytesInput input = new BytesInput(0x42, 0x10);
        // 0x42 0x10 is 0x4210 with its length bit 0x40 removed, leaving 0x0210 = 528. The size is
        // only peeked, so position stays 0 and bytesPeeked is 2.
        assertEquals(528, sizes.readSize(input));
        assertEquals(0, input.position);
        assertEquals(2, sizes.bytesPeeked);
        // A zero first byte gives Long.MIN_VALUE here rather than an exception.
        assertEquals(Long.MIN_VALUE, sizes.readSize(new BytesInput(0, 1)));
        // In the eight-byte form, the first byte 0x01 adds nothing to the value, leaving 2^32 + 5.
        assertEquals((1L << 32) + 5, sizes.readSize(new BytesInput(0x01, 0, 0, 1, 0, 0, 0, 5)));

        EbmlReader reader = new EbmlReader();
        // Values are big-endian: 0x01 0x02 is 1 * 256 + 2 = 258. Length 0 reads nothing and gives
        // 0.
        assertEquals(258, reader.readValue(new BytesInput(0x01, 0x02), 2));
        assertEquals(0, reader.readValue(new BytesInput(), 0));
        assertThrows(EOFException.class, () -> reader.readValue(new BytesInput(0x01), 2));
    }
}
