/*
 * Callback given to the rewarded ad; it holds the fragment and the looked-up group JSON until the
 * ad is done.
 */
package app.groupui;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Submits the looked-up group once the rewarded ad is over, or at once when none was shown; the
 * ad's outcome does not matter.
 */
public final class RewardResultCallback implements Function1<Boolean, Unit> {
    public final AddGroupFragment fragment;
    public final JSONObject result;

    public RewardResultCallback(AddGroupFragment fragment, JSONObject result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Unit invoke(Boolean rewarded) {
        // rewarded is ignored, even when it is null. submitGroup is called through the companion,
        // with the fragment it acts on.
        AddGroupFragment.Companion.submitGroup(fragment, result);
        return Unit.INSTANCE;
    }
}
