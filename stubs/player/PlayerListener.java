// Stand-in for ExoPlayer's Player and Player.Listener.
package player;

import tracks.Selections;

public interface PlayerListener {
    /**
     * Abstract here, unlike the empty defaults of Player.Listener.
     */
    interface PlayerEventListener {
        void onPlaybackParametersChanged(Object playbackParameters);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onAvailableCommandsChanged(Object availableCommands);
    }

    interface EventListener {
        void onTracksChanged(Object trackGroups, Selections selections);
    }

    /** A player event. */
    class PlayerEvent {
    }
}
