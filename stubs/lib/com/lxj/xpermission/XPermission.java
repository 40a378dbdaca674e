// Stand-in for XPermission 1.x (com.lxj.xpermission), not served by any registry here: only the members this app calls.
package com.lxj.xpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and tells the callback whether all were granted. The context must
 * be a ComponentActivity when any permission is still missing.
 */
public final class XPermission {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final String[] permissions;
    private SimpleCallback callback;

    private XPermission(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XPermission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                    if (callback != null) {
                        if (granted) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** No rationale is shown before asking; ShouldRequest only names the type the app's wrapper implements. */
    public interface OnRationaleListener {
        interface ShouldRequest {
        }
    }
}
