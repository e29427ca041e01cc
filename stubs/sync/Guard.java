// Stand-in for datatransport's SynchronizationGuard.
package sync;

public interface Guard {
    interface Section {
        Object execute();
    }
}
