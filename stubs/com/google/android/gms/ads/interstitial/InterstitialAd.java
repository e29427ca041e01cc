// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial), which
// is not served; loading and showing are described in FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        load(adUnitId, InterstitialAd::new, callback);
    }

    public void show(Activity activity) {
        // Nothing is drawn for the activity, and only the callbacks fire.
        present(null);
    }
}
