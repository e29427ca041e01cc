// Stand-in for Google Mobile Ads' MediationBannerListener (not served): the events a mediation
// adapter reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.jirbo.adcolony.AdColonyAdapter;

/**
 * Events take AdColonyAdapter, where the SDK's listener takes a MediationBannerAdapter.
 */
public interface MediationBannerListener {
    void onAdLoaded(AdColonyAdapter adapter);

    void onAdFailedToLoad(AdColonyAdapter adapter, AdError error);

    void onAdOpened(AdColonyAdapter adapter);

    void onAdClicked(AdColonyAdapter adapter);

    void onAdClosed(AdColonyAdapter adapter);

    void onAdLeftApplication(AdColonyAdapter adapter);
}
