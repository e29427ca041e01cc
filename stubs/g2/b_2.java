// Stand-in for AdColony's AdColony entry class (g2.b_2 in the obfuscated SDK, not served).
package g2;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private b_2() {
    }

    /**
     * Requests an interstitial for a zone. The answer is posted on the main looper: a new
     * interstitial for a non-empty zone id, "not filled" for an empty one.
     */
    public static boolean k(final String zoneId, final q_2 listener) {
        // Needs no prior configure call, where the SDK refuses requests until it is configured.
        final boolean valid = zoneId != null && !zoneId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                listener.i(new m_2(zoneId));
            } else {
                listener.j(new t_2(zoneId));
            }
        });
        return valid;
    }
}
