/*
 * On each tick of an Rx stream, reports a scene to ImManager for the profile being viewed. This
 * happens only when that profile's user info has gender 2 and status 1 and the profile does not
 * belong to the current user.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class UserHomeCheckConsumer<T> implements Consumer<Long> {
    public final UserHomePageActivity activity;

    @Override
    public final void accept(Long tick) {
        UserInfoResponse userInfoResponse = UserHomePageActivity.getUserInfo(this.activity);
        if (userInfoResponse != null && userInfoResponse.gender == 2 && !UserSessionManager.INSTANCE.isCurrentUser(UserHomePageActivity.getUserId(this.activity))) {
            // User info is read again and null-checked again, so nothing is reported while
            // getUserInfo returns null.
            UserInfoResponse userInfoResponse2 = UserHomePageActivity.getUserInfo(this.activity);
            if (userInfoResponse2 != null && userInfoResponse2.status == 1) {
                ImManager.getInstance().reportScene(1, UserHomePageActivity.getUserId(this.activity));
            }
        }
    }

    public UserHomeCheckConsumer(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }
}
