/*
 * One class serves three unrelated callbacks, and the method that gets called decides what the two
 * untyped fields hold. For the spinner they are the category-name list and the AddGroupFragment;
 * for the ListenerHub event, a PlayerView.Key and a PlayerValue; for the critical section, a
 * StoreClient and a TransportContext. Each method casts the fields to its own pair, so a
 * constructor call must match the callback the object is registered for.
 */
package app.groupui;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;

import com.google.android.datatransport.runtime.TransportContext;

import util.ListenerHub;

import java.util.List;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import playervalues.PlayerValue;

import playerview.PlayerView;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import store.StoreClient;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectListener implements OnSpinnerItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerHub.Event {

    /**
     * Kept as Object so one class can carry any of the three pairs; a mismatched pairing fails
     * with ClassCastException only when the callback fires.
     */
    public final Object first;
    public final Object second;

    public CategorySelectListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.skydoves.powerspinner.OnSpinnerItemSelectedListener
    public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        List<String> list = (List) this.first;
        AddGroupFragment addGroupFragment = (AddGroupFragment) this.second;
        Intrinsics.checkNotNullParameter(list, "$waCatgoryNameList");
        Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // list must line up with the spinner items, or get throws.
        addGroupFragment.categoryName = list.get(newIndex);
    }

    @Override // util.ListenerHub.Event
    public void invoke(Object obj) {
        PlayerView.Key key = (PlayerView.Key) this.first;
        PlayerValue value = (PlayerValue) this.second;
        // obj is the PlayerView the hub hands to this event.
        PlayerView playerView = (PlayerView) obj;
        // The same key and value are written twice, first by putValue and then by putValueWithFlag
        // with flag 1.
        playerView.putValue(key, value);
        playerView.putValueWithFlag(key, 1, value);
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        StoreClient storeClient = (StoreClient) this.first;
        TransportContext request = (TransportContext) this.second;
        // Runs as a CriticalSection; execute() returns the loaded batch.
        return storeClient.store.loadBatch(request);
    }
}
