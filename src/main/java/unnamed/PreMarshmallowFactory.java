package unnamed;

/**
 * Before Android 6 there is nothing to ask: the overlay request only reports whether overlays can
 * be shown.
 */
public class PreMarshmallowFactory implements CompatSourceWrapper.CompatFactory {
    @Override
    public Launcher create(PermissionSource source) {
        return new PermissionTask(source) {
            @Override
            public void start() {
                if (hasPermission(source.getContext())) {
                    onGranted();
                } else {
                    onDenied();
                }
            }
        };
    }
}
