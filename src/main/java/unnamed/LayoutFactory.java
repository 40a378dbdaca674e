package unnamed;

/**
 * Each call wraps the subject in a new ImageSourceTask; nothing is cached.
 */
public class LayoutFactory implements CompatSourceWrapper.CompatFactory {
    @Override
    public Launcher create(PermissionSource subject) {
        return new ImageSourceTask(subject);
    }

}
