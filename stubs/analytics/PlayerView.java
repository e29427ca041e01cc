// Stand-in for ExoPlayer's AnalyticsListener.
package analytics;

import java.util.List;

import common.ResponseHolder;
import decoder.DecoderStats;
import player.MediaMetadata;
import player.PlayerListener;
import source.MediaData;

public interface PlayerView {
    void dispatchEvents(PlayerListener player, ViewResult events);

    void onItemsChanged(ViewCallback callback, List items);

    void onMediaMetadataChanged(ViewCallback callback, MediaMetadata mediaMetadata);

    void onPlayerEvent(ViewCallback callback, PlayerListener.PlayerEvent event);

    void onEnabled(EventInfo eventInfo, DecoderStats stats);

    void onDecoderEnabled(EventInfo eventInfo, int trackType, DecoderStats stats);

    void onMediaData(EventInfo eventInfo, MediaData mediaData);

    void onError(EventInfo eventInfo, Exception error);

    /** The flags of the events and the event times they happened at. */
    final class ViewResult {
        /**
         * Both arguments are dropped here, unlike ExoPlayer's AnalyticsListener.Events, which
         * keeps them for contains() and getEventTime().
         */
        public ViewResult(ResponseHolder flags, Object eventTimes) {
        }
    }

    class ViewCallback {
    }

    class EventInfo {
    }
}
