// Stand-in for datatransport's Uploader (m6 in the obfuscated build): its client health metrics.
package m6;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class EventStore {
    public ClientHealthMetricsStore healthMetrics;
}
