package unnamed;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.LikeActionController;

public final class LikeActivityResultListener implements CallbackManagerImpl.Callback {
    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        // Returns whatever LikeActionController.handleOnActivityResult reports for the Like page's request and the
        // incoming result.
        return LikeActionController.handleOnActivityResult(CallbackManagerImpl.RequestCodeOffset.Like.toRequestCode(), requestCode, data);
    }
}
