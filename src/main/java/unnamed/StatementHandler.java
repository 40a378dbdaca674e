/*
 * Passes each statement load result to StatementActivity. If the activity's adapter then holds no
 * items, it switches the state layout to its empty view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.StatementResponse;
import com.obnotro.seeme.mvvm.statement.StatementActivity;

public final class StatementHandler extends Lambda implements Function1 {
   public final StatementActivity activity;

   public StatementHandler(StatementActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      this.onStatementLoaded((Resource) value);
      return Unit.INSTANCE;
   }

   public final void onStatementLoaded(Resource<ApiResponse<StatementResponse>> result) {
      IntrinsicsKt.checkParameterNotNull(result, "it");
      StatementActivity.handleResult(this.activity, result);
      // This check runs after handleResult, so it sees the adapter's data once this result is
      // applied. When items are present, the state layout is left as it is here.
      if (StatementActivity.getAdapter(this.activity).getData().size() == 0) {
         StatementActivity.getStateLayout(this.activity).showEmpty();
      }

   }
}
