/*
 * Runs after the checked videos are deleted. It turns delete mode off in both the activity and its
 * adapter, hides the delete bar, and reloads the videos of the current user from UserInfo.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The checked videos were deleted: leaves delete mode and reloads the list.
 */
public final class PageDataObserver extends Lambda implements Function1 {
    public final UserInfoVideoUploadActivity activity;

    public PageDataObserver(UserInfoVideoUploadActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        // The activity's flag and the adapter's flag are cleared separately, because each keeps
        // its own.
        UserInfoVideoUploadActivity.setDeleteMode(this.activity, false);
        UserInfoVideoUploadActivity.getVideoAdapter(this.activity).setDeleteMode(false);
        // The delete bar may be missing from the layout, so it is hidden only when it is found.
        View deleteLayout = this.activity.findViewById(R.id.delete_ll);
        if (deleteLayout != null) {
            deleteLayout.setVisibility(View.GONE);
        }
        UserInfoVideoUploadActivity.viewModelOf(this.activity).loadUserVideos(true, UserInfo.INSTANCE.getUid());
        return Unit.INSTANCE;
    }
}
