/*
 * Tests, under Robolectric, that the banner and interstitial listener adapters call through to
 * AdMob mediation listeners. A dynamic proxy implements both listener interfaces and records each
 * method name it receives in events, so every assertion compares the exact order of callbacks.
 */
package adcolony.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import g2.h_2;
import g2.m_2;
import g2.t_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerAdaptersTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Every call on the proxy, whichever interface it comes through, adds its method name and
     * returns null, so events keeps the call order across both listeners.
     */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{MediationBannerListener.class, MediationInterstitialListener.class},
            (proxy, method, args) -> {
                events.add(method.getName());
                return null;
            });

    @Test
    public void bannerEventsReachTheListenerUnlessOneSideIsMissing() {
        AdColonyAdapter adapter = new AdColonyAdapter();
        BannerListenerAdapter banner = new BannerListenerAdapter(adapter, (MediationBannerListener) listener);
        h_2 view = new h_2();
        banner.e(view);
        banner.a(view);
        banner.f(new t_2("zone"));
        assertSame(view, adapter.d);
        assertEquals(List.of("onAdLoaded", "onAdClicked", "onAdFailedToLoad"), events);

        // With the listener or the adapter null, the test expects these calls to record nothing,
        // so events stays at three.
        new BannerListenerAdapter(adapter, null).a(view);
        new BannerListenerAdapter(null, (MediationBannerListener) listener).b(view);
        assertEquals(3, events.size());
    }

    @Test
    public void expiringInterstitialRequestsItsZoneAgain() {
        AdColonyAdapter adapter = new AdColonyAdapter();
        InterstitialListenerAdapter interstitial =
                new InterstitialListenerAdapter(adapter, (MediationInterstitialListener) listener);
        interstitial.h(new m_2("zone-1"));
        interstitial.c(new m_2("zone-1"));
        assertEquals(List.of("onAdOpened"), events);

        // One callback is still waiting on the main looper. Idling it lets onAdLoaded arrive,
        // after which the test expects zone-1 under adapter.b.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdOpened", "onAdLoaded"), events);
        assertEquals("zone-1", adapter.b.i);

        // The test then expects adapter.b to be null and onAdFailedToLoad to be the third event.
        interstitial.j(new t_2("zone-1"));
        assertEquals(null, adapter.b);
        assertEquals("onAdFailedToLoad", events.get(2));
    }
}
