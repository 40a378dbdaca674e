/*
 * Consumer of a Long whose value is ignored. It reports scene 5 for the profile's aid to the IM
 * manager only when the profile's user info exists, its gender is 2, the aid is not the current
 * user, and a second read of the info shows status 1.
 */
package unnamed;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import io.reactivex.functions.Consumer;

public final class UserStatusConsumer<T> implements Consumer<Long> {
    public final UserHomePageActivity activity;

    public UserStatusConsumer(UserHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long l) {

        UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(activity);

        if (userInfo != null) {
            if (userInfo.gender == 2) {
                if (!UserSessionManager.INSTANCE.isCurrentUser(UserHomePageActivity.getAid(activity))) {
                    // The info is read from the activity again rather than reusing userInfo, so
                    // the status check sees what the activity holds at that moment.
                    UserInfoResponse user1 = UserHomePageActivity.getUserInfo(activity);
                    if (user1 != null && user1.status == 1) {
                        ImManager.getInstance().reportScene(5, UserHomePageActivity.getAid(activity));
                    }
                }
            }
        }
    }
}
