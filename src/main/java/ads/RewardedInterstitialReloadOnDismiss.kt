/*
 * Dismissal handler set by AdManager.loadRewardedInterstitial: it logs show and dismissal and, on
 * dismissal, loads the next full_reward_ad_4 ad into rewardedInterstitialAd.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedInterstitialReloadOnDismiss(private val manager: AdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.i("ad", "onAdDismissedFullScreenContent")
        manager.loadRewardedInterstitial()
    }

    override fun onAdShowedFullScreenContent() {
        Log.i("ad", "onAdShowedFullScreenContent")
    }
}
