package unnamed;

/**
 * Something a ComponentConfigurer applies settings to.
 */
public interface ConfigTarget<T> {
}
