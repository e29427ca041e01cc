/*
 * Runs an update or delete through a statement borrowed from SharedStatement and returns how many
 * rows changed, once the subclass has bound the object's values in bind.
 */
package app.callbacks;

import androidx.room.RoomDatabase;

public abstract class CountingStatement<T> extends SharedStatement {

    public CountingStatement(final RoomDatabase database) {
        super(database);
    }

    public abstract void bind(final sqlite.Statement statement, final T object);

    public final int handle(final T object) {
        final sqlite.Statement tmp = this.acquire();
        final int count;
        try {
            this.bind(tmp, object);
            count = tmp.executeUpdateDelete();
        } catch (Throwable e) {
            this.release(tmp);
            throw e;
        }
        // After success only the cached shared statement needs handing back, which is done by
        // clearing its lock flag.
        if (tmp == this.statement) {
            this.lock.set(false);
        }
        return count;
    }
}
