// Stand-in for AdColony's AdColonyAdViewListener (g2.i_2 in the obfuscated SDK, not served).
package g2;

public abstract class i_2 {
    /** Clicked. */
    public void a(h_2 ad) {
    }

    /** Closed. */
    public void b(h_2 ad) {
    }

    /** Left the application. */
    public void c(h_2 ad) {
    }

    /** Opened. */
    public void d(h_2 ad) {
    }

    /** Loaded. */
    public void e(h_2 ad) {
    }

    /** Not filled. */
    public void f(t_2 zone) {
    }
}
