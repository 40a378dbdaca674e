/*
 * Kotlin one-argument callback for the quick reply screen: invoke casts its argument to Payload,
 * calls get on the activity's view model and returns Unit; the payload itself is never read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

public final class QuickReplyClickHandler extends Lambda implements Function1 {
   public final void onEvent(Payload it) {
      QuickReplyActivity.getViewModel(this.activity).get();
   }

   @Override
   public Object invoke(Object p1) {
      this.onEvent((Payload)p1);
      return Unit.INSTANCE;
   }

   public QuickReplyClickHandler(QuickReplyActivity activity) {
      // super(1) records the function's arity as one argument.
      super(1);
      this.activity = activity;
   }

   public final QuickReplyActivity activity;
}
