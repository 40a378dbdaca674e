/*
 * A close-button handler for AuRecommendDialog that finishes the dialog with result code 102,
 * which the caller receives as the activity result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;

public final class RecommendCloseClick extends Lambda implements Function1 {
   public final AuRecommendDialog dialog;

   @Override
   public Object invoke(Object value) {
      this.invoke((View) value);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      IntrinsicsKt.checkParameterNotNull(view, "it");
      // The result must be set before finish, or it is not delivered to the caller.
      this.dialog.setResult(102);
      this.dialog.finish();
   }

   public RecommendCloseClick(AuRecommendDialog dialog) {
      super(1);
      this.dialog = dialog;
   }
}
