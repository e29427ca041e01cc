// Stand-in for Google Mobile Ads' RewardedInterstitialAd
// (com.google.android.gms.ads.rewardedinterstitial), which is not served; loading and showing are
// described in FullScreenAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedInterstitialAd extends FullScreenAd {

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback callback) {
        load(adUnitId, RewardedInterstitialAd::new, callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Every show grants the reward before dismissal, not only once the user has watched the
        // ad.
        present(rewardListener);
    }
}
