/*
 * Click handler for a user home page. A logged-in user with a wallet URL is sent to the wallet; a
 * user who is not logged in triggers a login event instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class HomeLoginClickListener extends Lambda implements Function1 {

    public final UserHomePageActivity this$0;

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        LoginManager loginManager = LoginManager.getInstance();
        IntrinsicsKt.checkNotNullMessage(loginManager, "LoginManager.getInstance()");
        if (loginManager.isLoggedIn()) {
            CharSequence walletUrl = UserHomePageActivity.getWalletUrl(this.this$0);
            boolean isEmpty;
            // A null or zero-length URL counts as empty.
            if (walletUrl == null || walletUrl.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            // A logged-in user whose URL is empty gets no action. The URL is read again here, not
            // reused from walletUrl.
            if (!isEmpty) {
                LoginManager.getInstance().toWallet(this.this$0, UserHomePageActivity.getWalletUrl(this.this$0));
            }
        } else {
            // This branch runs only when no user is logged in.
            LoginManager.getInstance().onLoginEvent(1);
        }
    }

    public HomeLoginClickListener(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.this$0 = userHomePageActivity;
    }
}
