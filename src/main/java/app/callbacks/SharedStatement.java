/*
 * Hands out compiled statements for one query of database, reusing a single kept statement
 * whenever no other caller holds it.
 */
package app.callbacks;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement shared by its callers: the first acquire gets the kept statement and locks it; while
 * it is locked, every other acquire gets a statement of its own. Releasing the kept statement
 * unlocks it.
 */
public abstract class SharedStatement {
    /**
     * compareAndSet on this lets exactly one caller at a time win the kept statement.
     */
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final RoomDatabase database;
    public sqlite.Statement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /** Compiles a new statement for this query. */
    public abstract sqlite.Statement createStatement();

    public sqlite.Statement acquire() {
        if (lock.compareAndSet(false, true)) {
            // The kept statement is compiled lazily, on the first acquire that wins the lock, and
            // reused after that.
            if (statement == null) {
                statement = createStatement();
            }
            return statement;
        }
        return createStatement();
    }

    public void release(sqlite.Statement released) {
        // The comparison is by identity, so releasing a statement made for a losing caller leaves
        // the lock as it is.
        if (released == statement) {
            lock.set(false);
        }
    }
}
