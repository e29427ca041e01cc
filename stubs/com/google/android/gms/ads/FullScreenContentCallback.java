// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads), which is
// not served: the events of a full-screen ad, each a no-op until overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression events.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
