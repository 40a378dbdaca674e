package unnamed;

/**
 * Converts an int into another.
 */
public interface IntConverter {
    int convert(int value);
}
