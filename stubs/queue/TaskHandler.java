// Stand-in for Firebase Storage's OnProgressListener.
package queue;

public interface TaskHandler {
    void handle(AdCache.AdCacheEntry snapshot);
}
