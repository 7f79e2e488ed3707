/*
 * Binder base whose asInterface turns an IBinder into a ReceiverService. A null binder gives null,
 * and a local object that already implements the interface is returned directly. Any other binder
 * is wrapped in a new ReceiverServiceProxy.
 */
package app.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
   public static ReceiverService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      else {
         IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
         if (local != null && local instanceof ReceiverService) {
            return (ReceiverService)local;
         }
         // remote must be set before sendBundle is called, since the proxy's constructor does not
         // take it.
         ReceiverServiceProxy proxy = new ReceiverServiceProxy();
         proxy.remote = binder;
         return proxy;
      }
   }
}
