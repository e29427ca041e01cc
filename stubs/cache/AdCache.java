// Stand-in for Firebase Storage's StorageTask: the shared index of its listeners' states.
package cache;

import java.util.HashMap;
import java.util.HashSet;

public class AdCache {
    public static final HashMap<Integer, HashSet<Integer>> cacheIndex = new HashMap<>();

    /** A task snapshot. */
    public static class AdCacheEntry {
    }
}
