// Stand-in for the internals of AndroidX ContextCompat (its lock is private there).
package content;

public final class ContextHelper {
    /** Guards the shared state of the resource helpers. */
    public static final Object LOCK = new Object();

    private ContextHelper() {
    }
}
