// Stand-in: the Facebook app's PPML receiver service (com.facebook.ppml.receiver.IReceiverService), the remote end of
// ReceiverServiceProxy: an in-process Binder that takes the bundle of transaction 1, keeps it and answers with the
// number of values it took.
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocalReceiverService extends Binder {
    public Bundle received;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.facebook.ppml.receiver.IReceiverService");
        received = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        reply.writeNoException();
        reply.writeInt(received != null ? received.size() : 0);
        return true;
    }
}
