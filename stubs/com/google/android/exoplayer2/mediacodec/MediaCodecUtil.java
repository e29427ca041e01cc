// Stand-in for ExoPlayer's MediaCodecUtil (its ScoreProvider, f_2, and profile pattern, a, are not public there).
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    /** The pattern of a codec profile string. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private MediaCodecUtil() {
    }

    /** Scores a codec; higher scores are preferred. */
    public interface f_2 {
        int a(Object codecInfo);
    }
}
