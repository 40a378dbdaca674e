/*
 * Tests the conversations list against a stub HTTP server, signed in as uid 30001. A helper seeds
 * one message from another uid, opens the list and waits for its single row. The tests then either
 * tap that row to reach the chat or customer-care screen, or select everything and confirm
 * deletion. One test calls the delete dialog directly with a callback that throws.
 */
package com.obnotro.seeme.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import unnamed.DialogFactory;
import unnamed.MessageListFragment;

/** The conversations list opens a chat or customer care with its keyboard, and deletes its last conversation. */
@RunWith(HostRunner.class)
public class ConversationsTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @Before
    public void start() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        runner.close();
        server.stop();
    }

    private MessageListFragment conversationWith(String uid) {
        // Adds one text from uid to 30001, so the list should hold exactly one conversation, which
        // each test starts from.
        server.state.addMessage(uid, "30001", "hello", 1, null, false);
        FragmentActivity screen = (FragmentActivity) runner.start(new Intent(runner.app, MessageListActivity.class));
        MessageListFragment list = (MessageListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.msg_container);
        assertTrue(runner.waitFor(() -> list.adapter.getData().size() == 1, 10000));
        return list;
    }

    private void opensWithItsKeyboard(String uid, Class<? extends Activity> screen) {
        MessageListFragment list = conversationWith(uid);
        // Clicks the first visible row, the only one there is.
        list.recyclerView.getChildAt(0).performClick();
        View bar = runner.until(screen).findViewById(R.id.chat_keyboard).findViewById(R.id.keyboard_bar);
        assertNotNull(bar);
        assertTrue(bar.isShown());
    }

    @Test
    public void aConversationOpensTheChatWithItsKeyboard() {
        opensWithItsKeyboard("20004", ChatActivity.class);
    }

    @Test
    public void theSupportConversationOpensCustomerCareWithItsKeyboard() {
        opensWithItsKeyboard("10000", CustomerCareActivity.class);
    }

    @Test
    public void deletingTheLastConversationLeavesAnEmptyList() {
        MessageListFragment list = conversationWith("20004");
        list.actionView.performClick();
        list.getView().findViewById(R.id.msg_select_all).performClick();
        list.getView().findViewById(R.id.msg_delete_selected).performClick();
        // Runs pending main-thread work so the confirmation dialog exists before it is searched.
        AppRunner.idle();
        AppRunner.find(AppRunner.dialog(), "Delete").performClick();
        assertTrue(runner.waitFor(() -> list.adapter.getData().isEmpty(), 10000));
        // Once the data is empty, idling lets the RecyclerView lay out again, so its child count
        // must fall to the adapter's count of 0 with no stale row left on screen.
        runner.idle();
        assertEquals(list.adapter.getItemCount(), list.recyclerView.getChildCount());
        assertTrue(server.state.conversation("30001", "20004").isEmpty());
    }

    @Test
    public void aDeleteThatFailsIsNotRunAgain() {
        Activity screen = runner.start(new Intent(runner.app, MessageListActivity.class));
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] deletes = {0};
        DialogFactory.showDeleteMsgDialog(screen, () -> {
            deletes[0]++;
            throw new IllegalStateException("delete failed");
        });
        AppRunner.idle();
        View delete = AppRunner.dialog().findViewById(R.id.msg_delete);
        // The callback's exception comes out of performClick, and the count of 1 shows that one
        // click ran it once and not again after the failure.
        assertThrows(IllegalStateException.class, delete::performClick);
        assertEquals(1, deletes[0]);
    }
}
