// Stand-in: Play services' dynamite loader service (IDynamiteLoader, IDynamiteLoaderV2), the remote end that
// ProviderInstallerProxy and ProviderInstallerProxyV2 call: an in-process Binder that reads each request as the
// proxies write it and answers with a wrapper of the module that the request names.
package app.dynamite;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocalDynamiteLoader extends Binder {
    public static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    public final String descriptor;

    public LocalDynamiteLoader(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The loaded module: the transaction, the caller's wrapper, the module name, its version (or flag), the delay and the fallback wrapper. */
    public static final class Module extends q5.b_2 {
        public final int code;
        public final q5.a_2 caller;
        public final String name;
        public final int version;
        public final long delay;
        public final q5.a_2 fallback;

        Module(int code, q5.a_2 caller, String name, int version, long delay, q5.a_2 fallback) {
            this.code = code;
            this.caller = caller;
            this.name = name;
            this.version = version;
            this.delay = delay;
            this.fallback = fallback;
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean v2 = V2.equals(descriptor);
        if (v2 ? code != 2 && code != 3 : code != 2 && code != 4 && code != 7 && code != 8) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        q5.a_2 caller = q5.b_2.f(data.readStrongBinder());
        String name = data.readString();
        int version = data.readInt();
        long delay = !v2 && code == 7 ? data.readLong() : 0;
        q5.a_2 fallback = v2 || code == 8 ? q5.b_2.f(data.readStrongBinder()) : null;
        reply.writeNoException();
        reply.writeStrongBinder(new Module(code, caller, name, version, delay, fallback));
        return true;
    }
}
