package unnamed;

import com.yanzhenjie.permission.Rationale;

import java.util.List;

/**
 * Runtime permission requests for one source.
 */
public class SourcePermissionRequester implements PermissionRequester {
    public final PermissionSource source;
    public final Rationale<List<String>> rationale;

    public SourcePermissionRequester(PermissionSource source) {
        this.source = source;
        this.rationale = (context, permissions, executor) -> executor.execute();
    }

    @Override
    public PermissionBuilder requestPermissions(String[]... permissions) {
        return new RuntimePermissionRequest(source).permission(permissions);
    }

    /** The reason shown by default: none, the request goes straight on. */
    @Override
    public Rationale getRationale() {
        return rationale;
    }
}
