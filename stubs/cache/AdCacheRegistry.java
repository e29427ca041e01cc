// Stand-in for Firebase Storage's StorageTaskManager: keeps the running tasks.
package cache;

import java.util.ArrayList;
import java.util.List;

public final class AdCacheRegistry {
    public static final AdCacheRegistry instance = new AdCacheRegistry();

    private final List<AdCache> caches = new ArrayList<>();

    public synchronized void register(AdCache cache) {
        caches.add(cache);
    }
}
