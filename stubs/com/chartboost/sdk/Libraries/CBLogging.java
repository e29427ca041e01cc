// Stand-in for Chartboost's CBLogging (the Chartboost SDK is not served): writes to the log.
package com.chartboost.sdk.Libraries;

import android.util.Log;

public final class CBLogging {
    private CBLogging() {
    }

    /** Logs an error message under the tag. */
    public static void a(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
