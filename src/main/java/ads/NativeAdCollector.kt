/*
 * Native ad callback that appends each non-null ad to AdManager.nativeAdList and drops null.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCollector(private val manager: AdManager) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        ad?.let {
            manager.nativeAdList.add(it)
        }
    }
}
