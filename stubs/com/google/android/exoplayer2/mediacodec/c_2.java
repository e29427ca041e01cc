// Stand-in for ExoPlayer's MediaCodecInfo (c_2 in the obfuscated build).
package com.google.android.exoplayer2.mediacodec;

public final class c_2 {
    /** The codec name. */
    public String a;
}
