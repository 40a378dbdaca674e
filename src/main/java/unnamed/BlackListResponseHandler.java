/*
 * Adapts the black-list activity's paged response into a one-argument Kotlin function: invoke
 * casts its argument and hands it to handleResponse, which either replaces or extends the
 * activity's adapter data and then shows an empty-state warning or hides it, based on the
 * resulting list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.BlockUserResponse;
import com.obnotro.seeme.mvvm.block.BlackListActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

/**
 * 处理获取到的黑名单数据
 */
public final class BlackListResponseHandler extends Lambda implements Function1 {
    public final BlackListActivity activity;

    public final void handleResponse(ApiResponse<BlockUserResponse> it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // 刷新下拉加载更多
        if (it.isRefresh()) {
            BlackListActivity.getAdapter(this.activity).setNewData(it.getList());
        } else {
            List<BlockUserResponse> blockUserList = it.getList();
            BlackListActivity.getAdapter(this.activity).addData(blockUserList);
        }

        // The empty check reads the adapter after the update, so an empty appended page leaves the
        // warning hidden as long as earlier items remain.
        List items = BlackListActivity.getAdapter(this.activity).getData();
        if (items.isEmpty()) {
            BlackListActivity.getWarningView(this.activity)
                    .showWarning(R.mipmap.block_empty, R.string.no_block_record);
        } else {
            ViewUtils2.hideView(BlackListActivity.getWarningView(this.activity));
        }
    }

    @Override
    public Object invoke(Object o) {
        this.handleResponse((ApiResponse) o);
        return Unit.INSTANCE;
    }

    public BlackListResponseHandler(BlackListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
