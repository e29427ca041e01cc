/*
 * Decides what a group row click does from two preference flags, both false by default. If
 * "show_detail" is set, it opens GroupDetailActivity with the group's fields. Otherwise, if
 * "show_full_ad_tab" is set, an interstitial is shown first and the join runs from its callback.
 * With neither set, the group is joined directly by key.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.GroupDetailActivity;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.freeapp.telegram.grouplink.unlimited.R;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import model.WaGroup;

import prefs.AdPlaceholder;

public final class GroupClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final WaGroup waGroup;

    @Override
    public final void onClick(View view) {
        GroupAdapter owner = adapter;
        WaGroup group = waGroup;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(group, "$waGroup");

        // Creates the shared "wa_group" preferences the first time they are needed; later clicks
        // reuse the stored instance.
        if (AdPlaceholder.prefs == null) {
            AdPlaceholder.prefs = MainApplication.context.getSharedPreferences("wa_group", Context.MODE_PRIVATE);
        }
        Intrinsics.checkNotNull(AdPlaceholder.prefs);

        SharedPreferences prefs = AdPlaceholder.prefs;
        Intrinsics.checkNotNull(prefs);
        if (prefs.getBoolean("show_detail", false)) {
            Context context = owner.getActivity();
            Intrinsics.checkNotNullParameter(context, "context");
            // Each group field goes in under its own string key, and the new-task flag allows a
            // non-activity context.
            Intent intent = new Intent(context, GroupDetailActivity.class);
            intent.putExtra("image", group.image);
            intent.putExtra("name", group.name);
            intent.putExtra("key", group.key);
            intent.putExtra("desc", group.desc);
            intent.putExtra("category", group.category);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (AdPlaceholder.prefs == null) {
                AdPlaceholder.prefs = MainApplication.context.getSharedPreferences("wa_group", Context.MODE_PRIVATE);
            }
            Intrinsics.checkNotNull(AdPlaceholder.prefs);

            SharedPreferences adPrefs = AdPlaceholder.prefs;
            Intrinsics.checkNotNull(adPrefs);
            if (adPrefs.getBoolean("show_full_ad_tab", false)) {
                AdManager adManager = AdManager.INSTANCE;
                // The join is deferred to this callback, so it happens only once the ad flow calls
                // back rather than at click time.
                JoinGroupAction callback = new JoinGroupAction(owner, group);
                adManager.showInterstitial(owner.getActivity(), R.string.full_ad_3, callback);
            } else {
                // Reached when both flags are false, including on a fresh install with empty
                // preferences.
                GroupAdapter.joinGroup(owner, group.key);
            }
        }
    }

    public GroupClickListener(GroupAdapter adapter, WaGroup waGroup) {
        this.adapter = adapter;
        this.waGroup = waGroup;
    }
}
