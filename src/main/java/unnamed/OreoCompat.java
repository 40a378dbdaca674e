package unnamed;

/**
 * Android 8 and later, where installing packages is a permission of its own.
 */
public class OreoCompat implements CompatSourceWrapper.CompatImpl {
}
