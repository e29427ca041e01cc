// Stand-in for ExoPlayer's ExoPlayerImplInternal.
package player;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlayerInternal {
    void deliverMessage(QueuedMessage message) throws ExoPlaybackException;
}
