package unnamed;

/**
 * Before Android 8, where installing packages needs no permission of its own.
 */
public class PreOreoCompat implements CompatSourceWrapper.CompatImpl {
}
