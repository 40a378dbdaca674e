package unnamed;

/**
 * Holds the three arguments a deferred result is reported with.
 */
public class DeferredTask {
    public Object first;
    public Object second;
    public Object third;

    public static Object firstArgument(DeferredTask task) {
        return task.first;
    }

    public static Object secondArgument(DeferredTask task) {
        return task.second;
    }

    public static Object thirdArgument(DeferredTask task) {
        return task.third;
    }
}
