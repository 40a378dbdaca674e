/*
 * A one-argument Kotlin function used as a click handler in MatchTabFragment. On each click it
 * opens the invite code dialog from the fragment's activity and passes a MatchSearchListener
 * wrapping this handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.match.MatchTabFragment;

public final class MatchTabClickHandler extends Lambda implements Function1 {
    public final MatchTabFragment this$0;

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry point casts its argument to View and returns Unit, as Kotlin
        // callers expect.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        IntrinsicsKt.checkParameterNotNull(view, "it");
        DialogFactory.showInviteCodeDialog(this.this$0.getActivity(), new MatchSearchListener(this));
    }

    public MatchTabClickHandler(MatchTabFragment matchTabFragment) {
        super(1);
        this.this$0 = matchTabFragment;
    }
}
