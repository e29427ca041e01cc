/*
 * Receives Binder calls for the multi-instance invalidation service and forwards them to the
 * MultiInstanceInvalidationService$b subclass. This object must be that class, or each handled
 * call fails with a ClassCastException. Code 1 registers a callback under a name and replies with
 * the int that e returns. Code 2 unregisters a callback and drops its client id, and code 3 passes
 * a client id and a table array to d.
 */
package app.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationService extends Binder implements IInterface {
    public InvalidationService() {
        this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final InvalidationCallback callback = InvalidationCallback.Stub.asInterface(data.readStrongBinder());
            final String name = data.readString();
            final int clientId = ((MultiInstanceInvalidationService$b) this).e(callback, name);
            reply.writeNoException();
            // writeNoException must come before the result so that the caller's readException
            // finds no error before it reads the id.
            reply.writeInt(clientId);
            return true;
        }
        if (code == 2) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final InvalidationCallback callback = InvalidationCallback.Stub.asInterface(data.readStrongBinder());
            final int clientId = data.readInt();
            final MultiInstanceInvalidationService$b service = (MultiInstanceInvalidationService$b)this;
            // Locking c makes the unregister and the removal from b one step for any other code
            // that locks the same object.
            synchronized (service.this$0.c) {
                service.this$0.c.unregister(callback);
                service.this$0.b.remove(Integer.valueOf(clientId));
            }
            reply.writeNoException();
            return true;
        }
        if (code == 3) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final int clientId = data.readInt();
            final String[] tables = data.createStringArray();
            ((MultiInstanceInvalidationService$b) this).d(clientId, tables);
            return true;
        }
        if (code != IBinder.INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        reply.writeString("androidx.room.IMultiInstanceInvalidationService");
        return true;
    }
}
