/*
 * Declares an empty class that has no fields, constructors of its own, or methods.
 */
package unnamed;

public class ImPlaceholder {}
