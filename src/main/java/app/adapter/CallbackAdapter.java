/*
 * Routes several unrelated callbacks through one small object: a fetch completion, a spinner
 * selection that moves a group into a category, a critical section that records dropped log
 * events, a player listener dispatch, and a Task continuation that stores fetch status. The
 * constructor's target and payload are kept as plain Objects, and each callback casts them to the
 * types it expects. An instance must therefore be used only through the callback its arguments
 * were built for; otherwise the cast fails with ClassCastException. Only invoke reads kind.
 */
package app.adapter;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import ga.FetchResult;

import h8.ListenerHub;

import app.group.callbacks.CategoryUpdateFailureListener;
import app.group.callbacks.CategoryUpdateSuccessListener;
import app.group.callbacks.RealtimeDBHelper;
import app.group.callbacks.SetWaCategoryListener;

import i8.VideoSize;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import m6.EventStore;

import s6.PlayerView;

import kotlin.jvm.internal.Intrinsics;

import model.WaGroup;
import model.WaGroupItem;

public final class CallbackAdapter implements OnSpinnerItemSelectedListener<Object>, SynchronizationGuard.CriticalSection,
        ListenerHub.Event, Continuation {
    /**
     * Selects the branch in invoke: 2 dispatches a playback error, and any other value dispatches
     * a video size change.
     */
    public final int kind;
    /**
     * Its type depends on the callback: a TaskCompletionSource, GroupAdapter, EventStore, player
     * event time or remote-config handler.
     */
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Completes the target source with either the error or the payload cast to FetchResult; the
     * try variants leave an already completed source unchanged instead of throwing.
     */
    public void onFetchComplete(Exception error) {
        if (error != null) {
            ((TaskCompletionSource) target).trySetException(error);
        } else {
            ((TaskCompletionSource) target).trySetResult((FetchResult) payload);
        }
    }

    /**
     * Uses newIndex to pick the category from the adapter's list, then starts two independent
     * database chains; neither waits for the other, so the second runs even if the first fails.
     */
    @Override
    public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        GroupAdapter adapter = (GroupAdapter) target;
        WaGroup waGroup = (WaGroup) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(waGroup, "$waGroup");
        Intrinsics.checkNotNullParameter(newItem, "newItem");


        WaCategory waCategory = adapter.getCategories().get(newIndex);
        RealtimeDBHelper realTimeDBHelper = RealtimeDBHelper.instance;
        // Fails fast with NullPointerException if the helper singleton has not been set yet.
        Objects.requireNonNull(realTimeDBHelper);

        Intrinsics.checkNotNullParameter(waCategory, "waCategory");
        WaGroupItem item = new WaGroupItem(waGroup.image, waGroup.name);

        // The path segment is "c_" plus the category id, so id 5 gives "c_5", followed by the
        // group's key; success and failure are reported to listeners that carry both the group and
        // the category.
        realTimeDBHelper.database
                .i("c_" + waCategory.getId())
                .i(waGroup.key)
                .l(item)
                .addOnSuccessListener(
                        new CategoryUpdateSuccessListener(waGroup, waCategory)
                )
                .addOnFailureListener(
                        new CategoryUpdateFailureListener(waGroup, waCategory)
                );
        // On success, SetWaCategoryListener receives the helper itself so it can make further
        // database calls for the same group and category.
        realTimeDBHelper.database
                .i("wa_group_list")
                .i(waGroup.key)
                .a()
                .addOnSuccessListener(
                        new SetWaCategoryListener(
                                waCategory,
                                realTimeDBHelper,
                                waGroup
                        )
                );
    }

    /**
     * Runs inside the synchronization guard; each map entry must have a String key and an Integer
     * count, and each count is recorded as dropped with reason INVALID_PAYLOD under that key. An
     * empty map records nothing.
     */
    @Override
    public Object execute() {
        EventStore outMapper = (EventStore) target;
        Map entry = (Map) payload;

        Objects.requireNonNull(outMapper);
        for (Map.Entry entry1 : (Set<Map.Entry>) entry.entrySet()) {
            outMapper.healthMetrics.recordLogEventDropped(
                    ((Integer) entry1.getValue()).intValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD, (String) entry1.getKey()
            );
        }
        return null;
    }

    @Override
    public void invoke(Object receiver) {
        switch (kind) {
            case 2: {
                PlayerView.EventTime listener = (PlayerView.EventTime) target;
                PlaybackException e = (PlaybackException) payload;
                ((PlayerView) receiver).onPlayerError(listener, e);
                return;
            }
            default: {
                PlayerView.EventTime listener = (PlayerView.EventTime) target;
                VideoSize event = (VideoSize) payload;
                PlayerView player = (PlayerView) receiver;
                player.onVideoSizeChanged(listener, event);
                // Repeats the same event as separate fields, in the order width, height, rotation
                // and pixel ratio.
                player.onVideoDimensionsChanged(listener, event.width, event.height, event.rotationDegrees,
                        event.pixelRatio);
            }
        }
    }

    /**
     * Saves the fetch outcome in the handler's preferences under its lock and returns the task
     * unchanged, so later continuations see the same result.
     */
    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) target;
        Date date = (Date) payload;
        Objects.requireNonNull(handler);
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 cache = handler.h;
            synchronized (cache.b) {
                // Success writes status -1 and the payload date's epoch millis in one edit, so
                // both values are applied together.
                cache.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // An unsuccessful task with no exception, such as a canceled one, leaves the stored
            // status as it was.
            if (!(exception == null)) {
                // Throttled fetches are stored as status 2 and every other failure as 1.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 cache2 = handler.h;
                    synchronized (cache2.b) {
                        cache2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 cache3 = handler.h;
                    synchronized (cache3.b) {
                        cache3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
