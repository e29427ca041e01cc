/*
 * Load callback for the reward_ad_1 rewarded interstitial: it stores a loaded ad in
 * AdManager.rewardedAd and attaches RewardedReloadOnDismiss so each dismissal loads the next one;
 * a failed load is only logged.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedLoadCallback(private val manager: AdManager) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("ad", "onAdFailedToLoad")
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        manager.rewardedAd = ad

        ad.fullScreenContentCallback = RewardedReloadOnDismiss(manager)
    }
}
