/*
 * Runnable whose work is chosen by kind. Kind 0 shows a rate dialog over an AddGroupFragment, but
 * only when the stored rate flag allows it and the fragment's activity is present and not
 * finishing. Any other kind calls b(null) on the DefaultDrmSession held in owner.
 */
package app.groupui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;
import com.google.android.exoplayer2.drm.DefaultDrmSession;

import app.home.support.RateCallback;
import dialogs.RateDialog;

import prefs.AdPlaceholder;

import kotlin.jvm.internal.Intrinsics;

public final class PromptRunnable implements Runnable {

    public final int kind;
    public final Object owner;

    public PromptRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AddGroupFragment addGroupFragment = (AddGroupFragment) this.owner;
                Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
                // Opens the shared "wa_group" preferences through the application instance on
                // first use and caches them in AdPlaceholder.prefs, so later runs reuse the same
                // object.
                if (AdPlaceholder.prefs == null) {
                    Application application = MainApplication.instance;
                    Intrinsics.checkNotNull(application);
                    AdPlaceholder.prefs = application.getApplicationContext().getSharedPreferences("wa_group", Context.MODE_PRIVATE);
                }
                Intrinsics.checkNotNull(AdPlaceholder.prefs);
                SharedPreferences sharedPreferences = AdPlaceholder.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // "app_rate_status" defaults to true, so the dialog appears until false is stored
                // under that key. The activity checks keep show() from being called on a detached
                // or finishing activity.
                if (sharedPreferences.getBoolean("app_rate_status", true) && addGroupFragment.getActivity() != null && !addGroupFragment.requireActivity().isFinishing()) {
                    Context requireContext = addGroupFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    RateDialog rateDialog = new RateDialog(requireContext);
                    // The listener is set before show(), so the dialog's callbacks already reach a
                    // RateCallback that holds this fragment.
                    rateDialog.listener = new RateCallback(addGroupFragment);
                    rateDialog.show();
                }
                return;

            default:
                ((DefaultDrmSession) this.owner).b(null);
                return;
        }
    }
}
