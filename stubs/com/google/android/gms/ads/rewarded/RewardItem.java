// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded), which is not
// served: the app only passes it on, so it carries nothing.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
