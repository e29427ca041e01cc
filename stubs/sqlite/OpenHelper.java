// Stand-in for SupportSQLiteOpenHelper of the Room internals.
package sqlite;

public interface OpenHelper {
    Database getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
