/*
 * Inserts a fetched native ad into the home list at index 1, or at 0 for a list of at most one
 * group. It does so only while the fragment's activity is attached and not finishing.
 */
package app.home.support

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAd
import model.WaGroup

class SafeAdCallback(
    private val fragment: HomeFragment,
    private val items: List<WaGroup>
) : (NativeAd?) -> Unit {

    override fun invoke(nativeAd: NativeAd?) {
        if (nativeAd == null) return

        try {
            if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                fragment.adapter?.insertAd(
                    if (items.size <= 1) 0 else 1, nativeAd
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
