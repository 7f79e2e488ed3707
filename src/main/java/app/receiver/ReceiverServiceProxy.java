/*
 * Client-side proxy for a remote ReceiverService. sendBundle writes the interface token, a marker
 * of 1 and the bundle into a parcel, sends them as transaction 1 over the stored binder and
 * returns the int from the reply.
 */
package app.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
   public IBinder remote;

   public final int sendBundle(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
         // The 1 marks a present bundle ahead of its contents; bundle must not be null, since
         // writeToParcel is called on it.
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
         this.remote.transact(1, data, reply, 0);
         // Rethrows any exception the remote side wrote into the reply before the result is read.
         reply.readException();
         result = reply.readInt();
      } finally {
         // Both parcels are recycled even when the transaction or the reply throws.
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
