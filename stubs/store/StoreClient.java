// Stand-in for datatransport's Uploader: the event store that it queries.
package store;

import requests.QueryRequest;

public class StoreClient {
    public Store store;

    public interface Store {
        Object query(QueryRequest request);
    }
}
