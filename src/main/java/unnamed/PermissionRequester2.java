/*
 * Base for a chained permission request builder. It holds the permission source, optional granted
 * and denied callbacks set through setters that return this, and a rationale handler built with a
 * reference to this object. Static helpers filter permission lists in three ways: by whether a
 * rationale should be shown, by whether the permission is not yet held, and by removing duplicates
 * and permissions the running Android version does not define.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class PermissionRequester2 implements PermissionBuilder {
    public PermissionSource mSource;

    public ResultCallback5<List<String>> grantedCallback;
    public ResultCallback5<List<String>> deniedCallback;

    public RationaleHandler<List<String>> rationaleHandler = new PermissionRequester3(this);

    public PermissionRequester2(PermissionSource source) {
        this.mSource = source;
    }

    /**
     * Keeps, in input order, the permissions for which the source says a rationale should be
     * shown; an empty input gives an empty list.
     */
    public static List<String> selectMatching(PermissionSource permissionRequest, List<String> permissions) {
        List<String> list = new ArrayList<>(1);
        for (String str : permissions) {
            if (permissionRequest.shouldShowRationale(str)) {
                list.add(str);
            }
        }
        return list;
    }

    /**
     * Does not ask the system directly; the request goes through the rationale handler with the
     * source's context.
     */
    public final void requestPermissions(List<String> list, PermissionListener permissionListener) {
        rationaleHandler.showRationale(mSource.getContext(), list, permissionListener);
    }

    /**
     * Returns the permissions the checker reports as not held for the source's context, keeping
     * input order and duplicates.
     */
    public static List<String> selectUnmatched(PermissionChecker checkController, PermissionSource permissionRequest, List<String> permissions) {
        List<String> list = new ArrayList<>(1);
        for (String str : permissions) {
            if (!checkController.hasPermission(permissionRequest.getContext(), str)) {
                list.add(str);
            }
        }
        return list;
    }

    public static List<String> filterAvailablePermissions(List<String> permissions) {
        // Passing through a HashSet removes duplicates but does not keep the input order.
        List<String> arrayList = new ArrayList<>(new HashSet<>(permissions));
        // These permissions were added in API 26 and 29, so they are dropped on older devices; on
        // API 28, for example, only the two API 29 ones are removed.
        if (Build.VERSION.SDK_INT < 26) {
            arrayList.remove("android.permission.READ_PHONE_NUMBERS");
            arrayList.remove("android.permission.ANSWER_PHONE_CALLS");
        }
        if (Build.VERSION.SDK_INT < 29) {
            arrayList.remove("android.permission.ACTIVITY_RECOGNITION");
            arrayList.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        return arrayList;
    }

    /**
     * Both callbacks are optional; when none is set, the list is dropped without notice.
     */
    public final void notifyDenied(List<String> list) {
        ResultCallback5<List<String>> callback5 = deniedCallback;
        if (callback5 != null) {
            callback5.onResult(list);
        }
    }

    public final void notifyGranted(List<String> list) {
        ResultCallback5<List<String>> callback5 = grantedCallback;
        if (callback5 != null) {
            callback5.onResult(list);
        }
    }

    @Override
    public PermissionBuilder setGrantedCallback(@NonNull ResultCallback5<List<String>> callback) {
        this.grantedCallback = callback;
        return this;
    }

    @Override
    public PermissionBuilder setDeniedCallback(@NonNull ResultCallback5<List<String>> callback) {
        this.deniedCallback = callback;
        return this;
    }
}
