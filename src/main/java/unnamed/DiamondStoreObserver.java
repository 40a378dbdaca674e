/*
 * Routes a loaded gold package list to whichever of two recharge screens built this function. Each
 * constructor sets one activity field and leaves the other null, and onStoreLoaded picks the
 * screen by testing rechargeActivity first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;

/**
 * Hands the loaded gold packages to the recharge pop-up that observes them.
 */
public final class DiamondStoreObserver extends Lambda implements Function1 {
    public final RechargeDialogActivity rechargeActivity;
    public final RechargeGclidDialogActivity gclidActivity;

    public DiamondStoreObserver(RechargeDialogActivity activity) {
        super(1);
        this.rechargeActivity = activity;
        this.gclidActivity = null;
    }

    public DiamondStoreObserver(RechargeGclidDialogActivity activity) {
        super(1);
        this.rechargeActivity = null;
        this.gclidActivity = activity;
    }

    public final void onStoreLoaded(DiamondGPStoreResponse goods) {
        IntrinsicsKt.checkParameterNotNull(goods, "it");
        if (rechargeActivity != null) {
            RechargeDialogActivity.callShowGoods(rechargeActivity, goods);
        } else {
            gclidActivity.onGpStoreLoaded(goods);
        }
    }

    /**
     * Returns Unit so the object serves as a Kotlin one-argument function; an argument that is not
     * a DiamondGPStoreResponse fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        onStoreLoaded((DiamondGPStoreResponse) value);
        return Unit.INSTANCE;
    }
}
