/*
 * Small shared helpers for arithmetic, string building, preferences and logging.
 */
package ads

import android.content.SharedPreferences

import com.google.android.gms.measurement.internal.zzge

/**
 * Shifts by origin, scales, then adds offset: mapValue(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
 */
fun mapValue(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * Kotlin's String?.plus writes a null as "null", so concat(null, 5, "x") gives "null5x".
 */
fun concat(prefix: String?, number: Int, suffix: String?): String {
    return prefix + number + suffix
}

/**
 * StringBuilder.append also writes null strings as "null", so the text matches concat, but the
 * builder stays open for more appends.
 */
fun concatBuilder(prefix: String?, number: Long, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(number).append(suffix)
}

fun putBooleanPref(sharedPreferences: SharedPreferences, key: String?, value: Boolean) {
    // apply commits in memory at once and writes to disk in the background.
    sharedPreferences.edit().putBoolean(key, value).apply()
}

fun logMessage(logSource: zzge, str: String?) {
    logSource.zzay().zzj().zza(str)
}
