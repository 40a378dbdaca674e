/*
 * When a view is clicked, requests the required permissions for the received-match activity. A
 * listener that holds this action receives the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.match.ReceivedMatchActivity;

public final class ReceivedMatchClickAction extends Lambda implements Function1 {
   public final ReceivedMatchActivity activity;

   public ReceivedMatchClickAction(ReceivedMatchActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      // The required permission list is passed as one group, the only element of an outer array.
      String[][] permissions = new String[][]{PermissionConstants.REQUIRED_PERMISSIONS};
      PermissionUtils.requestPermissions(this.activity, new ReceivedMatchPermissionListener(this), permissions);
   }
}
