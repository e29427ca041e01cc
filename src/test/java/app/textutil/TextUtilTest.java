/*
 * Checks SegmentedTextBuffer, which builds text in char segments drawn from a Jackson
 * BufferRecycler, and VersionParser, which turns a version string into a Jackson Version.
 */
package app.textutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.BufferRecycler;

import java.math.BigDecimal;

import org.junit.Test;

public class TextUtilTest {
    @Test
    public void segmentedBufferJoinsSegmentsAndReturnsItsSegmentToTheRecycler() {
        BufferRecycler recycler = new BufferRecycler();
        SegmentedTextBuffer buffer = new SegmentedTextBuffer(recycler);
        // Gives the buffer its first segment before anything is appended.
        buffer.emptyAndGetCurrentSegment();
        // Going 500 chars past MIN_SEGMENT_LEN spreads the text over more than one segment, which
        // hasSegments confirms.
        String text = "x".repeat(SegmentedTextBuffer.MIN_SEGMENT_LEN + 500);
        buffer.appendString(text, 0, text.length());
        buffer.append('y');
        assertTrue(buffer.hasSegments);
        assertEquals(text + "y", buffer.contentsAsString());
        assertEquals(text.length() + 1, buffer.size());

        char[] segment = buffer.currentSegment;
        buffer.releaseBuffers();
        // After releaseBuffers, the recycler hands the same array back on the next allocation of
        // that kind.
        assertSame(segment, recycler.allocCharBuffer(2, 0));
    }

    @Test
    public void segmentedBufferParsesNumbers() {
        SegmentedTextBuffer buffer = new SegmentedTextBuffer(null);
        // Offset 1 and length 3 of "x-42" leave the text -42.
        buffer.resetWithArray("x-42".toCharArray(), 1, 3);
        assertEquals(-42, buffer.contentsAsInt(true));
        buffer.resetWithString("12.50", 0, 5);
        assertEquals(new BigDecimal("12.50"), buffer.contentsAsBigDecimal());
    }

    @Test
    public void versionParser() {
        Version version = VersionParser.parseVersion(" 2.13.4-SNAPSHOT ", "g", "a");
        assertEquals(2, version.getMajorVersion());
        assertEquals(13, version.getMinorVersion());
        assertEquals(4, version.getPatchLevel());
        assertTrue(version.isSnapshot());
        assertEquals("g", version.getGroupId());
        // A part with no leading digits counts as 0, and 4rc1 keeps only its leading 4; blank
        // input gives the shared unknown version.
        assertEquals(new Version(1, 0, 4, null, null, null), VersionParser.parseVersion("1.rc.4rc1", null, null));
        assertSame(Version.unknownVersion(), VersionParser.parseVersion("  ", "g", "a"));
    }
}
