// Stand-in for datatransport's SQLiteEventStore helpers: cursor use.
package store;

import android.database.Cursor;

public final class EventStore {
    private EventStore() {
    }

    /** Hands the cursor to the transform and closes it afterwards. */
    public static Object withCursor(Cursor cursor, Transform transform) {
        try {
            return transform.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Transform {
        Object apply(Object input);
    }
}
