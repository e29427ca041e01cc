/*
 * Forwards interstitial events from q_2 to a MediationInterstitialListener, naming the
 * AdColonyAdapter as the source each time. The click, close, leave, open and load callbacks write
 * the received ad into the adapter's field b before notifying, so b holds the ad from the latest
 * event. The load-failure callback sets b to null instead. The expiring and reward callbacks need
 * only the adapter, not the listener, and send no mediation event.
 */
package adcolony.listeners;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import g2.b_2;
import g2.m_2;
import g2.q_2;
import g2.t_2;

/**
 * The InterstitialListenerAdapter invokes the events on the InterstitialListener in Google's Mediation SDK.
 */
public class InterstitialListenerAdapter extends q_2 {

    public MediationInterstitialListener listener;
    public AdColonyAdapter adapter;

    public InterstitialListenerAdapter(AdColonyAdapter adapter,MediationInterstitialListener listener) {
        super();
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void a(m_2 ad) { // click
        if (adapter != null && listener != null) {
            adapter.b = ad;
            listener.onAdClicked(adapter);
        }
    }

    @Override
    public void b(m_2 ad) { // close
        if (adapter != null && listener != null) {
            adapter.b = ad;
            listener.onAdClosed(adapter);
        }
    }

    @Override
    public void c(m_2 ad) { // expiring: request a new ad for the same zone
        if (adapter != null) {
            adapter.b = ad;
            // Passes this same listener object, together with the ad's i field.
            b_2.k(ad.i,this);
        }
    }

    @Override
    public void f(m_2 ad, String zone_id, int reward_amount) {
        // The zone id and reward amount are ignored, and no reward is reported to the listener.
        if (adapter != null) {
            adapter.b = ad;
        }
    }

    @Override
    public void g(m_2 ad) { // leaving application
        if (adapter != null && listener != null) {
            adapter.b = ad;
            listener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public void h(m_2 ad) { // open
        if (adapter != null && listener != null) {
            adapter.b = ad;
            listener.onAdOpened(adapter);
        }
    }

    @Override
    public void i(m_2 ad) { // loaded
        if (adapter != null && listener != null) {
            adapter.b = ad;
            listener.onAdLoaded(adapter);
        }
    }

    @Override
    public void j(t_2 zone) { // failed to load
        if (adapter != null && listener != null) {
            // Cleared before reporting, so the adapter keeps no earlier ad once loading has
            // failed.
            adapter.b = null;
            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            listener.onAdFailedToLoad(adapter, error);
        }
    }
}
