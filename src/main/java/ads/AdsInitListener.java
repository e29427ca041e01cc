/*
 * Starts the app's ad loading once the mobile ads SDK reports that initialization is complete. The
 * listener holds an AdManager and a load callback. On completion it asks the manager for native
 * ads, for interstitials under six unit-id resources and for a rewarded interstitial, then loads a
 * second rewarded interstitial directly through the SDK, using the application instance as
 * context. Only the first interstitial reports to the supplied callback; the other five each get a
 * fresh AdPlaceholder.
 */
package ads;

import android.content.Context;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.freeapp.telegram.grouplink.unlimited.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import helpers.NativeAdBinder;
import kotlin.jvm.internal.Intrinsics;
import prefs.AdPlaceholder;

public final class AdsInitListener implements OnInitializationCompleteListener {

    public final AdManager adManager;

    public final AdManager.AdLoadCallback callback;

    public AdsInitListener (AdManager adManager, AdManager.AdLoadCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete (InitializationStatus initializationStatus) {
        AdManager manager = this.adManager;
        AdManager.AdLoadCallback loadCallback = this.callback;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(loadCallback, "$callback");
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        manager.loadNativeAdsWithOptions(R.string.main_native_ad);
        manager.loadNativeAd(R.string.main_native_ad_1, new NativeAdCollector(manager));
        manager.loadInterstitial(R.string.full_ad, loadCallback);
        manager.loadInterstitial(R.string.full_ad_1, new AdPlaceholder());
        manager.loadInterstitial(R.string.full_ad_2, new AdPlaceholder());
        manager.loadInterstitial(R.string.full_ad_3, new AdPlaceholder());
        manager.loadInterstitial(R.string.full_ad_4, new AdPlaceholder());
        manager.loadInterstitial(R.string.full_ad_5, new AdPlaceholder());
        manager.loadNativeAd(R.string.group_list_native_ad);
        manager.loadNativeAd(R.string.home_native_ad);
        manager.loadNativeAd(R.string.search_native_ad);
        manager.loadNativeAd(R.string.add_group_native_ad);
        manager.loadNativeAd(R.string.add_group_native_ad_2);
        manager.loadNativeAd(R.string.wa_group_detail_native_ad);
        manager.loadRewardedInterstitial();
        MainApplication app = MainApplication.instance;
        // MainApplication.instance must already be set; if it is null, checkNotNull throws after
        // all the manager loads above have been issued.
        Intrinsics.checkNotNull(app);
        Context context = manager.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The unit id comes from the reward_ad_1 resource, resolved by NativeAdBinder against the
        // manager's context, and the load result goes to a RewardedLoadCallback bound to the same
        // manager.
        RewardedInterstitialAd.load(app, NativeAdBinder.getAdUnitId(context, R.string.reward_ad_1), new AdRequest.Builder().build(), new RewardedLoadCallback(manager));
    }
}
