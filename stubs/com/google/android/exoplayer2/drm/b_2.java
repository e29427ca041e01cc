// Stand-in for ExoPlayer's DrmSessionEventListener and its EventDispatcher (b_2 and b_2.a_2 in the obfuscated build).
package com.google.android.exoplayer2.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface b_2 {
    /** A DRM session event for a window and media period. */
    void k(int windowIndex, Object mediaPeriodId);

    /** Sends the DRM events of one window and media period to its listeners. */
    class a_2 {
        public int a;
        public Object b;
        public final List<b_2> listeners = new CopyOnWriteArrayList<>();

        /** Keys loaded. */
        public void a() {
            dispatch();
        }

        /** Session released. */
        public void c() {
            dispatch();
        }

        private void dispatch() {
            // Runs listeners at once; ExoPlayer's dispatcher posts each event to the listener's
            // Handler.
            for (b_2 listener : listeners) {
                listener.k(a, b);
            }
        }
    }
}
