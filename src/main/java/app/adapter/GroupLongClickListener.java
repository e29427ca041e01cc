/*
 * Handles a long press on a group row by launching GroupLongClickAction on a background coroutine,
 * passing the group, its adapter and the row position captured when the listener was made.
 */
package app.adapter;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import model.WaGroup;

import kotlin.jvm.internal.Intrinsics;

public final class GroupLongClickListener implements View.OnLongClickListener {
    public final GroupAdapter adapter;
    public final int position;
    public final WaGroup waGroup;

    public GroupLongClickListener(WaGroup waGroup, GroupAdapter adapter, int position) {
        this.waGroup = waGroup;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        WaGroup waGroup = this.waGroup;
        GroupAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(waGroup, "$waGroup");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        GroupLongClickAction action = new GroupLongClickAction(waGroup, adapter, position);
        // Runs on the IO dispatcher in GlobalScope, so the work is not cancelled with any screen;
        // the position is the one captured at construction, not looked up again.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, action);
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }
}
