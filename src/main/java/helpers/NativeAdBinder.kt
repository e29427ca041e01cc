/*
 * Binds a native ad into an existing layout. populate finds the NativeAdView under root, registers
 * its title, description, button and icon views as asset views, copies the ad's texts and icon
 * into them, and attaches the ad last. getAdUnitId only resolves a string resource.
 */
package helpers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Ad unit ids live in string resources; populate binds a loaded ad into the native_ad_view found
 * under the given root.
 */
object NativeAdBinder {

    @JvmStatic
    fun getAdUnitId(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun populate(nativeAd: NativeAd, root: View) {
        val adView: NativeAdView = root.findViewById(R.id.native_ad_view)
        adView.headlineView = adView.findViewById(R.id.ad_title)
        adView.bodyView = adView.findViewById(R.id.ad_description)
        // The button is an AppCompatButton, which is a TextView subclass, so the TextView cast
        // below holds for it.
        adView.callToActionView = adView.findViewById(R.id.ad_button)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as TextView).text = nativeAd.callToAction
        val icon = nativeAd.icon
        // An ad without an icon hides the icon view instead of keeping an older ad's image.
        if (icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        // The asset views are registered before this call, so the ad view already knows them when
        // it takes the ad.
        adView.setNativeAd(nativeAd)
    }
}
