/*
 * Builds outgoing parcels for a binder call and turns each reply into a q5.a_2. Every method
 * writes the same prefix, a q5.b_2 wrapper and then a fixed module-name string, and appends its
 * own arguments. Each sends through the inherited a(...) with its own transaction code: 2, 8, 4 or
 * 7. The reply's strong binder goes through q5.b_2.f, and the reply parcel is recycled before the
 * method returns.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProviderInstallerProxy extends u5.a_2 {
    public ProviderInstallerProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }

    /**
     * Codes 2 and 4 carry identical payloads of a wrapper, the name and an int version, so only
     * the code tells the receiver which call this is.
     */
    public final q5.a_2 loadModuleWithVersion(q5.b_2 objectWrapper, int version) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        parcelObtainForTransaction.writeInt(version);
        Parcel parcelTransact = a(parcelObtainForTransaction, 2);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }

    /**
     * The second wrapper follows the version, so the receiver must read the fields in exactly this
     * order.
     */
    public final q5.a_2 loadModuleWithFallback(q5.b_2 objectWrapper, int version, q5.b_2 objectWrapper2) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        parcelObtainForTransaction.writeInt(version);
        v5.a_2.c(parcelObtainForTransaction, objectWrapper2);
        Parcel parcelTransact = a(parcelObtainForTransaction, 8);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }

    public final q5.a_2 loadModule(q5.b_2 objectWrapper, int version) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        parcelObtainForTransaction.writeInt(version);
        Parcel parcelTransact = a(parcelObtainForTransaction, 4);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }

    public final q5.a_2 loadModuleWithDelay(q5.b_2 objectWrapper, boolean flag, long value) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        // The boolean is sent as int 1 or 0 and followed by a long, where the other methods send
        // an int version.
        parcelObtainForTransaction.writeInt(flag ? 1 : 0);
        parcelObtainForTransaction.writeLong(value);
        Parcel parcelTransact = a(parcelObtainForTransaction, 7);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }
}
