/*
 * Wraps the ad container's root FrameLayout and its six native ad views so callers reach them as
 * final fields. bind looks each id up under the root and stops with a NullPointerException that
 * names the first id it cannot find. It then casts the found views into the constructor, and
 * getRoot returns the root for ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freeapp.telegram.grouplink.unlimited.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of the ad container (layout ad_native, included as ad_container): a FrameLayout around
 * the native ad view and its asset views.
 */
public final class AdContainerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatButton adButton;
    public final TextView adDescription;
    public final ImageView adIcon;
    public final TextView adTips;
    public final TextView adTitle;
    public final NativeAdView nativeAdView;

    public AdContainerBinding(FrameLayout rootView, AppCompatButton adButton, TextView adDescription,
            ImageView adIcon, TextView adTips, TextView adTitle, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adDescription = adDescription;
        this.adIcon = adIcon;
        this.adTips = adTips;
        this.adTitle = adTitle;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Fails on the first missing view, naming it, as generated bindings do. */
    public static AdContainerBinding bind(View rootView) {
        // Each id's index is the index its view takes in views and in the constructor call below,
        // so the two lists must keep the same order.
        int[] ids = {R.id.ad_button, R.id.ad_description, R.id.ad_icon, R.id.ad_tips, R.id.ad_title, R.id.native_ad_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a FrameLayout and each view must have the type its field declares, or
        // these casts throw ClassCastException.
        return new AdContainerBinding((FrameLayout) rootView, (AppCompatButton) views[0], (TextView) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (NativeAdView) views[5]);
    }
}
