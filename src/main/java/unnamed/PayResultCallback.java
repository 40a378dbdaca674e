/*
 * Wraps a Kotlin one-argument callback that forwards a pay result to the wallet fragment's success
 * display.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.PayResultResponse;
import com.obnotro.seeme.mvvm.wallet.WalletFragment;

public final class PayResultCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        // The argument is cast to PayResultResponse, so any other type throws ClassCastException.
        // Unit is returned to satisfy Function1.
        this.onPayResult((PayResultResponse) result);
        return Unit.INSTANCE;
    }

    public final void onPayResult(PayResultResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        walletFragment
                .showPaySuccess(it.getGold(), it.isFirst(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getType());
    }

    public PayResultCallback(WalletFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base how many parameters invoke takes.
        super(1);
        this.walletFragment = fragment;
    }

    public final WalletFragment walletFragment;
}
