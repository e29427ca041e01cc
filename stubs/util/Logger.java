// Stand-in for ExoPlayer's Log.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * Always logs, unlike ExoPlayer's Log, which filters by log level.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
