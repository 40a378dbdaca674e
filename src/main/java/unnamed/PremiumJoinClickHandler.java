/*
 * Kotlin one-argument function object used as a view click action. It forwards each call to
 * PremiumMemberActivity.onJoinClicked for the stored activity and ignores which view was passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;

public final class PremiumJoinClickHandler extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    /**
     * This generic entry point casts its argument to View, so a non-View argument throws
     * ClassCastException. It returns Unit as Function1 requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        PremiumMemberActivity.onJoinClicked(this.activity);
    }

    public PremiumJoinClickHandler(PremiumMemberActivity activity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one parameter.
        super(1);
        this.activity = activity;
    }
}
