// Stand-in for datatransport's Uploader (m6 in the obfuscated build): its client health metrics.
package m6;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class EventStore {
    public HealthMetrics healthMetrics;

    public interface HealthMetrics {
        void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);
    }
}
