package unnamed;

import android.content.Intent;

public final class LikeActivityResultListener implements ActivityHelper.OnActivityResultListener {
    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        // Returns whatever PageLoader.handleResult reports for the Like page's request and the
        // incoming result.
        return PageLoader.handleResult(ActivityHelper.Pages.Like.getLikeRequest(), requestCode, data);
    }
}
