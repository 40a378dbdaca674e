/*
 * Requests the next page of statements when the adapter asks for more items.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.statement.StatementActivity;

public final class StatementLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
   public final StatementActivity statementActivity;

   public StatementLoadMoreListener(StatementActivity activity) {
      this.statementActivity = activity;
   }

   @Override
   public final void onLoadMoreRequested() {
      // Mask 1 makes Kotlin's default-argument bridge use the declared default for the first
      // parameter, not the false passed.
      StatementViewModel.loadStatements$default(StatementActivity.access$getViewModel(this.statementActivity), false, 1, (Object)null);
   }
}
