/*
 * A click handler for a UserInfoEditActivity. Each click logs an analytics event before it asks
 * the activity to submit its info, so the event is recorded even if submission then fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

public final class EditSubmitClick extends Lambda implements Function1 {
   public final UserInfoEditActivity activity;

   @Override
   public Object invoke(Object value) {
      this.invoke((View) value);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      IntrinsicsKt.checkParameterNotNull(view, "it");
      Analytics.getInstance().logEvent("infoedit_submit_click");
      UserInfoEditActivity.submitInfo(this.activity);
   }

   public EditSubmitClick(UserInfoEditActivity activity) {
      super(1);
      this.activity = activity;
   }
}
