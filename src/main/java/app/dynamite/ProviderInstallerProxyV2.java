/*
 * Binder proxy whose two methods write identical parcels and differ only in transaction code, 2
 * for loadModuleCheck and 3 for loadModuleAlt. Each parcel holds a q5.b_2 wrapper, the fixed
 * module-name string, an int version and a second wrapper. Each method converts the reply's strong
 * binder with q5.b_2.f and recycles the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProviderInstallerProxyV2 extends u5.a_2 {
    public ProviderInstallerProxyV2(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }

    public final q5.a_2 loadModuleCheck(q5.b_2 objectWrapper, int version, q5.b_2 objectWrapper2) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        parcelObtainForTransaction.writeInt(version);
        v5.a_2.c(parcelObtainForTransaction, objectWrapper2);
        // Code 2 is also used by ProviderInstallerProxy.loadModuleWithVersion, whose parcel lacks
        // this trailing wrapper.
        Parcel parcelTransact = a(parcelObtainForTransaction, 2);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }

    public final q5.a_2 loadModuleAlt(q5.b_2 objectWrapper, int version, q5.b_2 objectWrapper2) throws RemoteException {
        Parcel parcelObtainForTransaction = b();
        v5.a_2.c(parcelObtainForTransaction, objectWrapper);
        parcelObtainForTransaction.writeString("com.google.android.gms.providerinstaller.dynamite");
        parcelObtainForTransaction.writeInt(version);
        v5.a_2.c(parcelObtainForTransaction, objectWrapper2);
        Parcel parcelTransact = a(parcelObtainForTransaction, 3);
        q5.a_2 moduleLoaderAsInterface = q5.b_2.f(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return moduleLoaderAsInterface;
    }
}
