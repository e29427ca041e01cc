/*
 * Forwards banner events from its superclass i_2 to a MediationBannerListener, naming the
 * AdColonyAdapter as the source each time. Every callback does nothing unless both listener and
 * adapter are non-null, so clearing either field silences later events. Only the load callback
 * keeps the received ad, by storing it on the adapter before onAdLoaded. The zone failure callback
 * builds an SDK error, logs its message and reports it through onAdFailedToLoad.
 */
package adcolony.listeners;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

import g2.h_2;
import g2.i_2;
import g2.t_2;

/**
 * The BannerListenerAdapter invokes the events on the MediationBannerListener in Google's Mediation SDK.
 */
public class BannerListenerAdapter extends i_2 {

    /**
     * Public and mutable; each callback reads it again on every call.
     */
    public MediationBannerListener listener;
    public AdColonyAdapter adapter;

    public BannerListenerAdapter(AdColonyAdapter adapter, MediationBannerListener listener) {
        super();
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void a(h_2 ad) { // click
        if (listener != null && adapter != null) {
            listener.onAdClicked(adapter);
        }
    }

    @Override
    public void b(h_2 ad) { // close
        if (listener != null && adapter != null) {
            listener.onAdClosed(adapter);
        }
    }

    @Override
    public void c(h_2 ad) { // leave
        if (listener != null && adapter != null) {
            listener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public void d(h_2 ad) { // open
        if (listener != null && adapter != null) {
            listener.onAdOpened(adapter);
        }
    }

    @Override
    public void e(h_2 ad) { // loaded
        if (listener != null && adapter != null) {
            // The ad is written first so that it is already set on the adapter when onAdLoaded
            // runs.
            adapter.d = ad;
            listener.onAdLoaded(adapter);
        }
    }

    @Override
    public void f(t_2 zone) {
        if (listener != null && adapter != null) {
            // A new error is built for each failure, and its message is logged under the mediation
            // adapter's tag.
            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            listener.onAdFailedToLoad(adapter, error);
        }
    }
}
