/*
 * Kotlin click lambda for a user's home page. On a view click it configures the shared MediaViewer
 * with the activity and the user's head value at index 0, unmuted, not in preview and set to
 * auto-start, then starts it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class HeadClickHandler extends Lambda implements Function1 {

    public final UserHomePageActivity activity;
    public final UserInfoResponse userInfo;

    @Override
    public Object invoke(Object arg) {
        // This is the generic Function1 entry point; it casts the argument to View and returns
        // Unit as Kotlin expects.
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Every setter runs on the same singleton before start, so each field set here replaces
        // any value left by an earlier caller.
        MediaViewer playerManager = MediaViewer.getInstance();
        playerManager.setContext(this.activity);
        playerManager.setIndex(0);
        playerManager.setHead(this.userInfo.head);
        playerManager.setMuted(false);
        playerManager.setPreview(false);
        playerManager.setAutoStart(true);
        playerManager.start();
    }

    public HeadClickHandler(UserHomePageActivity activity, UserInfoResponse userInfo) {
        super(1);
        this.activity = activity;
        this.userInfo = userInfo;
    }
}
