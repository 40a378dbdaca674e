/*
 * Holds one shared DelayFunction, DefaultDelayFunction.INSTANCE, and returns it from getScheduler.
 */
package unnamed;

public final class SchedulersHolder {
    public static final DelayFunction scheduler = DefaultDelayFunction.INSTANCE;

    public static final DelayFunction getScheduler() {
        return scheduler;
    }
}
