// Stand-in for ExoPlayer's AnalyticsListener (s6 in the obfuscated build).
package s6;

import com.google.android.exoplayer2.PlaybackException;

import i8.VideoSize;

/**
 * Every method is abstract; AnalyticsListener's have empty defaults.
 */
public interface PlayerView {
    void onPlayerError(EventTime eventTime, PlaybackException error);

    void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize);

    void onVideoDimensionsChanged(EventTime eventTime, int width, int height, int rotationDegrees, float pixelRatio);

    class EventTime {
    }
}
