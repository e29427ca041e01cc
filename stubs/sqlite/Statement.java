// Stand-in for a SQLite statement of the Room internals (SupportSQLiteStatement): the calls that
// the copied Room code makes. A statement that runs nothing reports no rows and no row id.
package sqlite;

public interface Statement {
    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    default int executeUpdateDelete() {
        return 0;
    }

    /** Runs an INSERT and returns the new row id, or -1 when no row was inserted. */
    default long executeInsert() {
        return -1L;
    }

    /** Runs a statement that returns nothing. */
    default Object execute() {
        return null;
    }
}
