// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served),
// under the name its callers use: a path into the FirebaseDatabase stand-in's tree. Writes are
// applied at once; every Task completes on the main looper.
package pa;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final FirebaseDatabase database;
    private final List<String> path;

    d_2(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The key of this location, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** child(path): the location below this one; path may hold several keys split by '/'. */
    public d_2 i(String childPath) {
        List<String> childSegments = new ArrayList<>(path);
        // No segment is validated here; Firebase's DatabaseReference.child throws for keys holding
        // '.', '#', '$', '[' or ']'.
        for (String key : childPath.split("/")) {
            if (!key.isEmpty()) {
                childSegments.add(key);
            }
        }
        return new d_2(database, childSegments);
    }

    /** setValue(value): null removes the location. */
    public Task<Void> l(Object value) {
        database.write(path, FirebaseDatabase.normalize(value));
        return FirebaseDatabase.completed(null);
    }

    /** get(): a snapshot of this location as it is now. */
    public Task<a_2> a() {
        return FirebaseDatabase.completed(new a_2(getKey(), database.read(path)));
    }

    /** removeValue(). */
    public Task<Void> k() {
        return l(null);
    }

    public Query orderByKey() {
        return new Query(this, null, 0);
    }

    Object read() {
        return database.read(path);
    }
}
