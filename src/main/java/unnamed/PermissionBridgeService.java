/*
 * Binder-side endpoint for permission requests. Each incoming call forwards its session id to a
 * static BridgeActivity method, along with a source built from the hosting BridgeService.
 */
package unnamed;

import android.os.RemoteException;

import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

public class PermissionBridgeService extends PermissionBridge.Stub {
    public final BridgeService service;
    public PermissionSource mSource;

    public PermissionBridgeService(BridgeService service) {
        super();
        this.service = service;
        // The source is built once here and reused by every request below.
        this.mSource = new ServiceSource(service);
    }

    @Override
    public void requestSetting(String sessionId) throws RemoteException {
        BridgeActivity.IlIIlIlIllIlI(this.mSource, sessionId);
    }

    @Override
    public void requestNotificationSetting(String sessionId) throws RemoteException {
        BridgeActivity.lllIlllIIIIlllI(this.mSource, sessionId);
    }

    @Override
    public void requestLocationSetting(String sessionId) throws RemoteException {
        BridgeActivity.IlIlllIIIlI(this.mSource, sessionId);
    }

    @Override
    public void requestAppDetail(String sessionId) throws RemoteException {
        BridgeActivity.IllIlIIlIIll(this.mSource, sessionId);
    }

    @Override
    public void requestOverlaySetting(String sessionId) throws RemoteException {
        BridgeActivity.lIIIllIIIlIlIl(this.mSource, sessionId);
    }

    @Override
    public void requestPermissions(String sessionId, String[] permissions) throws RemoteException {
        // The only request that forwards an extra argument, the array of permissions to request,
        // along with the session id.
        BridgeActivity.lllIlllIIIIlllI(this.mSource, sessionId, permissions);
    }

    @Override
    public void requestInstallSetting(String sessionId) throws RemoteException {
        BridgeActivity.lllllIllIIIIIll(this.mSource, sessionId);
    }

    @Override
    public void requestWriteSetting(String sessionId) throws RemoteException {
        BridgeActivity.IlIIIIIIIIIIIlI(this.mSource, sessionId);
    }
}
