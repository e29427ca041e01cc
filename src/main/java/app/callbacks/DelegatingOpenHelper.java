/*
 * Implements the open helper interface by passing the database name and the write-ahead logging
 * switch to a delegate helper, while also holding a placeholder database object. It carries
 * BindingStatement, the SQL text and argument list that DeferredAction type 0 compiles and binds.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Objects;

public final class DelegatingOpenHelper implements sqlite.OpenHelper, DelegateProvider {

    public sqlite.OpenHelper delegate;
    public NoOpDatabase database;

    @Override
    public sqlite.OpenHelper getDelegate() {
        return delegate;
    }

    public static class BindingStatement implements sqlite.Statement {

        public String sql;
        /**
         * Entries are bound in list order; null, Long, Double, String and byte[] are the types the
         * binder handles.
         */
        public ArrayList<Object> bindArgs;

    }

    @Override
    public sqlite.Database getWritableDatabase() {
        Objects.requireNonNull(database);
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        Objects.requireNonNull(database);
        // Always fails with a NullPointerException.
        throw null;
    }

    public static final class NoOpDatabase implements sqlite.Database {
    }
}
