// Stand-in for datatransport's SynchronizationGuard.
package guarded;

public interface Guard {
    interface Block {
        Object compute();
    }
}
