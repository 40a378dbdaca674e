package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The proceeding join point of a woven click listener, as JoinPointFactory hands it out.
 */
public interface ValueHolder extends BaseMarker, ProceedingJoinPoint {
}
