package unnamed;

import java.util.List;

/**
 * A runtime permission request: the callbacks hear which permissions were granted or denied.
 */
public interface PermissionBuilder {
    PermissionBuilder setGrantedCallback(ResultCallback5<List<String>> callback);

    PermissionBuilder setDeniedCallback(ResultCallback5<List<String>> callback);
}
