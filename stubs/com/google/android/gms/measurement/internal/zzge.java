// Stand-in for Google Measurement's internal zzge (play-services-measurement is not served): the
// chain zzay().zzj().zza(message) that writes one message to the log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzge {
    private final Logger logger = new Logger();

    /** The logger. */
    public Logger zzay() {
        return logger;
    }

    public static final class Logger {
        private final Channel warnings = new Channel(Log.WARN);

        /** The warning channel. */
        public Channel zzj() {
            return warnings;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        /** Writes one message. */
        public void zza(String message) {
            Log.println(priority, "FA", String.valueOf(message));
        }
    }
}
