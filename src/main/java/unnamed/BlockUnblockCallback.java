/*
 * Kotlin one-argument lambda run with the result of an unblock request: it shows a toast, then
 * asks the blacklist presenter to fetch the list again, passing true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.mvvm.block.BlackListActivity;

public final class BlockUnblockCallback extends Lambda implements Function1 {

    public final BlackListActivity activity;

    public BlockUnblockCallback(BlackListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a BlockResultResponse.
        onUnblockResult((BlockResultResponse)o);
        return Unit.INSTANCE;
    }

    public final void onUnblockResult(BlockResultResponse it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        ToastUtil.showToast("unblock sucees");
        BlackListActivity.getPresenter(activity).fetchList(true);
    }
}
