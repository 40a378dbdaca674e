/*
 * Kotlin one-argument function object that passes a user info response to the home page activity
 * to be bound into its views, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class UserInfoResponseHandler extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    @Override
    public Object invoke(Object response) {
        handleUserInfo((UserInfoResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleUserInfo(UserInfoResponse it) {
        // A null response fails here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        UserHomePageActivity.bindUserInfo(this.activity, it);
    }

    public UserInfoResponseHandler(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.activity = userHomePageActivity;
    }
}
