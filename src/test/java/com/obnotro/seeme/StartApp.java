package com.obnotro.seeme;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubimserver.StubServers;

/**
 * The start command (README): starts the stub servers, then the app from its launcher under
 * Robolectric, prints the texts of the screen it lands on and saves a screenshot under target/.
 * With -Dseeme.start.signedIn=true it signs in with Google first and lands on the main screen.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner();
        StubServers servers = new StubServers().start();
        servers.pointApp(runner.app);
        System.out.println("Stub servers: " + servers.http.url() + ", IM " + servers.imUrl());
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        runner.launch();
        if (Boolean.getBoolean("seeme.start.signedIn")) {
            runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
            runner.until(MainActivity.class);
        }
        // Follows the screens the app opens, and lets the last one's first requests answer.
        Activity screen = runner.top(3000);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppRunner.visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File shot = AppRunner.screenshot(screen, new File("target/start.png"));
        System.out.println("Screenshot: " + shot.getAbsolutePath());
        servers.stop();
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
