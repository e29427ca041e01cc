/*
 * Checks InputStreamReader.BufferedStreamReader in both of its modes, and Encoding's value
 * semantics. Over a stream the reader can hold no more than its buffer, while over an array it
 * reads only the given slice.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.encoding.Encoding;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

public class StreamAndEncodingTest {
    @Test
    public void streamModeReadsUpToTheBufferSize() throws IOException {
        // The 3-byte buffer over a 4-byte stream allows three reads, and the fourth throws with a
        // message naming that limit.
        InputStreamReader.BufferedStreamReader reader = new InputStreamReader.BufferedStreamReader(
                new ByteArrayInputStream(new byte[]{1, 2, 3, 4}), new byte[3]);
        assertEquals(1, reader.readByte());
        assertEquals(2, reader.readByte());
        assertEquals(3, reader.readByte());
        EOFException error = assertThrows(EOFException.class, reader::readByte);
        assertEquals("Failed auto-detect: could not read more than 3 bytes (max buffer size: 3)", error.getMessage());
    }

    @Test
    public void blockModeStopsAtItsLimit() throws IOException {
        InputStreamReader.BufferedStreamReader reader =
                new InputStreamReader.BufferedStreamReader(new byte[]{9, 8, 7, 6}, 1, 2);
        assertEquals(8, reader.readByte());
        assertEquals(7, reader.readByte());
        assertThrows(EOFException.class, reader::readByte);
    }

    @Test
    public void encodingsAreEqualByName() {
        assertEquals(new Encoding("proto"), new Encoding("proto"));
        assertEquals(new Encoding("proto").hashCode(), new Encoding("proto").hashCode());
        assertNotEquals(new Encoding("proto"), new Encoding("json"));
        assertEquals("Encoding{name=\"json\"}", new Encoding("json").toString());
        assertThrows(NullPointerException.class, () -> new Encoding(null));
    }
}
