// Stand-in: the Facebook SDK's AIDL interface com.facebook.ppml.receiver.IReceiverService (send a Bundle, get an int back) under the name the recovered code uses.
package app.receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;
}
