/*
 * Dismissal handler attached by AdManager.loadInterstitial: once the user closes the interstitial,
 * it loads another ad for the same id, refilling the cache.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialReloadOnDismiss(private val manager: AdManager, private val adId: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.loadInterstitial(adId)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("ad", "Ad showed fullscreen content.")
    }
}
