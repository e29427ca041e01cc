// Stand-in for datatransport's Uploader: the event store it asks for pending events.
package scheduling;

import events.EventContext;

public class UploadTask {
    public Store store;

    public interface Store {
        boolean hasPendingEvents(EventContext context);
    }
}
