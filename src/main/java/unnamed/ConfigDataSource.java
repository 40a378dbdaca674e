package unnamed;

/**
 * Source of the data backends are created with.
 */
public class ConfigDataSource {
}
