// Stand-in for ExoPlayer's ParsableByteArray (not in the build): a byte array to read into.
package common;

public final class ByteBuffer2 {
    public final byte[] data;

    /**
     * Tracks no position or limit, unlike ParsableByteArray.
     */
    public ByteBuffer2(int limit) {
        this.data = new byte[limit];
    }
}
