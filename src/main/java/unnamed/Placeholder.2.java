package unnamed;

/**
 * Empty class with no fields, constructors or methods declared.
 */
public final class Placeholder {}
