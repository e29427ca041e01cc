// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead), which is not
// served: plain content (headline, body, call to action and a solid icon) that names the ad unit
// it was loaded for.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class NativeAd {
    private final String headline;
    private final String body;
    private final Image icon;

    /**
     * Fixed content built from the unit id and index, where the SDK's ads carry served content and
     * have no public constructor.
     */
    public NativeAd(String adUnitId, int index) {
        headline = "Sample ad " + (index + 1);
        body = "A stand-in native ad for unit " + adUnitId;
        icon = new Image(new ColorDrawable(Color.rgb(0x2A, 0xAB, 0xEE)));
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
