package unnamed;

/**
 * Container of declarations backed by a Java class.
 */
public interface DeclarationContainer {
    Class<?> getJClass();
}
