/*
 * Forwards the adapter's load-more event to the activity's view model by calling loadUserVideos
 * with false and UserInfo's uid. The page comes back through the view model, not as a return value
 * here.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;

/**
 * Scrolling to the end loads the next page of the user's videos.
 */
public final class VideoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final UserInfoVideoUploadActivity activity;

    public VideoLoadMoreListener(UserInfoVideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        UserInfoVideoUploadActivity.viewModelOf(this.activity).loadUserVideos(false, UserInfo.INSTANCE.getUid());
    }
}
