// Stand-in for SupportSQLiteDatabase of the Room internals: the calls that the copied Room and
// transport code makes. A database with nothing behind it runs nothing and knows no path.
package sqlite;

public interface Database {
    default void execSql(String sql, Object[] bindArgs) {
    }

    default Program compile(String sql) {
        return new Program() {
        };
    }

    default Object readMode() {
        return null;
    }

    default Object getStatus() {
        return null;
    }

    default Object readState() {
        return null;
    }

    default String getPath() {
        return null;
    }
}
