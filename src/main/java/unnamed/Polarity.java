package unnamed;

/**
 * The sign of a value.
 */
public enum Polarity {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
