/*
 * Builds a QaActivity through Robolectric and checks that the App reports it as the current
 * activity. It then posts a ValueHolder3 carrying 2 on the default EventBus, lets the main looper
 * idle, and checks that UserSessionManager's call status has become 2.
 */
package com.obnotro.seeme.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.mvvm.settings.QaActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import com.obnotro.seeme.HostRunner;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;


import unnamed.UserSessionManager;
import unnamed.ValueHolder3;

@RunWith(HostRunner.class)
public class AppTest {
    @Test
    public void appStartsTracksItsActivityAndHandlesPostedEvents() {
        App app = ApplicationProvider.getApplicationContext();
        QaActivity activity = Robolectric.buildActivity(QaActivity.class).setup().get();
        assertSame(activity, app.getCurrentActivity());

        EventBus.getDefault().post(new ValueHolder3(2));
        AppRunner.idle();
        assertEquals(2, UserSessionManager.INSTANCE.getCallStatus());
    }
}
