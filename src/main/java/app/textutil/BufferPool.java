/*
 * Gives access to one shared instance and keeps a concurrent map of soft BufferRecycler references
 * alongside a reference queue.
 */
package app.textutil;

import com.fasterxml.jackson.core.util.BufferRecycler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps soft references to {@link BufferRecycler} instances.
 */
public class BufferPool {

    public final Map<SoftReference<BufferRecycler>, Boolean> liveRefs = new ConcurrentHashMap<>();
    public final ReferenceQueue<BufferRecycler> refQueue = new ReferenceQueue<>();

    /**
     * The JVM loads this holder only on first access to INSTANCE, which makes creation lazy and
     * thread-safe without locking.
     */
    public static final class InstanceHolder {
        public static final BufferPool INSTANCE = new BufferPool();
    }

    public BufferPool() {

    }
}
