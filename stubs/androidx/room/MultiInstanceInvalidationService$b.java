// Stand-in for the binder of Room's MultiInstanceInvalidationService (an obfuscated inner class
// whose fields are private in Room): registers invalidation callbacks by client id and name, and
// tells the other clients of the same database which tables changed.
package androidx.room;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import app.callbacks.InvalidationCallback;
import app.callbacks.InvalidationService;

import java.util.HashMap;
import java.util.Map;

public class MultiInstanceInvalidationService$b extends InvalidationService {
    public final Clients this$0 = new Clients();

    /** The clients: b maps client id to database name, c holds their callbacks. */
    public static final class Clients {
        public int lastId;
        public final Map<Integer, String> b = new HashMap<>();
        public final RemoteCallbackList<InvalidationCallback> c = new RemoteCallbackList<>();
    }

    /** Registers a callback for a database name; returns its client id, or 0 when refused. */
    public int e(InvalidationCallback callback, String name) {
        if (name == null) {
            return 0;
        }
        synchronized (this$0.c) {
            int clientId = ++this$0.lastId;
            if (this$0.c.register(callback, clientId)) {
                this$0.b.put(clientId, name);
                return clientId;
            }
            this$0.lastId--;
            return 0;
        }
    }

    /** Tells every other client of the same database that these tables changed. */
    public void d(int clientId, String[] tables) {
        synchronized (this$0.c) {
            String name = this$0.b.get(clientId);
            if (name == null) {
                return;
            }
            int count = this$0.c.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    int otherId = (Integer) this$0.c.getBroadcastCookie(i);
                    if (otherId != clientId && name.equals(this$0.b.get(otherId))) {
                        try {
                            // A RemoteException here is dropped silently, while Room's own binder
                            // logs a warning for it.
                            this$0.c.getBroadcastItem(i).onInvalidated(tables);
                        } catch (RemoteException ignored) {
                            // A client that has gone away misses the notice.
                        }
                    }
                }
            } finally {
                this$0.c.finishBroadcast();
            }
        }
    }
}
