// Stand-in for datatransport's Uploader: the event store that it queries.
package store;

import requests.QueryRequest;

public class StoreClient {
    public final Store store;

    public StoreClient(Store store) {
        this.store = store;
    }

    public interface Store {
        Object query(QueryRequest request);
    }
}
