package app.textutil;

import com.fasterxml.jackson.core.io.NumberInput;
import com.fasterxml.jackson.core.util.BufferRecycler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text buffer that either refers to a shared input array, or accumulates
 * content in a list of segments plus a currently active segment.
 * Aggregated String and char array forms of the content are cached.
 */
public final class SegmentedTextBuffer
{
    /**
     * Returned for empty content, so no new empty array is allocated on each call.
     */
    public static final char[] NO_CHARS = new char[0];

    /**
     * Smallest size of a newly allocated segment.
     */
    public static final int MIN_SEGMENT_LEN = 1000;

    /**
     * Largest size of a segment allocated when growing.
     */
    public static final int MAX_SEGMENT_LEN = 0x40000;

    /**
     * Shared input array, referenced as is until content has to be modified;
     * only in use while {@link #inputStart} is not negative.
     */
    public char[] inputBuffer;
    /**
     * A negative inputStart means the shared input array is not in use; inputLength only counts
     * while inputStart is 0 or more.
     */
    public int inputStart;
    public int inputLength;

    /**
     * List of segments prior to currently active segment.
     */
    public ArrayList<char[]> segments;

    /**
     * Flag that indicates if we have allocated a separate
     * segment at any point; if not, we can reuse buffer as is.
     */
    public boolean hasSegments;

    /**
     * Accumulated length of content in all segments.
     */
    public int segmentsLength;

    /**
     * Segment we are currently writing to.
     */
    public char[] currentSegment;

    /**
     * Amount of content in current segment
     */
    public int currentSize;

    // // // Caching of aggregated/constructed output

    public String cachedString;

    public char[] cachedChars;

    public final BufferRecycler pool;

    /*
    /**********************************************************************
    /* Lifecycle
    /**********************************************************************
     */

    public SegmentedTextBuffer(BufferRecycler pool) {
        // pool may be null; allocChars then allocates plain arrays and releaseBuffers only resets.
        this.pool = pool;
    }

    /*
    /**********************************************************************
    /* Public API, basic accessors
    /**********************************************************************
     */

    /**
     * Returns the current segment, making sure that there is room for
     * at least one more character, allocating buffer if necessary.
     */
    public char[] getCurrentSegment()
    {
        // Shared input is copied into an owned segment first, so writes never reach the caller's
        // array.
        if (inputStart >= 0) { // shared input must be copied first
            expandPreservingContent(1);
        } else {
            if (currentSegment == null) {
                // Without a pool this gives MIN_SEGMENT_LEN chars.
                currentSegment = allocChars(0);
            } else if (currentSize >= currentSegment.length) { // end reached, need a new segment
                // The full segment is moved to the list and currentSize drops to 0, so the
                // returned array has room.
                allocNextSegment();
            }
        }
        return currentSegment;
    }

    /**
     * Accessor method for fetching array that contains currently stored
     * content.
     */
    public char[] getCurrentChars()
    {
        // The content starts at getTextOffset(), not at index 0, and spans size() chars.
        if (inputStart >= 0) {
            return inputBuffer;
        }
        if (cachedChars != null) {
            return cachedChars;
        }
        // if there's a cached String, use its array
        if (cachedString != null) {
            return (cachedChars = cachedString.toCharArray());
        }
        if (!hasSegments) {
            // The current segment may be longer than the content; only the first currentSize chars
            // are valid.
            return (currentSegment == null ? NO_CHARS : currentSegment);
        }
        // Nope, need to join
        return contentsAsArray();
    }

    /*
    /**********************************************************************
    /* Public API, access/help other non-core functionality
    /**********************************************************************
     */

    public int getTextOffset() {
        // Pairs with getCurrentChars(): only shared input can start past index 0.
        return (inputStart >= 0) ? inputStart : 0;
    }

    /**
     * Accessor for the total number of characters that currently
     * exist in consecutive segments in this buffer.
     */
    public int size()
    {
        if (inputStart >= 0) { // only if we have shared input
            return inputLength;
        }
        // may be cached
        if (cachedChars != null) {
            return cachedChars.length;
        }
        // setCurrentString keeps content only in cachedString with currentSize 0, so the caches
        // must be checked before the segment total.
        if (cachedString != null) {
            return cachedString.length();
        }
        // or composed otherwise
        return segmentsLength + currentSize;
    }

    /**
     * Method used to release temporary and permanent buffers this buffer has allocated.
     */
    public void releaseBuffers()
    {
        // With no pool to return it to, the current segment stays attached for reuse.
        if (pool == null) {
            reset();
        } else if (currentSegment != null) {
            // but prior to release we MUST reset, to refer to no-content buffer:
            reset();
            // reset() keeps currentSegment, so it is detached here before being handed over; this
            // buffer must not write into it afterwards.
            char[] buf = currentSegment;
            currentSegment = null;
            pool.releaseCharBuffer(BufferRecycler.CHAR_TEXT_BUFFER, buf);
        }
    }

    /*
    /**********************************************************************
    /* Public API, content resetting/initialization
    /**********************************************************************
     */

    /**
     * Method called to clear out any content this buffer may have, and
     * initialize it to given piece of String, keeping a reference to it.
     */
    public void setCurrentString(String str)
    {
        inputBuffer = null;
        inputStart = -1; // indicates shared buffer not used
        inputLength = 0;

        // So, all we need to do is note the String...
        cachedString = str;
        // Cleared so getCurrentChars and contentsAsArray rebuild from the new string.
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
        currentSize = 0;
    }

    /**
     * Method called to clear out any content this buffer may have, and
     * initialize it with a copy of the given piece of String.
     */
    public void resetWithString(String str, int offset, int len)
    {
        inputBuffer = null;
        inputStart = -1;
        inputLength = 0;
        cachedString = null;
        cachedChars = null;

        if (hasSegments) {
            clearSegments();
        } else if (currentSegment == null) {
            // With no pool this holds at least len chars; a smaller existing segment makes
            // appendString spill into new segments.
            currentSegment = allocChars(len);
        }
        segmentsLength = 0;
        currentSize = 0;

        appendString(str, offset, len);
    }

    /**
     * Method called to initialize internal buffers with a piece of text
     * from given array, without copying it; content is copied only once
     * it needs to be modified.
     *
     * @param inputOffset Offset in "buf" to represent content from
     */
    public void resetWithArray(char[] buf, int inputOffset, int inputLen)
    {
        cachedString = null;
        cachedChars = null;
        // buf is referenced, not copied, so its range must stay unchanged until a write copies it
        // via expandPreservingContent.
        inputBuffer = buf;
        inputStart = inputOffset;
        inputLength = inputLen;

        // And then check that we clear any previously allocated internal segments:
        if (hasSegments) {
            clearSegments();
        }
    }

    /**
     * Method called to clear out any content this buffer may have
     */
    public void reset()
    {
        // currentSegment is kept for reuse; only content counters and caches are dropped.
        inputStart = -1; // indicates shared buffer not used
        currentSize = 0;
        inputLength = 0;
        inputBuffer = null;

        cachedString = null;
        cachedChars = null;

        // And then check that we clear any previously allocated internal segments:
        if (hasSegments) {
            clearSegments();
        }
    }

    /**
     * Clears out any content and returns the current segment,
     * allocating one if there is none yet.
     */
    public char[] emptyAndGetCurrentSegment()
    {
        inputStart = -1;
        currentSize = 0;
        inputLength = 0;
        inputBuffer = null;

        cachedString = null;
        cachedChars = null;

        if (hasSegments) {
            clearSegments();
        }
        // The caller writes from index 0 and reports the length later, e.g. through finishString.
        char[] curr = currentSegment;
        if (curr == null) {
            currentSegment = curr = allocChars(0);
        }
        return curr;
    }

    /*
    /**********************************************************************
    /* Public API, accumulation
    /**********************************************************************
     */

    public void append(char ch)
    {
        if (inputStart >= 0) {
            // Extra room for 16 chars lets a run of single appends avoid reallocating.
            expandPreservingContent(16);
        }
        // Any write invalidates both cached forms.
        cachedString = null;
        cachedChars = null;

        char[] curr = currentSegment;
        if (currentSize >= curr.length) {
            allocNextSegment();
            curr = currentSegment;
        }
        curr[currentSize++] = ch;
    }

    public void appendString(String str, int offset, int len)
    {
        if (inputStart >= 0) {
            expandPreservingContent(len);
        }
        cachedString = null;
        cachedChars = null;

        final char[] curr = currentSegment;
        final int currentLen = curr.length;
        final int currentSpace = (currentLen - currentSize);
        // Fast path: the whole piece fits in the current segment.
        if (currentSpace >= len) {
            str.getChars(offset, offset+len, curr, currentSize);
            currentSize += len;
            return;
        }
        // fill up the rest of the current segment first
        if (currentSpace > 0) {
            str.getChars(offset, offset+currentSpace, curr, currentSize);
            len -= currentSpace;
            offset += currentSpace;
        }
        // Runs at least once, since len exceeded the free space. Example: segment of 1000 with 900
        // used, len 300: 100 fill it, a 1500-char segment gets 200, currentSize ends at 200.
        do {
            allocNextSegment();
            final int amount = (len > currentSegment.length) ? currentSegment.length : len;
            str.getChars(offset, offset+amount, currentSegment, 0);
            currentSize += amount;
            offset += amount;
            len -= amount;
        } while (len > 0);
    }

    public void appendChars(char[] buffer, int offset, int len)
    {
        if (inputStart >= 0) {
            expandPreservingContent(len);
        }
        cachedString = null;
        cachedChars = null;

        final char[] curr = currentSegment;
        final int currentLen = curr.length;
        final int currentSpace = (currentLen - currentSize);
        if (currentSpace >= len) {
            System.arraycopy(buffer, offset, curr, currentSize, len);
            currentSize += len;
            return;
        }
        // Same splitting as appendString: fill the current segment, then continue in new ones.
        if (currentSpace > 0) {
            System.arraycopy(buffer, offset, curr, currentSize, currentSpace);
            offset += currentSpace;
            len -= currentSpace;
        }
        do {
            allocNextSegment();
            final int amount = (len > currentSegment.length) ? currentSegment.length : len;
            System.arraycopy(buffer, offset, currentSegment, 0, amount);
            currentSize += amount;
            offset += amount;
            len -= amount;
        } while (len > 0);
    }

    /*
    /**********************************************************************
    /* Accessors for implementing serialization
    /**********************************************************************
     */

    public String contentsAsString()
    {
        if (cachedString == null) {
            if (cachedChars != null) {
                cachedString = new String(cachedChars);
            } else {
                if (inputStart >= 0) {
                    if (inputLength < 1) {
                        // Empty shared input yields "" without reading inputBuffer.
                        return (cachedString = "");
                    }
                    cachedString = new String(inputBuffer, inputStart, inputLength);
                } else { // not shared, have array-based contents
                    final int segLen = segmentsLength;
                    final int currLen = currentSize;
                    if (segLen == 0) { // only got the currently active segment?
                        cachedString = (currLen == 0) ? "" : new String(currentSegment, 0, currLen);
                    } else { // need to build a big String
                        StringBuilder sb = new StringBuilder(segLen + currLen);
                        // First stored segments
                        if (segments != null) {
                            for (int i = 0, len = segments.size(); i < len; ++i) {
                                char[] curr = segments.get(i);
                                // Stored segments are always full, so their whole length is
                                // content.
                                sb.append(curr, 0, curr.length);
                            }
                        } 
                        // And finally, current segment:
                        sb.append(currentSegment, 0, currentSize);
                        cachedString = sb.toString();
                    }
                }
            }
        }
        return cachedString;
    }

    /**
     * Returns all content as a single char array, building and caching
     * it if not cached yet.
     */
    public char[] contentsAsArray()
    {
        char[] result = cachedChars;
        if (result == null) {
            if (cachedString != null) {
                result = cachedString.toCharArray();
            } else if (inputStart >= 0) {
                final int offset = inputStart;
                if (inputLength < 1) {
                    // The shared empty array is cached too.
                    result = NO_CHARS;
                } else if (offset == 0) {
                    result = Arrays.copyOf(inputBuffer, inputLength);
                } else {
                    result = Arrays.copyOfRange(inputBuffer, offset, offset+inputLength);
                }
            } else {
                // No caches and no shared input remain here, so this is segmentsLength +
                // currentSize.
                int size = size();
                if (size < 1) {
                    result = NO_CHARS;
                } else {
                    int offset = 0;
                    result = new char[size];
                    // Main segments first, if any:
                    if (segments != null) {
                        for (int i = 0, len = segments.size(); i < len; ++i) {
                            char[] curr = segments.get(i);
                            int currLen = curr.length;
                            System.arraycopy(curr, 0, result, offset, currLen);
                            offset += currLen;
                        }
                    }
                    // And finally, the current segment:
                    System.arraycopy(currentSegment, 0, result, offset, currentSize);
                }
            }
            // Later calls return this same array, so callers must not modify it.
            cachedChars = result;
        }
        return result;
    }

    public BigDecimal contentsAsBigDecimal() throws NumberFormatException {
        if (cachedChars != null) {
            return NumberInput.parseBigDecimal(cachedChars, 0, cachedChars.length);
        }
        // If we have just one buffer, can just use that
        if (inputStart >= 0) {
            if (inputBuffer != null) {
                return NumberInput.parseBigDecimal(inputBuffer, inputStart, inputLength);
            }
        }
        // With no stored segments the content sits at the start of the current segment and is
        // parsed in place.
        if ((segmentsLength == 0) && (currentSegment != null)) {
            return NumberInput.parseBigDecimal(currentSegment, 0, currentSize);
        }
        // If not, let's just get it aggregated...
        char[] chars = contentsAsArray();
        return NumberInput.parseBigDecimal(chars, 0, chars.length);
    }

    public int contentsAsInt(boolean neg) {
        if (inputStart >= 0) {
            // Negative number? Need to skip sign prefix:
            if (inputBuffer != null) {
                // The first char is a sign: parsing starts one later with one less char and the
                // result is negated; "-42" parses "42" and returns -42.
                if (neg) {
                    return -NumberInput.parseInt(inputBuffer, inputStart+1, inputLength-1);
                }
                return NumberInput.parseInt(inputBuffer, inputStart, inputLength);
            }
        }
        // Without shared input only the current segment is read; stored segments and caches are
        // not consulted.
        if (neg) {
            return -NumberInput.parseInt(currentSegment, 1, currentSize-1);
        }
        return NumberInput.parseInt(currentSegment, 0, currentSize);
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    /**
     * Method called to allocate a new segment.
     */
    public final void allocNextSegment()
    {
        // Need to expand the segment list? 
        if (segments == null) {
            segments = new ArrayList<char[]>();
        }
        char[] curr = currentSegment;
        // Stored segments are counted and later copied at full length, so the current segment must
        // be full before this is called.
        hasSegments = true;
        segments.add(curr);
        segmentsLength += curr.length;
        currentSize = 0;
        int oldLen = curr.length;
        // Let's grow quickly by 50%, within segment size limits
        int newLen = oldLen + (oldLen >> 1);
        if (newLen < MIN_SEGMENT_LEN) {
            newLen = MIN_SEGMENT_LEN;
        } else if (newLen > MAX_SEGMENT_LEN) {
            newLen = MAX_SEGMENT_LEN;
        }
        currentSegment = new char[newLen];
    }

    /**
     * Moves the current segment into the segment list and starts
     * a new, empty one, which is returned.
     */
    public char[] startNewSegment() {
        if (segments == null) {
            segments = new ArrayList<char[]>();
        }
        // Same full-segment rule as allocNextSegment; the new empty segment is returned for direct
        // writing.
        hasSegments = true;
        segments.add(currentSegment);
        int oldLen = currentSegment.length;
        segmentsLength += oldLen;
        currentSize = 0;
        // Let's grow quickly by 50%, within segment size limits
        int newLen = oldLen + (oldLen >> 1);
        if (newLen < MIN_SEGMENT_LEN) {
            newLen = MIN_SEGMENT_LEN;
        } else if (newLen > MAX_SEGMENT_LEN) {
            newLen = MAX_SEGMENT_LEN;
        }
        currentSegment = new char[newLen];
        return currentSegment;
    }

    /**
     * Method called when existing segment (that is, {@link #currentSegment})
     * is too small to add more content in place
     */
    public char[] expandCurrent()
    {
        char[] curr = currentSegment;
        final int oldLen = curr.length;
        // Content is kept in place; past the cap growth drops to 25%, so 0x40000 becomes 0x50000,
        // and the segment may exceed MAX_SEGMENT_LEN.
        final int newLen = oldLen + (oldLen >> 1);
        // beyond the maximum segment size, grow by 25% only
        curr = Arrays.copyOf(curr, (newLen > MAX_SEGMENT_LEN) ? oldLen + (oldLen >> 2) : newLen);
        currentSegment = curr;
        return curr;
    }

    public final char[] allocChars(int minSize)
    {
        if (pool != null) {
            return pool.allocCharBuffer(BufferRecycler.CHAR_TEXT_BUFFER, minSize);
        }
        // Example: allocChars(0) gives 1000 chars, allocChars(5000) gives 5000.
        return new char[Math.max(minSize, MIN_SEGMENT_LEN)];
    }

    /**
     * Sets the length of the current segment to the given value and
     * returns the content as a String.
     *
     * @param len Length of content in the current segment
     */
    public String finishString(int len)
    {
        // len is the number of chars the caller wrote directly into currentSegment.
        currentSize = len;
        if (segmentsLength > 0) {
            return contentsAsString();
        }
        // With only the current segment the String is built directly and cached.
        String str = (len == 0) ? "" : new String(currentSegment, 0, len);
        cachedString = str;
        return str;
    }

    /**
     * Drops all segments except for the currently active one.
     */
    public final void clearSegments()
    {
        // Only called while hasSegments is true, so segments is not null; segmentsLength must be 0
        // whenever hasSegments is false.
        hasSegments = false;
        segments.clear();
        currentSize = segmentsLength = 0;
    }

    @Override
    public String toString() {
        return contentsAsString();
    }

    /**
     * Copies shared input content into the current segment, making sure
     * that at least minSize more chars fit after it.
     */
    public final void expandPreservingContent(int minSize)
    {
        // Shared-input fields are read into locals before being cleared, since inputStart becomes
        // -1.
        int size = inputLength;
        inputLength = 0;

        char[] newArray = inputBuffer;
        inputBuffer = null;

        int inputOffset = inputStart;
        inputStart = -1;

        // Example: 20 shared chars and minSize 16 need a segment of at least 36; a big enough
        // current segment is reused.
        int needed = size + minSize;
        if ((currentSegment == null) || (needed > currentSegment.length)) {
            currentSegment = allocChars(needed);
        }
        if (size > 0) {
            System.arraycopy(newArray, inputOffset, currentSegment, 0, size);
        }
        // Content now starts at index 0 of currentSegment, with no stored segments.
        segmentsLength = 0;
        currentSize = size;
    }
}
