// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads), which is not served:
// the events of an AdLoader, each a no-op until overridden.
package com.google.android.gms.ads;

/**
 * Has no onAdLoaded or onAdClosed, which Google's AdListener has.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
