/*
 * Click handler that disables the submit button, shows loading and tries to play the rewarded
 * interstitial ad for the group data in result. A RewardResultCallback built from the fragment and
 * that JSON receives the ad outcome. It gets false at once when no ad is loaded; otherwise it is
 * handed to the ad through a CallbackDispatcher.
 */
package app.groupui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;

import app.callbacks.CallbackDispatcher;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import databinding.AddGroupBinding;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdClickListener implements View.OnClickListener {
    public final AddGroupFragment fragment;
    public final JSONObject result;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddGroupFragment addGroupFragment = this.fragment;
        JSONObject jSONObject = this.result;
        Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
        Intrinsics.checkNotNullParameter(jSONObject, "$result");
        // Does nothing when the fragment is detached, because requireActivity() below would throw.
        if (addGroupFragment.getActivity() != null) {
            AddGroupBinding addGroupBinding = addGroupFragment.binding;
            Intrinsics.checkNotNull(addGroupBinding);
            // The button stays off while the ad and the request run; AddResultRunnable is one
            // place that turns it back on.
            addGroupBinding.submitButton.setEnabled(false);
            addGroupFragment.showLoading();
            AdManager adManager = AdManager.INSTANCE;
            FragmentActivity requireActivity = addGroupFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            RewardResultCallback callback = new RewardResultCallback(addGroupFragment, jSONObject);
            Objects.requireNonNull(adManager);
            RewardedInterstitialAd ad = adManager.getRewardedInterstitialAd();
            if (ad == null) {
                // With no loaded ad the callback runs synchronously inside this click with FALSE,
                // so the flow continues without waiting.
                callback.invoke(Boolean.FALSE);
            } else {
                // CallbackDispatcher kind 1, holding the AdManager and the callback, is the
                // listener passed to show().
                ad.show(requireActivity, new CallbackDispatcher(adManager, callback, 1));
            }
        }
    }

    public RewardAdClickListener(AddGroupFragment addGroupFragment, JSONObject jSONObject) {
        this.fragment = addGroupFragment;
        this.result = jSONObject;
    }
}
