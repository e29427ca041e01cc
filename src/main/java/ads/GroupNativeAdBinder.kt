/*
 * Native ad callback that, for a non-null ad, fills the first ad container in a
 * GroupDetailActivity's binding through NativeAdBinder.populate; a null ad is ignored.
 */
package ads

import com.cynovia.freeapp.whatsapp.link.group.wagroup.GroupDetailActivity
import com.google.android.gms.ads.nativead.NativeAd
import helpers.NativeAdBinder

class GroupNativeAdBinder (private val activity: GroupDetailActivity) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        ad?.let {
            NativeAdBinder.populate(
                it,
                activity.binding.adContainer1.root
            )
        }
    }
}
