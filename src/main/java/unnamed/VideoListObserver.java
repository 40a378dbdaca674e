/*
 * A Kotlin Function1 that takes one page result, edits the activity's videoList in place, then
 * redraws the video adapter and tells it whether more pages remain. Entries still uploading
 * survive a refresh, and new videos go in front of the first entry whose dataType is not 0.
 */
package unnamed;

import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seeme.ui.adapter.UploadVideoAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loaded page of the user's videos before the "add" tile, which stays last; a refresh
 * replaces the videos shown.
 */
public final class VideoListObserver extends Lambda implements Function1 {
    public final UserInfoVideoUploadActivity activity;

    public VideoListObserver(UserInfoVideoUploadActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        ApiResponse<UserVideoResponse> page = (ApiResponse<UserVideoResponse>) o;
        List<UserVideoResponse> videos = this.activity.videoList;
        if (page.isRefresh()) {
            // Walking from the end keeps each removal from shifting the indices still to be
            // visited.
            for (int i = videos.size() - 1; i >= 0; i--) {
                if (videos.get(i).dataType == 0 && !videos.get(i).isUploading) {
                    videos.remove(i);
                }
            }
        }
        // This finds the first entry whose dataType is not 0; for example, [uploading(0), add(1)]
        // gives 1, so the page lands between them, and an empty list gives 0, which appends.
        int addTile = 0;
        while (addTile < videos.size() && videos.get(addTile).dataType == 0) {
            addTile++;
        }
        if (page.getList() != null) {
            videos.addAll(addTile, page.getList());
        }
        UploadVideoAdapter adapter = UserInfoVideoUploadActivity.getVideoAdapter(this.activity);
        adapter.notifyDataSetChanged();
        // loadMoreComplete lets the adapter ask for another page, and loadMoreEnd stops further
        // load-more requests.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        return Unit.INSTANCE;
    }
}
