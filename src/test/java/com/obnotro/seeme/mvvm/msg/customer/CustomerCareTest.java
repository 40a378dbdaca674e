/*
 * Runs the customer-care flow end to end against both stub servers: the HTTP stub keeps the
 * messages and the IM stub carries the live answer. main() brings up the IM channel and waits
 * until the IM stub sees user 30001 before it opens the main screen, since the answer can only
 * arrive over that channel. The test opens the care screen from the given tab, waits for its
 * customer id and sends a question. It then waits for the answer text to appear and checks that
 * the HTTP stub kept the question, marked custom, in the conversation between 30001 and 10000.
 */
package com.obnotro.seeme.mvvm.msg.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.ImManager;

/** Customer care: a message reaches support, and support's answer comes over IM onto the open screen. */
@RunWith(HostRunner.class)
public class CustomerCareTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void signIn() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        // The IM session is closed first, while the stub servers are still running, and the
        // servers go down last.
        ImManager.getInstance().logout();
        runner.close();
        servers.stop();
    }

    /** The main screen, with the IM channel up as the app brings it up. */
    private Activity main(int tab) {
        ImManager.getInstance().init(runner.app);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("30001"), 20000));
        return runner.start(new Intent(runner.app, MainActivity.class).putExtra("position", tab));
    }

    private void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_chat)).setText(text);
        screen.findViewById(R.id.view_keyboard_send_button).performClick();
    }

    @Test
    public void supportAnswersAMessageOnTheOpenScreen() {
        Activity main = main(3);
        assertTrue(runner.waitFor(() -> main.findViewById(R.id.me_customer) != null, 10000));
        main.findViewById(R.id.me_customer).performClick();
        CustomerCareActivity care = (CustomerCareActivity) runner.until(CustomerCareActivity.class);
        // The question is only typed once the view model holds its customer id.
        assertTrue(runner.waitFor(() -> care.getViewModel().customId != null, 10000));
        type(care, "How do I get gold?");
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(care.getWindow().getDecorView())
                .contains("Open the store and pick a package, or claim your daily rewards."), 10000));
        State.Message asked = servers.http.state.conversation("30001", "10000").get(0);
        assertEquals("How do I get gold?", asked.body);
        assertTrue(asked.custom);
    }
}
