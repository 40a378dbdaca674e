/*
 * Kotlin function reference to onError on a bound BaseViewModelFragment: invoke casts its single
 * argument to Resource, calls onError on the receiver, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnErrorFunction extends FunctionReferenceImpl implements Function1 {
    public OnErrorFunction(BaseViewModelFragment receiver) {
        super(1, receiver, BaseViewModelFragment.class, "onError", "onError(Lcom/obnotro/seeme/mvvm/base/Resource;)V", 0);
    }

    public final void invokeOnError(Resource p1) {
        ((BaseViewModelFragment) this.receiver).onError(p1);
    }

    @Override
    public Object invoke(Object o) {
        this.invokeOnError((Resource) o);
        return Unit.INSTANCE;
    }
}
