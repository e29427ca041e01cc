// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), which is not served:
// a request carries nothing here.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
