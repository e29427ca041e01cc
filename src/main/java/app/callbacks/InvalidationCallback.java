/*
 * Defines a Binder interface that delivers the names of invalidated tables to another process.
 * Stub is the receiving side: transaction code 1 is unmarshalled into onInvalidated, and
 * asInterface picks either the local object or a Proxy. Proxy is the sending side: it writes the
 * interface token and table array and sends code 1 without waiting for a reply.
 */
package app.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface
{
    void onInvalidated(final String[] tables) throws RemoteException;

    public abstract static class Stub extends Binder implements InvalidationCallback
    {
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public Stub() {
            // Attaching the descriptor lets asInterface return this object to callers in the same
            // process.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Code 1 hands the invalidated tables on; it is sent one-way, so nothing is replied.
            if (code == 1) {
                // enforceInterface throws a SecurityException if the caller wrote a different
                // interface token.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                this.onInvalidated(data.createStringArray());
                return true;
            }
            // INTERFACE_TRANSACTION is answered with the descriptor, and any other unknown code
            // goes to Binder's default handling.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
            return true;
        }

        public static InvalidationCallback asInterface(final IBinder binder) {
            // A null binder yields null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // In the same process the Stub itself is found, so calls run directly without
            // parceling.
            if (queryLocalInterface != null && queryLocalInterface instanceof InvalidationCallback) {
                return (InvalidationCallback)queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements InvalidationCallback
        {
            public IBinder remote;

            public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(final String[] array) throws RemoteException {
                // Parcels come from a pool, and recycling in finally returns this one even when
                // transact throws.
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(array);
                    // Flag 1 is FLAG_ONEWAY, which is why no reply parcel is passed.
                    if (!this.remote.transact(1, data, null, 1)) {
                        int fallback = Stub.DEFAULT_IMPL;
                    }
                }
                finally {
                    data.recycle();
                }
            }
        }
    }
}
