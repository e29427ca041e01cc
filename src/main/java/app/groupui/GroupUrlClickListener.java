package app.groupui;

import android.text.TextUtils;
import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;

import databinding.AddGroupBinding;
import data.Repository;
import fetch.UrlResolver;
import strings.StringExtensions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import coroutinecontext.ExecutionContext;
import coroutinecontext.Interceptor;

import coroutines.ContextMerger;
import coroutines.DispatcherHolder;
import coroutines.LazyJob;
import coroutines.StandaloneJob;
import coroutines.TaskDispatcher;

import checks.Checks;

public final class GroupUrlClickListener implements View.OnClickListener {
    public final AddGroupFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddGroupFragment addGroupFragment = this.fragment;
        int i = AddGroupFragment.INITIAL_VALUE;
        Checks.checkNotNullParameter(addGroupFragment, "this$0");
        AddGroupBinding addGroupBinding = addGroupFragment.binding;
        Checks.checkNotNull(addGroupBinding);
        String str = addGroupBinding.linkInput.getText().toString();
        // Loading is shown only for non-empty input, but the request below starts either way.
        if (!TextUtils.isEmpty(str)) {
            addGroupFragment.showLoading();
        }
        if (!StringExtensions.startsWith(str, "https://", false, 2)) {
            str = androidx.fragment.app.a_2.c("https://t.me/", StringExtensions.replace(str, "@", "", false, 4));
        }
        Repository repository = Repository.INSTANCE;
        Checks.checkNotNullParameter(str, "url");
        TaskDispatcher background = DispatcherHolder.BACKGROUND;
        UrlResolver urlResolver = new UrlResolver(repository, str, addGroupFragment, null);
        CoroutineStart start = CoroutineStart.DEFAULT;
        // Work runs on the background dispatcher merged into an empty context.
        ExecutionContext context = ContextMerger.merge(EmptyCoroutineContext.INSTANCE, background, true);
        TaskDispatcher fallback = DispatcherHolder.DEFAULT;
        // use the default dispatcher when the context has no interceptor
        if (context != fallback && context.get(Interceptor.Key.INSTANCE) == null) {
            context = context.plus(fallback);
        }
        StandaloneJob job;
        // CoroutineStart.DEFAULT is never lazy, so a StandaloneJob is used and invoke starts
        // urlResolver at once.
        if (start.isLazy()) {
            job = new LazyJob(context, urlResolver);
        } else {
            job = new StandaloneJob(context, true);
        }
        start.invoke(urlResolver, job, job);
    }

    public GroupUrlClickListener(AddGroupFragment addGroupFragment) {
        this.fragment = addGroupFragment;
    }
}
