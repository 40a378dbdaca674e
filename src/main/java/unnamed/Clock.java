package unnamed;

/**
 * Abstract source of a nanosecond reading, so the time source can be swapped.
 */
public abstract class Clock {
    public abstract long nanoTime();
}
