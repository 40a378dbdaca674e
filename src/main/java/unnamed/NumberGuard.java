package unnamed;

/**
 * The check Gson makes before writing a float or double: JSON has no NaN or infinity.
 */
public final class NumberGuard {
    public static void validate(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
