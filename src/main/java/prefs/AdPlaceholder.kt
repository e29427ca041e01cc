/*
 * Pairs a do-nothing AdManager.AdLoadCallback with a static, nullable SharedPreferences field that
 * starts null and is shared by every caller.
 */
package prefs

import ads.AdManager
import android.content.SharedPreferences

/**
 * Holds the shared "wa_group" preferences, which callers open lazily with
 * getSharedPreferences("wa_group", MODE_PRIVATE), and serves as the no-op ad load callback.
 */
class AdPlaceholder : AdManager.AdLoadCallback {

    override fun onResult(isSuccess: Boolean) {
    }

    companion object {
        @JvmField
        var prefs: SharedPreferences? = null
    }
}
