package ads;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.zzge;

import util.Checks;

public final class AppUtilsKt {
    /**
     * Shifts by origin, scales, then adds offset: mapValue(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
     */
    public static float mapValue (float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static String concat (String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static StringBuilder concatBuilder (String prefix, long number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static final void putBooleanPref (SharedPreferences sharedPreferences, String key, boolean value) {
        Checks.checkNotNull(sharedPreferences);
        // apply commits in memory at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static final void logMessage (zzge logSource, String str) {
        logSource.zzay().zzj().zza(str);
    }
}
