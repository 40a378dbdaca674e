package unnamed;

/**
 * Each call wraps the subject in a new SourceLauncher; nothing is cached.
 */
public class LayoutFactory implements CompatSourceWrapper.CompatFactory {
    @Override
    public Launcher create(PermissionSource subject) {
        return new SourceLauncher(subject);
    }

}
