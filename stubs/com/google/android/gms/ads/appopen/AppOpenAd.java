// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms.ads.appopen), which is not
// served; loading and showing are described in FullScreenAd. The orientation of the older
// five-argument load is accepted; the stand-in draws nothing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        // The context, request and orientation are ignored, and only the unit id decides the
        // outcome.
        load(adUnitId, AppOpenAd::new, callback);
    }

    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
