// Stand-in for Firebase Storage's StorageTask.
package cache;

public class AdCache {
    /** A task snapshot. */
    public static class AdCacheEntry {
    }
}
