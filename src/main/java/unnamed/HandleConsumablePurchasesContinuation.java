/*
 * Holds coroutine state for the suspending handleConsumablePurchases on the billing manager. Its
 * fields keep locals and the resume label across suspension points. invokeSuspend stores the
 * resumed value and calls the method again with this continuation, so the method goes on from
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obnotro.seeme.billing.billingrepo.BillingRepository", f = "BillingRepository.kt", l = {626, 630, 636, 641}, m = "handleConsumablePurchases")
public final class HandleConsumablePurchasesContinuation extends CoroutineContinuationImpl {
    public Object consumables;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object iterator;
    public Object purchase;
    public int label;
    public Object result;

    public final BillingClientManager repository;

    public HandleConsumablePurchasesContinuation(BillingClientManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // Setting the sign bit of label follows the Kotlin state-machine convention that tells the
        // callee to resume from the saved label and locals instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleConsumablePurchases(null, this);
    }
}
