// Stand-in for ExoPlayer's PlaybackException (exoplayer-common is not in the build).
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
}
