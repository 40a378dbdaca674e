package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A list node that is also a one-argument callback receiving a Throwable.
 */
public abstract class ThrowableHandler extends LinkedNode implements Function1<Throwable, Unit> {

    public abstract void invoke(Throwable th);
}
