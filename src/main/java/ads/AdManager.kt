/*
 * Keeps Google Mobile Ads in one app-wide object: interstitials and single native ads are cached
 * by string resource id, native ad batches go into a shared list, and two rewarded interstitial
 * fields are filled by separate load paths. Callers load ahead, then take ads with
 * showInterstitial or getNativeAd, which remove the cached ad so each is used once. Dismissal
 * handlers on full-screen ads start the next load, so slots refill on their own.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import helpers.NativeAdBinder
import prefs.AdPlaceholder

object AdManager {

    /**
     * Read when AdManager is first used; checkNotNull throws IllegalStateException if
     * MainApplication.instance is null at that point.
     */
    @JvmField
    val context: Context = checkNotNull(MainApplication.instance).applicationContext

    /**
     * Holds one ready interstitial per resource id; a later load for the same id replaces the
     * stored ad.
     */
    private val interstitialAds = mutableMapOf<Int, InterstitialAd>()
    private val nativeAds = mutableMapOf<Int, NativeAd>()

    /**
     * Filled by loadNativeAdsWithOptions's default callback and by NativeAdCollector; no code here
     * removes entries.
     */
    val nativeAdList = mutableListOf<NativeAd>()

    /**
     * Filled by loadRewardedInterstitial from the full_reward_ad_4 unit.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Filled by RewardedLoadCallback and emptied by RewardedReloadOnDismiss.
     */
    var rewardedAd: RewardedInterstitialAd? = null

    /**
     * Starts the Mobile Ads SDK; AdsInitListener then preloads every ad and reports the full_ad
     * interstitial's result to callback.
     */
    fun initialize(callback: AdLoadCallback) {
        MobileAds.initialize(context, AdsInitListener(this, callback))
    }

    fun loadInterstitial(
        interstitialId: Int,
        callback: AdLoadCallback = AdPlaceholder()
    ) {
        InterstitialAd.load(
            context,
            NativeAdBinder.getAdUnitId(context, interstitialId),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // Nothing is cached, so showInterstitial reports false for this id until a later
                // load succeeds.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback.onResult(false)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAds[interstitialId] = ad
                    callback.onResult(true)

                    // Reloads this id after dismissal; showInterstitial swaps in its own handler
                    // instead.
                    ad.fullScreenContentCallback =
                        InterstitialReloadOnDismiss(this@AdManager, interstitialId)
                }
            }
        )
    }

    fun loadRewardedInterstitial() {
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            checkNotNull(MainApplication.instance),
            NativeAdBinder.getAdUnitId(context, R.string.full_reward_ad_4),
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("ad", "onAdFailedToLoad")
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad

                    ad.fullScreenContentCallback = RewardedInterstitialReloadOnDismiss(this@AdManager)
                }
            }
        )
    }

    @JvmOverloads
    fun loadNativeAd(
        interstitialId: Int,
        callback: (NativeAd?) -> Unit = {
            if (it != null) {
                nativeAds[interstitialId] = it
            }
        }
    ) {
        // The resource string itself is the ad unit id here, unlike loadInterstitial.
        val adLoader: AdLoader = AdLoader.Builder(context, context.getString(interstitialId))
            .forNativeAd(callback)
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // Failure reaches the callback as null; the default callback ignores it.
                    callback.invoke(null)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Asks for numberOfAds ads in one request; each arrives at callback, and NativeAdLoadListener
     * passes null on failure.
     */
    @JvmOverloads
    fun loadNativeAdsWithOptions(
        interstitialId: Int, numberOfAds: Int = 10,
        callback: (NativeAd?) -> Unit = {
            if (it != null) {
                nativeAdList.add(it)
            }
        }
    ) {
        val adLoader: AdLoader = AdLoader.Builder(context, context.getString(interstitialId))
            .forNativeAd(callback)
            .withAdListener(NativeAdLoadListener(callback)) // Optional listener for ad events
            .build()

        // Load the requested number of ads
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAds(adRequest, numberOfAds)
    }

    fun getNativeAd(interstitialId: Int, callback: (NativeAd?) -> Unit) {
        Log.d("ad", "getNativeAd:${nativeAds.containsKey(interstitialId)}")
        if (nativeAds.containsKey(interstitialId)) {
            // Removal hands the cached ad to one caller; the next call for this id loads straight
            // into that caller's callback and caches nothing.
            nativeAds.remove(interstitialId)?.let { callback.invoke(it) }
        } else {
            loadNativeAd(interstitialId, callback)
        }
    }

    fun showInterstitial(
        activity: Activity,
        interstitialId: Int,
        callback: (Boolean) -> Unit = EmptyBooleanCallback
    ) {
        // A ready ad is shown and callback gets true only after dismissal; otherwise callback gets
        // false at once. Both paths start a new load, so a first call on an empty cache returns
        // false and a later call can show.
        if (interstitialAds.containsKey(interstitialId)) {
            interstitialAds.remove(interstitialId)?.let { ad ->
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        callback.invoke(true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("ad", "Ad showed fullscreen content.")
                    }
                }
                ad.show(activity)

                loadInterstitial(interstitialId)
            }
        } else {
            callback.invoke(false)
            loadInterstitial(interstitialId)
        }
    }

    /**
     * Gets true once a loaded interstitial is cached, false when its load fails.
     */
    interface AdLoadCallback {
        fun onResult(isSuccess: Boolean)
    }
}
