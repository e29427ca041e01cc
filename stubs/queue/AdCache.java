// Stand-in for Firebase Storage's StorageTask.
package queue;

public class AdCache {
    /** A task snapshot. */
    public static class AdCacheEntry {
    }
}
