/*
 * A one-argument Kotlin lambda that mirrors video upload progress on a user's home page by
 * switching on the response status. Status 1 adds a placeholder video entry, status 2 moves that
 * entry's progress bar, and status 3 marks it finished and reloads the page's videos and user. Any
 * other status does nothing. Entries are matched by comparing the response id with the ids in the
 * page's video list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

public final class UploadProgressHandler extends Lambda implements Function1{
	// Upload progress handling
    public final void handleUploadResponse(UploadVideoResponse it) {
		// Null check
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // Switch on upload status
        switch (it.getStatus()) {
            case 1:
				// Upload started
                UserHomePageActivity.setUploadProgress(homePage, 0);
                // The placeholder carries only the upload id and the uploading flag, so later
                // status events can find it by id.
                final UserVideoResponse information = new UserVideoResponse();
                information.id = it.getId();
                information.isUploading = true;
                UserHomePageActivity.getVideoAdapter(homePage).addData(information);
                UserHomePageActivity.getVideoList(homePage).add(information);
                break;
            case 2:
				// Uploading
                UserHomePageActivity.setUploading(homePage, true);
                // The empty view is hidden while an upload is in progress.
                UserHomePageActivity.getEmptyView(homePage).setVisibility(View.GONE);
                final int size = UserHomePageActivity.getVideoList(homePage).size();
                for (int i = 0; i < size; ++i) {
                    // The list index is used as the adapter position below, so the video list and
                    // the adapter must stay in the same order.
                    if (((UserVideoResponse) UserHomePageActivity.getVideoList(homePage).get(i)).id == it.getId()) {
                        final BaseViewHolder baseViewHolder = (BaseViewHolder)UserHomePageActivity.getRecyclerView(homePage).findViewHolderForAdapterPosition(i);
                        // A row scrolled off screen has no view holder, so its update is skipped;
                        // the percent is truncated, so 42.9 shows as 42.
                        if (baseViewHolder != null && baseViewHolder.getView(R.id.line_progress) != null) {
                            baseViewHolder.setProgress(R.id.line_progress, (int)it.getPercent());
                        }
                        // Returns at the first id match, so later entries with the same id are not
                        // updated.
                        return;
                    }
                }
                break;
            case 3:
				// Finished uploading
                for (final UserVideoResponse userVideoResponse : (List<UserVideoResponse>) UserHomePageActivity.getVideoList(homePage)) {
                    if (userVideoResponse.id == it.getId()) {
                        // Only the first entry with the upload id is marked finished, with status
                        // 1.
                        userVideoResponse.status = 1;
                        userVideoResponse.isUploading = false;
                        break;
                    }
                }
                UserHomePageActivity.setUploading(homePage, false);
                UserHomePageActivity.getEmptyView(homePage).setVisibility(View.VISIBLE);
                UserHomePageActivity.getVideoAdapter(homePage).notifyDataSetChanged();
                ToastUtil.showToast(homePage.getString(R.string.upload_video_success));
                // After the toast, the page is flagged for refresh, and both its videos and its
                // user are reloaded for the shown user id.
                UserHomePageActivity.setNeedRefresh(homePage, true);
                UserHomePageActivity.getVideoPresenter(homePage).loadVideos(true, UserHomePageActivity.getUserId(homePage));
                UserHomePageActivity.getVideoPresenter(homePage).refreshUser(UserHomePageActivity.getUserId(homePage));
                break;
        }
    }

	// Function entry point
	@Override
	public Object invoke(Object obj) {
		// Casts to UploadVideoResponse, so any other argument type throws ClassCastException; the
		// result is always Unit.
		this.handleUploadResponse((UploadVideoResponse)obj);
		return Unit.INSTANCE;
	}

	// Initialize
	public UploadProgressHandler(UserHomePageActivity homePage) {
		super(1);
		this.homePage = homePage;
	}

	public final UserHomePageActivity homePage;

}
