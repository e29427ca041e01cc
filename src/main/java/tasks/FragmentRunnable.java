/*
 * A runnable that holds a fragment and a kind number and acts only for kind 3, clearing the link
 * input and swapping the preview card for the input card.
 */
package tasks;

import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;

import databinding.AddGroupBinding;

/**
 * A later step on a fragment, chosen by kind. Kind 3 brings the Add group form back to its empty
 * input card.
 */
public final class FragmentRunnable implements Runnable {
    public final AddGroupFragment fragment;
    public final int kind;

    public FragmentRunnable(AddGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Without a view the binding's views are gone, so the reset is skipped; every other kind
        // does nothing.
        if (kind == 3 && fragment.getView() != null) {
            AddGroupBinding binding = fragment.binding;
            binding.linkInput.setText("");
            binding.bottom.setVisibility(View.GONE);
            binding.top.setVisibility(View.VISIBLE);
        }
    }
}
