/*
 * AdListener for native ad loads that turns a load failure into callback(null), so the callback
 * that receives loaded ads also learns of failure; the other overrides only call the base class.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Optional listener for ad events
 *
 * */
class NativeAdLoadListener(
    private val callback: (NativeAd?) -> Unit
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        callback.invoke(null)
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
