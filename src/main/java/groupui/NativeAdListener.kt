/*
 * Takes a loaded native ad, fills the fragment's ad container through NativeAdBinder and then
 * reveals the ad card.
 */
package groupui

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment
import com.google.android.gms.ads.nativead.NativeAd
import android.view.View
import helpers.NativeAdBinder

/**
 * Shows the add_group_native_ad ad in the Add group tab's ad_container and its card; a null ad,
 * or one arriving after the view is gone, is ignored.
 */
class NativeAdListener(private val fragment: AddGroupFragment) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        // A null view means the fragment has no view, before creation or after destruction, so its
        // binding must not be touched.
        if (ad == null || fragment.view == null) return
        NativeAdBinder.populate(ad, fragment.binding.adContainer.root)
        fragment.binding.adCard.visibility = View.VISIBLE
    }
}
