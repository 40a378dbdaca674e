/*
 * Base activity for screens opened from push notifications. Before the activity is created, it
 * logs an analytics event when the launching intent carries a positive notification id. It also
 * wraps the base context and joins the default EventBus, where it finishes itself on a matching
 * login prompt. Registration happens in onCreate and is undone in onDestroy, along with any
 * pending Handler work.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class PushNotificationActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the framework attaches it.
        super.attachBaseContext(new AudioSafeContext(this, newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent i = getIntent();
        if (i != null) {
            // A missing extra yields 0, which fails the positive check, so ordinary launches log
            // nothing.
            int notifyId = i.getIntExtra("notifiId", 0);
            if (notifyId > 0) {
                if (notifyId == 1003) {

                    // The runtime subclass name is used, so a subclass named Foo opened with id
                    // 1003 logs push_1003_Foo.
                    Analytics.getInstance().trackEvent("push_" + notifyId + "_" + getClass().getSimpleName());

                } else {

                    Analytics.getInstance().trackEvent("push_" + notifyId + "_" + getClass().getSimpleName());

                }

            }
        }
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, or the default bus keeps a reference
        // to the destroyed activity.
        EventBus.getDefault().register(this);
        AppStartupHelper.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops queued callbacks and messages so none run against the destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Delivered on the main thread, so finish() is safe to call; any other string event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String event) {
        if (TextUtils.equals(event, getString(R.string.please_login))) {
            finish();
        }
    }

    public Handler mHandler;
}
