/*
 * Keeps one app open ad loaded and shows it when the app as a whole returns to the foreground. The
 * same object receives per-activity callbacks and process ON_START events. The activity callbacks
 * track the activity that was last started or resumed. On ON_START, onStart either shows the ad or
 * calls loadAd. The load callback stores the ad and its load time, and isAdAvailable checks that
 * time against a four-hour limit.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAdCallback;

import com.freeapp.telegram.grouplink.unlimited.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Prefetches App Open Ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so each new instance overwrites it; the constructor assigns it from resources before
     * any load can run.
     */
    public static String adUnitId = "";

    /**
     * While true, onStart skips showing and calls loadAd, which returns at once if an unexpired ad
     * is held.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds at which appOpenAd was last stored; it stays 0 until the first successful
     * load.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    public List<Activity> activityList = new ArrayList<>();
    public final MainApplication application;

    /**
     * adUnitId is assigned before addObserver because an observer added while the process is
     * already started gets ON_START at once, and onStart may then call loadAd.
     */
    public AppOpenManager(MainApplication application) {
        this.application = application;
        adUnitId = application.getResources().getString(R.string.open_ad);
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Only success is recorded; on failure appOpenAd keeps its old null or expired value, so
        // the next onStart finds no usable ad and loads again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        try {
            // The load is asynchronous, so a newly fetched ad can be shown no earlier than the
            // next process start.
            AppOpenAd.load(this.application, adUnitId, request, 1, loadCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** Check if ad exists and can be shown; a loaded ad is used for at most four hours. */
    public boolean isAdAvailable() {
        // Example: with loadTime = T, at T + 10,800,000 ms (three hours) the difference is under
        // 14,400,000 and the ad counts as available; at T + 14,400,000 it does not.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activityList.contains(activity)) {
            return;
        }
        activityList.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // currentActivity is cleared whichever activity was destroyed, so onStart shows nothing
        // until another activity starts or resumes.
        activityList.remove(activity);
        currentActivity = null;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /** Shows the ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager","Will show ad."+ (currentActivity != null ? currentActivity.getComponentName().getClassName() : null));
            // The suffix test lets any activity class whose name ends in MainActivity qualify;
            // under any other activity an available ad is kept, not shown and not reloaded.
            if(currentActivity != null && currentActivity.getComponentName().getClassName().endsWith("MainActivity")) {
                FullScreenContentCallback fullScreenContentCallback =
                        new AppOpenAdCallback(this);
                Log.d("AppOpenManager","Show show ad."+ currentActivity.getClass().toString());
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager","onStart:");
    }
}
