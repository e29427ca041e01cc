// Stand-in for AdColony's AdColonyInterstitialListener (g2.q_2 in the obfuscated SDK, not served).
package g2;

public abstract class q_2 {
    /** Clicked. */
    public void a(m_2 ad) {
    }

    /** Closed. */
    public void b(m_2 ad) {
    }

    /** Expiring. */
    public void c(m_2 ad) {
    }

    /** In-app purchase event. */
    public void f(m_2 ad, String productId, int engagementType) {
    }

    /** Left the application. */
    public void g(m_2 ad) {
    }

    /** Opened. */
    public void h(m_2 ad) {
    }

    /** Filled. */
    public void i(m_2 ad) {
    }

    /** Not filled. */
    public void j(t_2 zone) {
    }
}
