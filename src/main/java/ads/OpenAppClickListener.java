/*
 * Click listener for a group detail dialog: it opens the activity's group link in the app whose
 * package name is passed to openInApp, then dismisses the dialog. It takes the same steps as type
 * 0 of ClickHandler, with a different package string.
 */
package ads;

import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.GroupDetailActivity;

import dialogs.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppClickListener implements View.OnClickListener {

    public final GroupDetailActivity activity;

    public final CustomDialog customDialog;

    public OpenAppClickListener (GroupDetailActivity liveActivity, CustomDialog customDialog) {
        this.activity = liveActivity;
        this.customDialog = customDialog;
    }

    @Override 
    public final void onClick (View view) {
        GroupDetailActivity liveActivity = this.activity;
        CustomDialog dialog = this.customDialog;
        Intrinsics.checkNotNullParameter(liveActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        liveActivity.openInApp(liveActivity.groupLink, "org.thunderdog.challegram");
        dialog.dismiss();
    }
}
