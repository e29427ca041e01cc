/*
 * Forms a loop with RewardedLoadCallback: each loaded reward_ad_1 ad gets this handler, and each
 * dismissal here starts the load whose callback attaches a new one. Showing only logs.
 */
package ads

import android.util.Log
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import helpers.NativeAdBinder

/**
 * After dismissal, empties rewardedAd and loads the next reward_ad_1 ad into it.
 */
class RewardedReloadOnDismiss(private val manager: AdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.i("ad", "onAdDismissedFullScreenContent")
        // Clearing first means rewardedAd is null while the next ad loads and stays null if that
        // load fails.
        manager.rewardedAd = null
        RewardedInterstitialAd.load(checkNotNull(MainApplication.instance), NativeAdBinder.getAdUnitId(manager.context, R.string.reward_ad_1), AdRequest.Builder().build(), RewardedLoadCallback(manager))
    }

    override fun onAdShowedFullScreenContent() {
        Log.i("ad", "onAdShowedFullScreenContent")
    }
}
