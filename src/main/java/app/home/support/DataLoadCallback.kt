/*
 * Finishes one load-more request on the home list. On success it may show an interstitial, appends
 * the new groups without the anchor group, ends the load-more animation and writes the
 * continuation key to shared preferences. An empty page or an error ends the animation instead.
 * The AdPlaceholder preferences are created lazily where needed, and the fragment's adShownCount
 * persists across calls.
 */
package app.home.support

import ads.AdManager
import android.content.Context
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.freeapp.telegram.grouplink.unlimited.R
import model.WaGroup
import prefs.AdPlaceholder

/**
 * Handles a load-more page read from item, the list's last group, which the page repeats and
 * which is left out when appending. The key of item is stored so the next start can continue from
 * that group.
 */
class DataLoadCallback(
    private val fragment: HomeFragment,
    private val item: WaGroup
) : RealtimeDBHelper.GroupCallback {

    override fun onGroupsLoaded(dataList: List<WaGroup>) {
        // A detached fragment has no view to update, so the result is dropped.
        if (fragment.activity == null) return

        if (dataList.isNotEmpty()) {
            // Show an interstitial until the stored load-more limit is reached
            val activity = fragment.activity
            if (activity != null) {
                val adShownCount = fragment.adShownCount
                if (AdPlaceholder.prefs == null) {
                    AdPlaceholder.prefs = MainApplication.instance!!.applicationContext
                        .getSharedPreferences("wa_group", Context.MODE_PRIVATE)
                }
                // The limit defaults to 1. With no stored value, count 0 < 1 shows an ad and
                // raises the count to 1, and later pages skip while it stays there.
                val maxAds = AdPlaceholder.prefs!!.getInt("load_more_ad_count", 1)
                if (adShownCount < maxAds) {
                    fragment.adShownCount++
                    AdManager.showInterstitial(
                        activity,
                        R.string.full_ad_4
                    )
                }
            }

            try {
                // Fewer than 150 groups clears the stored key to an empty string, while 150 or
                // more stores item's key. The filter drops every group with item's key, so a
                // 150-group page adds at most 149.
                if (dataList.size < 150) {
                    fragment.adapter?.appendGroups(dataList.filter { it.key != item.key })
                    fragment._binding!!.refreshLayout.finishLoadMore(2000)
                    fragment._binding!!.refreshLayout.setEnableLoadMore(false)

                    if (AdPlaceholder.prefs == null) {
                        AdPlaceholder.prefs = MainApplication.instance!!.applicationContext
                            .getSharedPreferences("wa_group", Context.MODE_PRIVATE)
                    }
                    AdPlaceholder.prefs!!.edit().putString("wa_group_key", "").apply()
                    fragment._binding!!.refreshLayout.setEnableLoadMore(true)
                } else {
                    if (AdPlaceholder.prefs == null) {
                        AdPlaceholder.prefs = MainApplication.instance!!.applicationContext
                            .getSharedPreferences("wa_group", Context.MODE_PRIVATE)
                    }
                    AdPlaceholder.prefs!!.edit().putString("wa_group_key", item.key).apply()
                    fragment.adapter?.appendGroups(dataList.filter { it.key != item.key })
                    fragment._binding!!.refreshLayout.finishLoadMore(2000)
                    fragment._binding!!.refreshLayout.setEnableLoadMore(true)
                }
            } catch (e: Exception) {
                // Any exception, such as a null binding after the view is gone, is printed and the
                // page is dropped.
                e.printStackTrace()
            }
        } else {
            try {
                // An empty page appends nothing and leaves the stored key unchanged.
                fragment._binding!!.refreshLayout.finishLoadMore(2000, false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(errorMessage: String) {
        if (fragment.activity == null) return
        try {
            // Ends loading the same way as an empty page, then re-enables load-more; the stored
            // key is untouched.
            fragment._binding!!.refreshLayout.finishLoadMore(2000, false, true)
            fragment._binding!!.refreshLayout.setEnableLoadMore(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
