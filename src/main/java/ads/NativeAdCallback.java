/*
 * A single adapter class implementing four unrelated callback interfaces, each of which reads the
 * target object as a different type. onResult registers an AdCache and then hands the cache entry
 * to a success listener. onNativeAdLoaded passes the ad to a Function1, and invoke forwards player
 * state to a player event listener chosen by type. then counts down a latch when a task completes.
 * The creator must pair the target with the interface it will be called through, or the cast
 * fails.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import executors.ExecutorHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import cache.AdCache;
import cache.AdCache.AdCacheEntry;
import cache.AdCacheRegistry;
import cache.TaskQueue.TaskQueueListener;
import kotlin.jvm.functions.Function1;
import common.ListenerHub;
import player.MediaMetadata;
import player.PlaybackParams;
import player.PlayerListener;
import player.PlayerState;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener, ListenerHub.Event, Continuation, TaskQueueListener {

    /**
     * Only invoke reads type: 2 selects playback parameters, 3 media metadata, and any other value
     * available commands.
     */
    public final int type;

    public final Object target;

    public NativeAdCallback (Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResult (Object listener, Object entry) {
        AdCache adCache = (AdCache) this.target;
        OnSuccessListener onSuccessListener = (OnSuccessListener) listener;
        AdCacheEntry cacheEntry = (AdCacheEntry) entry;
        adCache.getClass();
        // Registering before notifying means the success listener already finds the cache in
        // AdCacheRegistry.
        AdCacheRegistry.instance.register(adCache);
        onSuccessListener.onSuccess(cacheEntry);
    }

    @Override
    public void onNativeAdLoaded (NativeAd nativeAd) {
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        callback.invoke(nativeAd);
    }

    @Override
    public void invoke (Object listener) {
        switch (this.type) {
            case 2:
                PlaybackParams playbackParameters = (PlaybackParams) this.target;
                ((PlayerListener.PlayerEventListener) listener).onPlaybackParametersChanged(playbackParameters.playbackParameters);
                return;
            case 3:
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                ((PlayerListener.PlayerEventListener) listener).onMediaMetadataChanged(mediaMetadata);
                return;
            default:
                PlayerState playerState = (PlayerState) this.target;
                ((PlayerListener.PlayerEventListener) listener).onAvailableCommandsChanged(playerState.availableCommands);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then (Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = ExecutorHolder.executor;
        countDownLatch.countDown();
        return null;
    }
}
