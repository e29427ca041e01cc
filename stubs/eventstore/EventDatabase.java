// Stand-in for datatransport's SQLiteEventStore: its database and context ids.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventDatabase {
    /** The row id of the context, or null when it has none. */
    Long getContextId(SQLiteDatabase database, TransportContext context);

    SQLiteDatabase getDatabase();

    interface Step {
        Object apply(Object input);
    }
}
