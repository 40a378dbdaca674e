package com.obnotro.seeme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.LoginInfo;
import com.obnotro.seeme.model.LoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiRepository;
import unnamed.S3Uploader;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Runs the app's screens under Robolectric the way the system would: each started activity is created in turn. */
public final class AppRunner {
    public final Application app = ApplicationProvider.getApplicationContext();
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public AppRunner() {
        // A device has an Android id (DeviceInfo builds the device id from it); Robolectric has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5eed0a11d0e1d5ee");
        // A device has been up for a while (SafeClickListener measures taps from boot); Robolectric starts at 0.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 60_000);
        realTime = false;
        // Each test is a new process: the app's preference models open this test's files.
        UserInfo.INSTANCE.preferences = null;
        AppInfo.INSTANCE.preferences = null;
        // The S3 client is made once per process, against the server of that process.
        S3Uploader.s3Client = null;
        S3Uploader.transferUtility = null;
    }

    /**
     * A device's screen draws frames as its clock runs, in step with real time; Robolectric's own
     * choreographer advances the clock a frame at a time, which plays any animation to its end at once
     * (a 15 s countdown ends as its screen opens). After this, idle() moves the clock with real time instead.
     */
    public AppRunner realTimeClock() {
        ShadowChoreographer.setPaused(true);
        lastIdle = System.nanoTime();
        realTime = true;
        return this;
    }

    /** Signs in over HTTP with the provider's token and keeps the session, as the login screen does. */
    public LoginResponse signIn(String token) {
        LoginInfo info = new LoginInfo();
        info.setType(1);
        info.token = token;
        AtomicReference<LoginResponse> login = new AtomicReference<>();
        ApiRepository.INSTANCE.login(info).subscribe(login::set);
        if (!waitFor(() -> login.get() != null, 10000)) {
            throw new AssertionError("no login answer");
        }
        UserInfo.INSTANCE.setUid(login.get().uid);
        UserInfo.INSTANCE.setSession(login.get().session);
        return login.get();
    }

    /** Ends the screens, as the process would when the test ends. */
    public void close() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            screens.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen on top: follows every activity the app started, until waitMillis pass with none new. */
    public Activity top(long waitMillis) {
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            for (ActivityController<? extends Activity> c : screens) {
                if (next == null) {
                    next = shadowOf(c.get()).getNextStartedActivity();
                }
            }
            if (next != null && next.getComponent() != null) {
                start(next.setComponent(new ComponentName(app, next.getComponent().getClassName())));
                end = System.currentTimeMillis() + waitMillis;
            }
            // A finished screen is destroyed, as the system does, and the one below comes to the front again.
            ActivityController<? extends Activity> front = null;
            boolean destroyed = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    destroyed = true;
                } else if (!c.get().isDestroyed()) {
                    front = c;
                }
            }
            if (destroyed && front != null) {
                front.pause().resume();
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isFinishing()) {
                return screens.get(i).get();
            }
        }
        return screens.get(screens.size() - 1).get();
    }

    /** Follows the screens the app starts until one of the given class is on top. */
    public Activity until(Class<? extends Activity> screen) {
        Activity[] top = {null};
        if (!waitFor(() -> screen.isInstance(top[0] = top(200)), 20000)) {
            throw new AssertionError(screen.getSimpleName() + " never came on top; on top: " + top[0]);
        }
        return top[0];
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static long lastIdle;
    private static boolean realTime;

    public static void idle() {
        long now = System.nanoTime();
        if (realTime) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(Math.max(0, now - lastIdle)));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
        lastIdle = now;
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the last dialog showing, other than the loading indicator; null when none. */
    public static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Texts of the visible text views, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The tappable view that shows text: the text view's nearest clickable ancestor, or itself. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View tappable = view;
            while (!tappable.isClickable() && tappable.getParent() instanceof View) {
                tappable = (View) tappable.getParent();
            }
            return tappable.isClickable() ? tappable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
