/*
 * Gathers permissions from one or more groups, keeps those that filterAvailablePermissions
 * returns, and finds the ones the app does not hold yet. If every one is held, it goes straight to
 * onCallback. Otherwise the denied ones that selectMatching picks are first handed to
 * requestPermissions with this object as listener; with none picked, execute asks the system at
 * once through a BridgeRequest. The bridge callback and cancel both end in onCallback, which
 * starts a StringListLoader. Call permission before start, and start before execute.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the user for runtime permissions not yet held, after showing why for those refused before;
 * then checks each permission by trying it, and reports all granted or the ones denied.
 */
public class RuntimePermissionRequest extends PermissionRequester2 implements PermissionListener, BridgeRequest.Callback {
    public static final PermissionChecker permissionChecker = new PermissionChecker2();

    /**
     * Grows with each permission call; duplicates are kept, and start replaces it with the
     * filtered list.
     */
    public List<String> permissions = new ArrayList<>();
    /**
     * Rebuilt on every start; execute reads it, so it only holds meaningful data after start.
     */
    public List<String> deniedPermissions = new ArrayList<>();

    public RuntimePermissionRequest(PermissionSource source) {
        super(source);
    }

    public static PermissionSource getMatcher(RuntimePermissionRequest request) {
        return request.mSource;
    }

    public static List<String> getPermissionList(RuntimePermissionRequest request) {
        return request.permissions;
    }

    public RuntimePermissionRequest permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void start() {
        // Filtering comes first so the denied list is built only from permissions that are kept.
        permissions = filterAvailablePermissions(permissions);
        deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mSource.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        // Nothing to ask for, so no dialog is shown and the check runs at once.
        if (deniedPermissions.isEmpty()) {
            onCallback();
            return;
        }
        // An empty result means no explanation is due, so the system request is made directly.
        List<String> rationale = selectMatching(mSource, deniedPermissions);
        if (rationale.isEmpty()) {
            execute();
        } else {
            requestPermissions(rationale, this);
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(mSource);
        request.setType(BridgeRequest.TYPE_PERMISSION);
        // The array is a snapshot of the denied list at the moment of the request.
        request.setPermissions(deniedPermissions.toArray(new String[0]));
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void cancel() {
        // Cancelling still runs the same final check as a finished request, so the outcome is
        // still reported.
        onCallback();
    }

    /** Back from asking: checks the permissions off the main thread. */
    @Override
    public void onCallback() {
        new StringListLoader(this, mSource.getContext()).execute();
    }
}
