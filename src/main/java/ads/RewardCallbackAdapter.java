/*
 * An adapter that holds two untyped objects and a type code and implements three callback
 * interfaces. onUserEarnedReward reads them as an AdManager and a Function1: it clears the
 * manager's rewarded ad and then reports true. onIterationFinished and invoke read them as player
 * view inputs and forward events, metadata or item lists to the PlayerView passed as the listener.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

import analytics.PlayerControl;
import analytics.PlayerView;
import kotlin.jvm.functions.Function1;
import common.ListenerHub;
import common.ResponseHolder;
import player.MediaMetadata;
import player.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class RewardCallbackAdapter implements OnUserEarnedRewardListener, ListenerHub.IterationCallback, ListenerHub.Event {

    /**
     * Only invoke reads type: 2 forwards a list, 3 media metadata, and any other value a
     * PlayerEvent.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public RewardCallbackAdapter (Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onIterationFinished (Object listener, ResponseHolder responseHolder) {
        PlayerControl playerControl = (PlayerControl) this.first;
        PlayerListener playerEventListener = (PlayerListener) this.second;
        PlayerView playerView = (PlayerView) listener;
        // The ViewResult pairs the hub's response holder with the control's state as read at
        // dispatch time, not when this adapter was built.
        playerView.dispatchEvents(playerEventListener, new PlayerView.ViewResult(responseHolder, playerControl.state));
    }

    @Override
    public void invoke (Object listener) {
        switch (this.type) {
            case 2:
                PlayerView.ViewCallback viewCallback = (PlayerView.ViewCallback) this.first;
                List list = (List) this.second;
                PlayerView playerView = (PlayerView) listener;
                playerView.onItemsChanged(viewCallback, list);
                return;
            case 3:
                PlayerView.ViewCallback viewCallback2 = (PlayerView.ViewCallback) this.first;
                MediaMetadata mediaMetadata = (MediaMetadata) this.second;
                PlayerView playerView2 = (PlayerView) listener;
                playerView2.onMediaMetadataChanged(viewCallback2, mediaMetadata);
                return;
            default:
                PlayerView.ViewCallback viewCallback3 = (PlayerView.ViewCallback) this.first;
                PlayerListener.PlayerEvent playerEvent = (PlayerListener.PlayerEvent) this.second;
                PlayerView playerView3 = (PlayerView) listener;
                playerView3.onPlayerEvent(viewCallback3, playerEvent);
                return;
        }
    }

    @Override
    public void onUserEarnedReward (RewardItem rewardItem) {
        AdManager adManager = (AdManager) this.first;
        Function1 callback = (Function1) this.second;
        Intrinsics.checkNotNullParameter(adManager, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(rewardItem, "it");
        // The rewarded ad is cleared before the callback runs, so code in the callback that
        // queries the manager already sees no rewarded ad.
        adManager.setRewardedAd(null);
        callback.invoke(Boolean.TRUE);
    }
}
