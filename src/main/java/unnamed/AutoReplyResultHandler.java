/*
 * Kotlin one-argument callback that reacts to an auto-reply submit result code by updating the
 * owning AutoReplyActivity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;

public final class AutoReplyResultHandler extends Lambda implements Function1 {
   public final AutoReplyActivity activity;

   public final void invoke(int result) {
      // Code 1 shows a success toast and closes the screen, and code 2 turns the loading state on.
      // Any other value does nothing.
      switch(result) {
      case 1:
         ToastUtil.showToast(com.obnotro.seemeandroid.R.string.submit_success);
         this.activity.finish();
         break;
      case 2:
         AutoReplyActivity.setLoading(this.activity, true);
      }

   }

   public AutoReplyResultHandler(AutoReplyActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // Unboxes the argument as a Number, so passing a non-numeric object throws
      // ClassCastException.
      this.invoke(((Number)o).intValue());
      return Unit.INSTANCE;
   }
}
