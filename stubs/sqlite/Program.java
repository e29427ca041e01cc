// Stand-in for SupportSQLiteProgram of the Room internals: binds the arguments of compiled SQL.
// A program that keeps no arguments ignores them.
package sqlite;

public interface Program {
    default void bindNull(int index) {
    }

    default void bindLong(int index, long value) {
    }

    default void bindDouble(int index, double value) {
    }

    default void bindString(int index, String value) {
    }

    default void bindBlob(int index, byte[] value) {
    }
}
