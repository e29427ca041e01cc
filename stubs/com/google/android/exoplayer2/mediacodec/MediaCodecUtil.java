// Stand-in for ExoPlayer's MediaCodecUtil (its ScoreProvider, f_2, is not public there).
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /** Scores a codec; higher scores are preferred. */
    public interface f_2 {
        int a(Object codecInfo);
    }
}
