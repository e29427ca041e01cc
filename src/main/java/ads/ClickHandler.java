/*
 * Click listener that picks one of two actions by the type code given at construction, working on
 * two untyped objects. Type 0 treats them as a GroupDetailActivity and a CustomDialog, opens the
 * activity's group link in the app whose package name is passed, and closes the dialog. Any other
 * type treats them as a spinner view holder and its adapter and selects the clicked row.
 */
package ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.GroupDetailActivity;

import com.skydoves.powerspinner.DefaultSpinnerAdapter;

import dialogs.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    /**
     * The casts in onClick depend on first and second matching type, so a wrong pair throws
     * ClassCastException at click time, not here.
     */
    public ClickHandler (Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick (View view) {
        switch (this.type) {
            case 0:
                GroupDetailActivity liveActivity = (GroupDetailActivity) this.first;
                CustomDialog customDialog = (CustomDialog) this.second;
                Intrinsics.checkNotNullParameter( liveActivity, "this$0");
                Intrinsics.checkNotNullParameter( customDialog, "$customDialog");
                liveActivity.openInApp( liveActivity.groupLink, "org.telegram.messenger");
                customDialog.dismiss();
                return;
            default:
                DefaultSpinnerAdapter.DefaultSpinnerViewHolder viewHolder = (DefaultSpinnerAdapter.DefaultSpinnerViewHolder) this.first;
                DefaultSpinnerAdapter adapter = (DefaultSpinnerAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The binding position is NO_POSITION while the holder has no valid adapter
                // position, and mapping it to null skips selection instead of notifying an invalid
                // index.
                Integer position = Integer.valueOf(viewHolder.getBindingAdapterPosition());
                if (position.intValue() == RecyclerView.NO_POSITION) {
                    position = null;
                }
                if (position != null) {
                    adapter.notifyItemSelected(position);
                    return;
                }
                return;
        }
    }
}
