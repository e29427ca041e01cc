// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization),
// which is not served: the app only null-checks it, so it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
