/*
 * Completes a service binding while holding the ServiceConnector's lock, so the client and state
 * change together. A non-null binder is wrapped in a ServiceClient, after which state becomes 2
 * and onConnected runs. A RemoteException or a null binder goes to notifyError with code 0.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedRunnable implements Runnable {
   public final ServiceConnector owner;
   public final IBinder binder;

   public ServiceConnectedRunnable(ServiceConnector owner, IBinder binder) {
      this.owner = owner;
      this.binder = binder;
   }

   @Override
   public final void run() {
      ServiceConnector obj = this.owner;
      synchronized(obj) {
         if (this.binder != null) {
            try {
               this.owner.client = new ServiceClient(this.binder);
            } catch (RemoteException e) {
               this.owner.notifyError(0, e.getMessage());
               // Returning here leaves state unchanged and skips onConnected.
               return;
            }

            this.owner.state = 2;
            this.owner.onConnected();
            return;
         }

         this.owner.notifyError(0, "Null service connection");
      }

   }
}
