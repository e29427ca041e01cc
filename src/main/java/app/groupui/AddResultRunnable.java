/*
 * Applies the result of an add-group request to the fragment's UI when run. If the fragment still
 * has an activity, it re-enables the submit button and hides loading. On success it toasts a fixed
 * message, shows an interstitial ad and schedules a rating prompt one second later; otherwise it
 * toasts the given message. Both outcomes then post a FragmentRunnable of kind 3 after 500 ms.
 */
package app.groupui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import ads.EmptyBooleanCallback;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;
import com.freeapp.telegram.grouplink.unlimited.R;

import databinding.AddGroupBinding;

import tasks.FragmentRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class AddResultRunnable implements Runnable {
    public final AddGroupFragment fragment;
    /**
     * Selects the branch in run(): true gives the success toast, ad and prompt; false gives a
     * toast of message, which is used only in that case.
     */
    public final boolean showSuccess;
    public final String message;

    @Override
    public final void run() {
        AddGroupFragment addGroupFragment = this.fragment;
        boolean z = this.showSuccess;
        String str = this.message;
        Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
        // Does nothing when the fragment is detached, because requireContext() and
        // requireActivity() below would throw IllegalStateException.
        if (addGroupFragment.getActivity() != null) {
            AddGroupBinding addGroupBinding = addGroupFragment.binding;
            Intrinsics.checkNotNull(addGroupBinding);
            addGroupBinding.submitButton.setEnabled(true);
            addGroupFragment.dismissLoading();
            if (z) {
                Toast.makeText(addGroupFragment.requireContext(), R.string.group_add_ok, Toast.LENGTH_SHORT).show();
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = addGroupFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                adManager.showInterstitial(requireActivity, R.string.full_ad_4, EmptyBooleanCallback.INSTANCE);
                // Kind 0 selects the rate-dialog branch of PromptRunnable, run 1000 ms later on
                // the fragment's handler.
                addGroupFragment.handler.postDelayed(new PromptRunnable(addGroupFragment, 0), 1000);
            } else {
                Toast.makeText(addGroupFragment.requireContext(), str, Toast.LENGTH_SHORT).show();
            }
            addGroupFragment.handler.postDelayed(new FragmentRunnable(addGroupFragment, 3), 500);
        }
    }

    public AddResultRunnable(AddGroupFragment addGroupFragment, boolean z, String str) {
        this.fragment = addGroupFragment;
        this.showSuccess = z;
        this.message = str;
    }
}
