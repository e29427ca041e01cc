// Stand-in for ExoPlayer's DefaultDrmSession (ExoPlayer is not in the build): its reference count.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSession {
    public int referenceCount = 1;

    /** Releases one reference and tells the dispatcher, when there is one. */
    public void b(b_2.a_2 eventDispatcher) {
        if (referenceCount > 0) {
            referenceCount--;
        }
        if (eventDispatcher != null) {
            eventDispatcher.c();
        }
    }
}
