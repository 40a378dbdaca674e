/*
 * Handles the choice from a dialog for one private video by asking the host page's view model to
 * delete the video at the stored position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;

public final class PrivateVideoDeleteListener implements DialogFactory.ItemSelectListener {
    public final VideoLongClickListener presenter;
    public final int position;

    public PrivateVideoDeleteListener(VideoLongClickListener privateVideoPresenter, int i) {
        this.presenter = privateVideoPresenter;
        this.position = i;
    }

    @Override
    public final void onItemSelected(int it) {
        // The position was captured when the dialog was built, and the list may have shrunk since;
        // with position 3 and only 3 videos left, nothing is deleted.
        if (this.position < UserHomePageActivity.getPrivateVideos(this.presenter.host).size()) {
            UserHomePageViewModel viewModel = UserHomePageActivity.getViewModel(this.presenter.host);
            String str = ((UserVideoResponse) UserHomePageActivity.getPrivateVideos(this.presenter.host).get(this.position)).vid;
            // Throws if the video's vid is null, so deleteVideo is never called with null.
            Intrinsics.checkNotNullExpressionValue(str, "mPrivateVideoData[position].vid");
            viewModel.deleteVideo(str);
        }
    }
}
