/*
 * Click lambda for the store screen that opens StatementActivity with an explicit Intent started
 * from the store activity; the clicked view is only null-checked. invoke(Object) casts its
 * argument to View, delegates, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import com.obnotro.seeme.mvvm.statement.StatementActivity;
import com.obnotro.seeme.mvvm.store.StoreActivity;

public final class StatementNavigator extends Lambda implements Function1 {
   public final StoreActivity activity;

   public StatementNavigator(StoreActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(View view) {
      IntrinsicsKt.checkParameterNotNull(view, "it");
      this.activity.startActivity(new Intent(this.activity, StatementActivity.class));
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((View)value);
      return Unit.INSTANCE;
   }
}
