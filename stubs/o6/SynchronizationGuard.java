// Stand-in for datatransport's SynchronizationGuard (o6 in the obfuscated build; transport-runtime is not in the build).
package o6;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object onEntriesUpdated();
    }
}
