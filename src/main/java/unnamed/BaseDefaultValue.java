package unnamed;

/**
 * Base of the default values.
 */
public abstract class BaseDefaultValue {
}
