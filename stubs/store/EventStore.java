// Stand-in for datatransport's SQLiteEventStore helpers: the default encoding and cursor use.
package store;

import android.database.Cursor;

import app.encoding.Encoding;

public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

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
