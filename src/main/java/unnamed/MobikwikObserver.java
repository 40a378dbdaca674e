/*
 * Opens the payment page for each Mobikwik order it is given, wrapped as a one-argument Kotlin
 * function object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;

/**
 * The server made a Mobikwik order: its payment page opens.
 */
public final class MobikwikObserver extends Lambda implements Function1 {
    public final RechargeGclidDialogActivity activity;

    public MobikwikObserver(RechargeGclidDialogActivity activity) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The untyped argument is cast here, so anything other than a MobikwikResponse throws
        // ClassCastException.
        MobikwikResponse response = (MobikwikResponse) value;
        IntrinsicsKt.checkParameterNotNull(response, "it");
        activity.openMobikwikPage(response);
        return Unit.INSTANCE;
    }
}
