/*
 * Observable source that logs the user out: it clears the session manager and IM session, deletes
 * the income and callchat folders under app files, waits for the stored session to become empty,
 * then emits whether both deletions succeeded.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LogoutAction<T> implements ObservableOnSubscribe<Boolean> {
    /**
     * Shared instance; the class holds no other fields.
     */
    public static final LogoutAction INSTANCE = new LogoutAction<>();

    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) throws InterruptedException {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        UserSessionManager.INSTANCE.logout();
        ImManager.getInstance().logout();
        boolean sta = true;
        boolean sta2 = true;
        File dir = new File(App.Companion.getInstance().getFilesDir(), "income");
        File dir2 = new File(App.Companion.getInstance().getFilesDir(), "callchat");
        if (!FileUtils.delete(dir)) {
            sta2 = false;
        }
        // sta3 keeps the income deletion result and sta4 the callchat one.
        boolean sta3 = sta2;
        if (!FileUtils.delete(dir2)) {
            sta = false;
        }
        boolean sta4 = sta;
        // Wait until the session has been cleared
        while (!TextUtils.isEmpty(UserInfo.INSTANCE.getSession())) {
            // Polls every 200 ms and blocks the subscribing thread; it never ends if the session
            // stays set, and an interrupt propagates as InterruptedException.
            Thread.sleep(200);
        }
        Thread.sleep(200);
        Logger3.d("session " + UserInfo.INSTANCE.getSession());
        // If either deletion failed, false is emitted before completing.
        if (sta3 && sta4) {
            it.onNext(true);
            it.onComplete();
        } else {
            it.onNext(false);
            it.onComplete();
        }
    }
}
