// Part of the Google Mobile Ads stand-in (com.google.android.gms.ads is not served), not an SDK
// class: what the stand-in's interstitial, rewarded interstitial and app-open ads share. A load
// with a non-empty unit id succeeds, an empty one fails, both on the main looper; a show reports
// shown at once, grants the reward of a rewarded show, and reports dismissed on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Supplier;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * The shown and reward callbacks run at once inside show, and dismissal follows on the next
     * main-looper turn, where the SDK fires them as the user views and closes the ad.
     */
    protected final void present(OnUserEarnedRewardListener rewardListener) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem());
        }
        postToMain(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    protected static <AdT> void load(String adUnitId, Supplier<AdT> newAd, AdLoadCallback<AdT> callback) {
        postToMain(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(invalidRequest());
            } else {
                callback.onAdLoaded(newAd.get());
            }
        });
    }

    static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: the ad unit id is empty", "com.google.android.gms.ads");
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
