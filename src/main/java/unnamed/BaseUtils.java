package unnamed;

/**
 * Base of the static helper classes.
 */
public class BaseUtils {
}
