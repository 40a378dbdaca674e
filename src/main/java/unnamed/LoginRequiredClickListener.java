/*
 * Click handler, written as a Kotlin one-argument function, that raises login event 1 for a
 * signed-out user and opens the follower list from the host fragment's context for a signed-in
 * user.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;

/**
 * 登录状态检查点击监听
 *
 */
public final class LoginRequiredClickListener extends Lambda implements Function1 {

    public final FollowFragment host;

    @Override
    public Object invoke(Object view) {
        // The generic entry point casts its argument to View, so a non-View argument fails with
        // ClassCastException; on success it always returns Unit.
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        IntrinsicsKt.checkParameterNotNull(view, "it");
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            LoginManager.getInstance().goFollowers(host.getContext());
        }
    }

    /**
     * 构建函数
     *
     * @param activity 宿主对象
     */
    public LoginRequiredClickListener(FollowFragment activity) {
        super(1);
        this.host = activity;
    }
}
