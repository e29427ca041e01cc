/*
 * Click handler for the add-link button. It reads the typed link and rejects empty input with an
 * error. Otherwise it shows loading, turns anything that is not an https URL into a t.me link, and
 * launches a UrlResolver coroutine that gets the repository, the URL and the fragment.
 */
package app.groupui;

import android.text.TextUtils;
import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;
import com.freeapp.telegram.grouplink.unlimited.R;

import databinding.AddGroupBinding;
import data.Repository;
import fetch.UrlResolver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

public final class GroupUrlClickListener implements View.OnClickListener {
    public final AddGroupFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddGroupFragment addGroupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
        AddGroupBinding addGroupBinding = addGroupFragment.binding;
        Intrinsics.checkNotNull(addGroupBinding);
        String url = addGroupBinding.linkInput.getText().toString();
        // Loading is shown for non-empty input; empty input gets the invalid-link error at once,
        // with no request.
        if (!TextUtils.isEmpty(url)) {
            addGroupFragment.showLoading();
        } else {
            addGroupFragment.onError(addGroupFragment.getString(R.string.group_url_invalid));
            return;
        }
        if (!url.startsWith("https://")) {
            url = "https://t.me/" + url.replace("@", "");
        }
        Repository repository = Repository.INSTANCE;
        Intrinsics.checkNotNullParameter(url, "url");
        // The fragment is passed along so the resolver can report its result back to it.
        UrlResolver urlResolver = new UrlResolver(repository, url, addGroupFragment);
        // The look-up runs on the IO dispatcher, with no parent job.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, urlResolver);
    }

    public GroupUrlClickListener(AddGroupFragment addGroupFragment) {
        this.fragment = addGroupFragment;
    }
}
