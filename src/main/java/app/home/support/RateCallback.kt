/*
 * Handles the rating dialog's answer: any rating turns off the stored app_rate_status flag, and
 * only ratings above 3 open the store page.
 */
package app.home.support

import android.content.Context
import rating.AppRater
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import androidx.fragment.app.Fragment
import dialogs.RateDialog
import ads.putBooleanPref
import prefs.AdPlaceholder

class RateCallback(
    private val fragment: Fragment
) : RateDialog.RateDialogListener {

    override fun onRate(rating: Int) {
        // The shared preferences are created on first use if nothing has set them yet.
        if (AdPlaceholder.prefs == null) {
            AdPlaceholder.prefs = MainApplication.instance!!.applicationContext
                .getSharedPreferences("wa_group", Context.MODE_PRIVATE)
        }
        putBooleanPref(AdPlaceholder.prefs!!, "app_rate_status", false)
        if (rating > 3) {
            AppRater.openStore(fragment.requireContext())
        }
    }
}
