// Stand-in for the AdColony mediation adapter of Google Mobile Ads (not served).
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";

    /** The error reported when the AdColony SDK could not fill a request. */
    public static AdError createSdkError() {
        return new AdError(100, "AdColony SDK returned no ad for the request.", ERROR_DOMAIN);
    }
}
