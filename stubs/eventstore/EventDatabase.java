// Stand-in for datatransport's SQLiteEventStore: its encoding, database and context ids.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.encoding.Encoding;
import events.EventContext;

public interface EventDatabase {
    Encoding ENCODING = new Encoding("proto");

    /** The row id of the context, or null when it has none. */
    Long getContextId(SQLiteDatabase database, EventContext context);

    SQLiteDatabase getDatabase();

    interface Step {
        Object apply(Object input);
    }
}
