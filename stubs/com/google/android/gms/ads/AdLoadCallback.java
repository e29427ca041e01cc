// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads), which is not
// served: the result of loading one full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
