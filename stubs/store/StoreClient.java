// Stand-in for datatransport's Uploader: the event store that it queries.
package store;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class StoreClient {
    public EventStore store;
}
