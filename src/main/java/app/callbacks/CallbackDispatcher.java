/*
 * Holds two untyped values and a kind code, and reads them differently for each interface method.
 * As a Mapper it runs SQL with bound arguments. As a reward listener it clears the ad manager's ad
 * and reports TRUE. As a player event it forwards the stored values to a PlayerView.
 */
package app.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;
import kotlin.jvm.functions.Function1;
import mapping.Mapper;
import media.ListenerHub;
import player.PlayerView;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Mapper, OnUserEarnedRewardListener, ListenerHub.Event {
    /**
     * Only invoke reads this: 2 passes first as the event and second as the exception, and any
     * other value swaps their roles.
     */
    public final int _kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(final Object first, final Object second, final int _kind) {
        this._kind = _kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(final Object o) {
        // first must hold the SQL text and second its bind arguments, otherwise the casts throw
        // ClassCastException.
        final String s = (String) this.first;
        final Object[] array = (Object[]) this.second;
        final Database database = (Database) o;
        database.execSql(s, array);
        return null;
    }

    @Override
    public void invoke(final Object o) {
        switch (this._kind) {
            case 2: {
                ((PlayerView) o).X((PlayerView.Event) this.first, (Exception) this.second);
                break;
            }
            default: {
                ((PlayerView) o).l0((PlayerView.Event) this.second, (String) this.first);
                break;
            }
        }
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        final AdManager adManager = (AdManager) this.first;
        final Function1 callback = (Function1) this.second;

        Intrinsics.checkNotNullParameter(adManager, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(rewardItem, "it");

        // The held ad is cleared before TRUE is reported, and the reward item is only
        // null-checked.
        adManager.setRewardedAd(null);
        callback.invoke(Boolean.TRUE);
    }

    /**
     * Kind 3 takes invoke's default branch, which expects this layout: second is the event and
     * first is the text.
     */
    public CallbackDispatcher(final PlayerView.Event second, final String first) {
        this._kind = 3;
        this.second = second;
        this.first = first;
    }
}
