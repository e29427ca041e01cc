package app.adapter;

import android.view.View;

import af.ContinuationInterceptor;
import af.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import of.CoroutineContextKt;
import of.CoroutineDispatcher;
import of.Dispatchers;
import of.LazyStandaloneCoroutine;
import of.StandaloneCoroutine;

import model.WaGroup;

import y3.Checks;

/**
 * On a long press of a group row, runs GroupLongClickAction in the background.
 */
public final class GroupLongClickListener implements View.OnLongClickListener {
    public final GroupAdapter adapter;
    /**
     * This is captured when the listener is created, so it is the row's position at that time.
     */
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
        Checks.checkNotNullParameter(waGroup, "$waGroup");
        Checks.checkNotNullParameter(adapter, "this$0");
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        GroupLongClickAction action = new GroupLongClickAction(waGroup, adapter, position, null);
        CoroutineStart start = CoroutineStart.DEFAULT;
        // Launch the action on the dispatcher; add the default dispatcher when no interceptor is present.
        CoroutineContext coroutineContext = CoroutineContextKt.foldCopies(EmptyCoroutineContext.INSTANCE, dispatcher, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // With Dispatchers.IO in the context an interceptor is already present, so Default is not
        // added.
        if (coroutineContext != defaultDispatcher) {
            if (coroutineContext.get(ContinuationInterceptor.Key.INSTANCE) == null) {
                coroutineContext = coroutineContext.plus(defaultDispatcher);
            }
        }
        StandaloneCoroutine job;
        // CoroutineStart.DEFAULT is not lazy, so the coroutine is scheduled at once.
        if (start.isLazy()) {
            job = new LazyStandaloneCoroutine(coroutineContext, action);
        } else {
            job = new StandaloneCoroutine(coroutineContext, true);
        }
        // The job is not kept, so nothing here cancels it once the view goes away.
        start.invoke(action, job, job);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
