/*
 * Inserts one object or many objects through a statement borrowed from SharedStatement, with the
 * subclass writing each object's values in bind.
 */
package app.callbacks;

import androidx.room.RoomDatabase;

public abstract class InsertionStatement<T> extends SharedStatement
{
    public InsertionStatement(final RoomDatabase database) {
        super(database);
    }

    public abstract void bind(final sqlite.Statement statement, final T object);

    public final void insert(final T object) {
        final sqlite.Statement a = this.acquire();
        try {
            this.bind(a, object);
            a.executeInsert();
        }
        catch (Throwable e) {
            this.release(a);
            throw e;
        }
        if (a == this.statement) {
            this.lock.set(false);
        }
    }

    /**
     * One statement is rebound and executed for each element, so an empty array executes nothing;
     * finally releases it whether or not an insert throws.
     */
    public final void insertAll(final T[] array) {
        final sqlite.Statement a = this.acquire();
        try {
            for (final T object : array) {
                this.bind(a, object);
                a.executeInsert();
            }
        }
        finally {
            this.release(a);
        }
    }
}
