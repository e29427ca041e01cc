package ads

import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * After dismissal, loads an ad that AdManager stores in rewardedInterstitialAd, not rewardedAd.
 */
class RewardedReloadOnDismiss(private val manager: AdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.i("ad", "onAdDismissedFullScreenContent")
        manager.loadRewardedInterstitial()
    }

    override fun onAdShowedFullScreenContent() {
        Log.i("ad", "onAdShowedFullScreenContent")
    }
}
