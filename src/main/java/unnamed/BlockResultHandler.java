/*
 * Adapts a one-argument Kotlin function call into a block-result callback. invoke casts its
 * argument to a Resource and passes it, with the stored activity, to
 * BlackListActivity.handleBlockResult, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.mvvm.block.BlackListActivity;

public final class BlockResultHandler extends Lambda implements Function1 {
   public final BlackListActivity activity;

   public final void onBlockResult(Resource<BlockResultResponse> it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      BlackListActivity.handleBlockResult(this.activity, it);
   }

   @Override
   public Object invoke(Object p1) {
      this.onBlockResult((Resource)p1);
      return Unit.INSTANCE;
   }

   public BlockResultHandler(BlackListActivity activity) {
      // super(1) gives the lambda an arity of one, matching Function1.
      super(1);
      this.activity = activity;
   }
}
