/*
 * Long-press handler for the home page video grid. On the signed-in user's own page, for an item
 * whose type is not 0 and whose vid is non-empty, it opens a popup list from msg_item_long_array
 * with a delete listener for that position and stores the popup on the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

public final class VideoLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final UserHomePageActivity host;

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // Every branch returns true, so the long press is consumed even when no popup is shown.
        if (!UserSessionManager.INSTANCE.isCurrentUser(UserHomePageActivity.getUserId(host))) {
            return true;
        } else if (((UserVideoResponse) UserHomePageActivity.getVideoList(this.host).get(pos)).type == 0) {
            return true;
        } else if (TextUtils.isEmpty(((UserVideoResponse) UserHomePageActivity.getVideoList(this.host).get(pos)).vid)) {
            return true;
        } else {
            UserHomePageActivity activity = this.host;
            String[] array = activity.getResources().getStringArray(R.array.msg_item_long_array);
            UserHomePageActivity.setPopup(
                    activity, DialogFactory.showPopupList(view, array
                            , new PrivateVideoDeleteListener(this, pos)));
            return true;
        }
    }

    public VideoLongClickListener(UserHomePageActivity iuserhomepage) {
        super();
        this.host = iuserhomepage;
    }
}
