/*
 * Applies the first page of groups to the home list. It closes the loading dialog and replaces the
 * adapter's groups. When native ads are enabled, it requests one from AdManager and inserts it
 * into the list.
 */
package app.home.support

import ads.AdManager
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.freeapp.telegram.grouplink.unlimited.R
import model.WaGroup

class HomeDataCallback(
    private val fragment: HomeFragment
) : RealtimeDBHelper.GroupCallback {

    override fun onGroupsLoaded(dataList: List<WaGroup>) {
        if (fragment.activity == null) return

        HomeFragment.dismissDialog(fragment)
        fragment.adapter?.replaceGroups(dataList)

        if (fragment.showNativeAd) {
            AdManager.getNativeAd(R.string.group_list_native_ad) { nativeAd ->
                nativeAd?.let {
                    // The ad goes at index 1, below the first group, or at 0 when the list has at
                    // most one group.
                    fragment.adapter?.insertAd(
                        if (dataList.size <= 1) 0 else 1, it
                    )
                }
            }
        }
    }

    override fun onError(errorMessage: String) {
        // A failed load closes the loading dialog too; the list stays as it is.
        HomeFragment.dismissDialog(fragment)
    }
}
