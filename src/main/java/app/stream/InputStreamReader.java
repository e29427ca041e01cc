/*
 * Reads bytes one at a time from a fixed buffer that is either filled on demand from a stream or
 * already holds a block of data. The buffer never grows, so a stream can supply at most
 * buffer.length bytes. Once the data is used up, readByte throws EOFException.
 */
package app.stream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public interface InputStreamReader {
    class BufferedStreamReader implements InputStreamReader {
        public final InputStream stream;
        public final byte[] buffer;
        /**
         * The offset reading began at: 0 for a stream, or the block offset.
         */
        public final int start;
        public int position;
        public int limit;

        public BufferedStreamReader(InputStream in, byte[] buffer) {
            this.stream = in;
            this.buffer = buffer;
            this.start = 0;
            position = 0;
            limit = 0;
        }

        /**
         * Loads more bytes only after all loaded ones are consumed; a block reader or a full
         * buffer returns false, as does a read that returns 0 or less.
         */
        public boolean fillBuffer() throws IOException {
            if (position < limit) { // prefetched content first:
                return true;
            }
            // Need to load more data, if we can:
            if (stream == null) { // block source; nothing more to load
                return false;
            }
            // Remaining room after position: with a 16-byte buffer at position 16, space is 0 and
            // no more input is accepted.
            int space = buffer.length - position;
            if (space < 1) {
                return false;
            }
            // New bytes land at position, which equals limit at this point, so limit advances by
            // the count read.
            int read = stream.read(buffer, position, space);
            if (read <= 0) {
                return false;
            }
            limit += read;
            return true;
        }

        public byte readByte() throws IOException {
            if (position < limit || fillBuffer()) {
                return buffer[position++];
            }
            // With a full 16-byte buffer the message reports 16 bytes read and max buffer size 16.
            throw new EOFException(new StringBuilder("Failed auto-detect: could not read more than ").append(position)
                            .append(" bytes (max buffer size: ")
                    .append(buffer.length).append(")").toString());
        }

        /**
         * Wraps bytes already in memory with no stream: offset 4 and length 10 make bytes 4 to 13
         * readable, and reading past 13 throws EOFException.
         */
        public BufferedStreamReader(byte[] buffer, int offset, int length) {
            this.stream = null;
            this.buffer = buffer;
            this.position = offset;
            this.start = offset;
            this.limit = offset + length;
        }
    }
}
