// Stand-in for datatransport's Uploader: the event store it asks for pending events.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class UploadTask {
    public EventStore store;
}
