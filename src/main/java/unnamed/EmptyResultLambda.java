/*
 * One-parameter function that accepts a Resource result, checks only that it is not null, does
 * nothing else and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyResultLambda extends Lambda implements Function1 {
    public static final EmptyResultLambda INSTANCE = new EmptyResultLambda();

    @Override
    public Object invoke(Object result) {
        this.onResult((Resource) result);
        return Unit.INSTANCE;
    }

    public EmptyResultLambda() {
        super(1);
    }

    public final void onResult(Resource<Payload> it) {
        // The null check is the method's only work; no part of the result is read.
        IntrinsicsKt.checkParameterNotNull(it, "it");
    }
}
