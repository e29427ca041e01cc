/*
 * Packs an ad request for the visible rows into a Runnable, so it can be posted to a Handler and
 * removed before it runs.
 */
package app.home.support

import ads.AdManager
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * Asks for a list ad for the visible range; RangeAdCallback places it.
 */
class RangeAdRunnable(
    private val fragment: HomeFragment,
    private val firstVisibleItem: Int,
    private val lastVisibleItem: Int
) : Runnable {
    /**
     * The range is fixed when this is constructed.
     */
    override fun run() {
        AdManager.getNativeAd(
            R.string.group_list_native_ad,
            RangeAdCallback(fragment, firstVisibleItem, lastVisibleItem)
        )
    }
}
