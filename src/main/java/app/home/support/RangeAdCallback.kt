/*
 * Inserts a fetched native ad midway between two visible positions, unless a row in that range
 * already holds an ad.
 */
package app.home.support

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAd

class RangeAdCallback(
    private val fragment: HomeFragment,
    private val firstVisibleItem: Int,
    private val lastVisibleItem: Int
) : (NativeAd?) -> Unit {

    override fun invoke(nativeAd: NativeAd?) {
        if (nativeAd == null) return

        val adapter = fragment.adapter ?: return
        val insertPosition = (lastVisibleItem + firstVisibleItem) / 2

        // For rows 4 to 9 the ad goes at (9+4)/2 = 6. The check skips ranges such as -1 from an
        // empty layout, or rows past the current group count.
        if (firstVisibleItem >= 0 && lastVisibleItem < adapter.groups.size) {
            val visibleItems = adapter.groups.subList(firstVisibleItem, lastVisibleItem + 1)
            val nativeAdsInView = visibleItems.filter { it.nativeAd != null }

            if (nativeAdsInView.isEmpty()) {
                adapter.insertAd(insertPosition, nativeAd)
            }
        }
    }
}
