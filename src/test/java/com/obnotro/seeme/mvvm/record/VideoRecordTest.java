/*
 * Signs in against a stub server, opens the life-video screen and starts the recorder from its
 * upload button. It runs a full recording until the finish button appears; tapping that button
 * must leave exactly one video stored for user 30001 on the server.
 */
package com.obnotro.seeme.mvvm.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubserver.StubServer;

/** Recording a daily video hands the app an MP4 file, which it uploads. */
@RunWith(HostRunner.class)
public class VideoRecordTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        runner.close();
        server.stop();
    }

    @Test
    public void aRecordedVideoIsUploaded() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        // The recorder needs camera and audio permission, so both are granted before any screen
        // opens.
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        runner.signIn("google-user");
        Activity life = runner.start(new Intent(runner.app, LifeVideoRecordActivity.class));
        life.findViewById(R.id.upload).performClick();
        Activity record = runner.until(VideoRecordActivity.class);

        record.findViewById(R.id.fu_base_record).performClick();
        // the count-down and the twelve seconds of recording
        assertTrue(runner.waitFor(() -> {
            // Each poll moves Robolectric's main-looper clock on by 500 ms, so the timers that
            // drive the count-down and the recording fire without real waiting; 20000 ms of
            // polling leaves room for both.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return record.findViewById(R.id.finishBtn).isShown();
        }, 20000));
        record.findViewById(R.id.finishBtn).performClick();
        assertTrue(runner.waitFor(() -> !server.userByUid("30001").videos.isEmpty(), 10000));
        assertEquals(1, server.userByUid("30001").videos.size());
    }
}
