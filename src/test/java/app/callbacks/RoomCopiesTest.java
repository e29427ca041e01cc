/*
 * Tests, under Robolectric, Room-style statement helpers and the multi-instance invalidation
 * binder. Recording and Inserter keep a list behind the statement calls so that inserts can be
 * read back. register and call drive the binder objects through real Parcels, writing the SERVICE
 * interface token first.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomCopiesTest {
    private static final String SERVICE = "androidx.room.IMultiInstanceInvalidationService";
    private final List<Object> inserted = new ArrayList<>();

    /** A statement that records what it runs. */
    final class Recording implements sqlite.Statement {
        Object bound;

        @Override
        public long executeInsert() {
            inserted.add(bound);
            // Returns the list's new size, so the rows get ids 1, 2 and 3 in insert order.
            return inserted.size();
        }

        @Override
        public int executeUpdateDelete() {
            // Reports one changed row, or none when the bound value is missing.
            return "missing".equals(bound) ? 0 : 1;
        }
    }

    final class Inserter extends InsertionStatement<Object> {
        Inserter() {
            super(null);
        }

        @Override
        public sqlite.Statement createStatement() {
            return new Recording();
        }

        @Override
        public void bind(sqlite.Statement statement, Object value) {
            // Rejecting null lets the test check that a failed bind still leaves the shared
            // statement free.
            if (value == null) {
                throw new IllegalArgumentException("no value");
            }
            ((Recording) statement).bound = value;
        }
    }

    @Test
    public void insertionsShareOneStatementWhileItIsFree() {
        Inserter inserter = new Inserter();
        inserter.insert("a");
        sqlite.Statement shared = inserter.statement;
        inserter.insertAll(new Object[]{"b", "c"});
        assertSame(shared, inserter.statement);
        assertEquals(List.of("a", "b", "c"), inserted);

        assertThrows(IllegalArgumentException.class, () -> inserter.insert(null));
        // After the failed insert the shared statement is free again, so acquire returns it. A
        // second acquire, made while that statement is still held, must create a new one.
        assertSame(shared, inserter.acquire());
        assertNotSame(shared, inserter.acquire());

        CountingStatement<Object> counter = new CountingStatement<Object>(null) {
            @Override
            public sqlite.Statement createStatement() {
                return new Recording();
            }

            @Override
            public void bind(sqlite.Statement statement, Object value) {
                ((Recording) statement).bound = value;
            }
        };
        // handle is expected to return executeUpdateDelete's count: row changes one row and
        // missing changes none.
        assertEquals(1, counter.handle("row"));
        assertEquals(0, counter.handle("missing"));
    }

    @Test
    public void invalidationsReachTheOtherClientsOfTheSameDatabase() throws RemoteException {
        MultiInstanceInvalidationService$b service = new MultiInstanceInvalidationService$b();
        List<String> seen = new ArrayList<>();
        InvalidationCallback.Stub second = callback(seen, "second");
        // first and second share the database name db, while third uses other; register returns
        // the id each registration receives.
        int first = register(service, callback(seen, "first"), "db");
        int secondId = register(service, second, "db");
        register(service, callback(seen, "third"), "other");

        // A code 3 call carrying first's id and wa_group is expected to reach only second: not
        // first itself, and not third under another name.
        call(service, 3, first, new String[]{"wa_group"});
        assertEquals(List.of("second:wa_group"), seen);

        // After a code 2 call with second and its id, the next code 3 call reaches no one, so seen
        // keeps its single entry.
        call(service, 2, second, secondId);
        call(service, 3, first, new String[]{"c_1"});
        assertEquals(1, seen.size());
        // The test expects the reply to this code to hold the SERVICE descriptor.
        assertEquals(SERVICE, call(service, 1598968902).readString());
    }

    @Test
    public void aCallbackTakesInvalidationsThroughItsProxyAndRefusesOtherTokens() throws RemoteException {
        List<String> seen = new ArrayList<>();
        InvalidationCallback.Stub callback = callback(seen, "remote");
        new InvalidationCallback.Stub.Proxy(callback).onInvalidated(new String[]{"wa_group", "c_1"});
        assertEquals(List.of("remote:wa_group,c_1"), seen);

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        data.writeStringArray(new String[]{"c_2"});
        data.setDataPosition(0);
        // The data carries SERVICE's token, not one the callback accepts, so onTransact is
        // expected to throw SecurityException before onInvalidated runs, and seen stays at one
        // entry.
        assertThrows(SecurityException.class, () -> callback.onTransact(1, data, null, 1));
        assertEquals(1, seen.size());
    }

    private static InvalidationCallback.Stub callback(List<String> seen, String who) {
        return new InvalidationCallback.Stub() {
            @Override
            public void onInvalidated(String[] tables) {
                seen.add(who + ":" + String.join(",", tables));
            }
        };
    }

    private static int register(MultiInstanceInvalidationService$b service, IBinder callback, String name)
            throws RemoteException {
        Parcel reply = call(service, 1, callback, name);
        reply.readException();
        return reply.readInt();
    }

    private static Parcel call(MultiInstanceInvalidationService$b service, int code, Object... args)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        for (Object arg : args) {
            if (arg instanceof IBinder) {
                data.writeStrongBinder((IBinder) arg);
            } else if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg instanceof String) {
                data.writeString((String) arg);
            } else {
                // Any argument that is not a binder, an Integer or a String is taken as a String
                // array; any other type fails this cast.
                data.writeStringArray((String[]) arg);
            }
        }
        data.setDataPosition(0);
        service.onTransact(code, data, reply, 0);
        reply.setDataPosition(0);
        return reply;
    }
}
