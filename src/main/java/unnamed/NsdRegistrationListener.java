/*
 * Receives NsdManager callbacks for one service registration and logs through NsdLogger under the
 * given tag when registration fails or the registered name differs from the requested one.
 * Unregistration callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
   public final String serviceName;
   public final String tag;

   public NsdRegistrationListener(String serviceName, String tag) {
      this.serviceName = serviceName;
      this.tag = tag;
   }

   @Override
   public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      // Only the tag is logged; the error code and the service info are dropped.
      NsdLogger.logError(this.tag);
   }

   @Override
   public void onServiceRegistered(NsdServiceInfo serviceInfo) {
      // The system may rename the service on a name conflict
      if (!this.serviceName.equals(serviceInfo.getServiceName())) {
         NsdLogger.logError(this.tag);
      }

   }

   @Override
   public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
   }

   @Override
   public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
   }
}
