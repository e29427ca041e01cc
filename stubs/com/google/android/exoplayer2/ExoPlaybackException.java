// Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is not in the build).
package com.google.android.exoplayer2;

public class ExoPlaybackException extends PlaybackException {
}
