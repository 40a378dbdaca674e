/*
 * A permission task that tests the permission through PermissionTask.hasPermission and reports the
 * outcome through onGranted or onDenied.
 */
package unnamed;


public class ImageSourceTask extends PermissionTask implements PermissionListener, PermissionRequest.Listener {
    public PermissionSource mSource;

    public ImageSourceTask(PermissionSource source) {
        super(source);
        mSource = source;
    }

    @Override
    public void onCheckPermission() {
        // Only checks and never asks, so a missing permission goes straight to onDenied.
        if (PermissionTask.hasPermission(mSource.getContext())) {
            onGranted();
        } else {
            onDenied();
        }
    }

    @Override
    public void execute() {
        // Sends a type 5 request through the shared dispatcher, with this task as the listener
        // that receives the result.
        PermissionRequest request = new PermissionRequest(mSource);
        request.setType(5);
        request.setListener(this);
        TaskDispatcher.get().dispatch(request);
    }

    @Override
    public void start() {
        if (PermissionTask.hasPermission(mSource.getContext())) {
            onGranted();
        } else {
            // Unlike onCheckPermission, a missing permission leads to a request here rather than a
            // denial.
            requestPermission(this);
        }
    }
}
