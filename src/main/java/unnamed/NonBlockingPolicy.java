/*
 * A stateless scheduling policy, shared through INSTANCE, that always reports the NON_BLOCKING
 * execution policy and does nothing when idle.
 */
package unnamed;

public final class NonBlockingPolicy implements SchedulingPolicy {

    public static final NonBlockingPolicy INSTANCE = new NonBlockingPolicy();

    public final static ExecutionPolicy dispatchPolicy = ExecutionPolicy.NON_BLOCKING;

    @Override
    public ExecutionPolicy getExecutionPolicy() {
        return dispatchPolicy;
    }

    @Override
    public void onIdle() {
        // 非阻塞策略啥也不干。
    }
}
