// Stand-in for Firebase Realtime Database's Query (firebase-database is not served): the
// key-ordered paging query, children from a start key (inclusive), at most a given number.
package pa;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.TreeMap;

public final class Query {
    private final d_2 reference;
    private final String startKey;
    /** 0 for no limit. */
    private final int limit;

    Query(d_2 reference, String startKey, int limit) {
        this.reference = reference;
        this.startKey = startKey;
        this.limit = limit;
    }

    public Query startAt(String key) {
        return new Query(reference, key, limit);
    }

    /**
     * Zero or a negative count means no limit here, and a second call replaces the first;
     * Firebase's limitToFirst throws in both cases.
     */
    public Query limitToFirst(int count) {
        return new Query(reference, startKey, count);
    }

    public Task<a_2> get() {
        Object node = reference.read();
        if (node instanceof TreeMap) {
            TreeMap<String, Object> page = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<String, Object> child : FirebaseDatabase.castMap(node).entrySet()) {
                if (limit > 0 && page.size() == limit) {
                    break;
                }
                if (startKey == null || FirebaseDatabase.KEY_ORDER.compare(child.getKey(), startKey) >= 0) {
                    page.put(child.getKey(), child.getValue());
                }
            }
            node = page.isEmpty() ? null : page;
        }
        return FirebaseDatabase.completed(new a_2(reference.getKey(), node));
    }
}
