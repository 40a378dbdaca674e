/*
 * Signs in through the launcher against stub servers and walks the main screen's bottom tabs. Each
 * test checks that server data appears, that entries start the right activities, and that
 * conversation reads and deletes reach the server state. Helpers scope text lookups to one tab's
 * view tree or to the newest window. Started intents are read from the main activity's shadow
 * after draining older ones. Every wait is bounded to ten seconds.
 */
package com.obnotro.seeme.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.activity.WatchlistActivity;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.match.MatchHistoryActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.obnotro.seeme.mvvm.wallet.WalletActivity;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;


import java.util.List;

import stubimserver.StubServers;
import stubserver.State;

@RunWith(HostRunner.class)
public class MainTabsTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    /**
     * Set by signIn or by starting the screen directly, and read by every helper below.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    private void signIn() {
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        main = (MainActivity) runner.until(MainActivity.class);
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /**
     * Waits up to ten seconds and returns false instead of throwing, so callers assert on the
     * result.
     */
    private boolean shows(String text) {
        return runner.waitFor(() -> AppRunner.visibleTexts(screen()).contains(text), 10000);
    }

    /**
     * The title is searched only inside the bottom bar, so the same text elsewhere on the screen
     * is not tapped.
     */
    private void tab(String title) {
        AppRunner.find(main.findViewById(R.id.bottom_tab), title).performClick();
        AppRunner.idle();
    }

    private View messages() {
        // The parent of the edit bar is used as the root of the messages page.
        return (View) main.findViewById(R.id.msg_edit_bar).getParent();
    }

    private View me() {
        return main.findViewById(R.id.me_refresh);
    }

    /** Taps the view and returns the screen the app asked to open. */
    private String opens(View view) {
        // Drains intents left by earlier taps, so the intent read after the click is the one the
        // click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            AppRunner.idle();
        }
        view.performClick();
        AppRunner.idle();
        // If the click started nothing, the next started activity is null and this throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the text in the newest window (a popup or a dialog over the screen). */
    private void tapInTopWindow(String text) {
        AppRunner.idle();
        // The last window view is the newest, such as a popup or dialog over the screen.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        AppRunner.find(windows.get(windows.size() - 1), text).performClick();
        AppRunner.idle();
    }

    @Test
    public void eachTabShowsItsScreenWithTheServersData() {
        // An unread message from 20001 to Sam makes the bottom bar's dot visible.
        servers.http.state.addMessage("20001", "30001", "Hello Sam", 1, null, false);
        signIn();
        assertTrue(shows("Sofia"));
        ViewPager banners = main.findViewById(R.id.home_banner);
        assertTrue(runner.waitFor(() -> banners.getVisibility() == View.VISIBLE, 10000));
        // The server provides two banners.
        assertEquals(2, banners.getAdapter().getCount());
        // "Match" is searched within the indicator only.
        AppRunner.find(main.findViewById(R.id.indicator), "Match").performClick();
        assertTrue(shows("Tap to meet someone new"));

        assertTrue(runner.waitFor(() -> MainActivity.getBottomBar(main).dot.getVisibility() == View.VISIBLE, 10000));
        tab("Messages");
        assertTrue(shows("Hello Sam"));

        // Messages is page index 2 and Me is page index 3.
        assertEquals(2, main.viewPager.getCurrentItem());

        tab("Me");
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(me()).contains("Sam"), 10000));
        assertEquals(3, main.viewPager.getCurrentItem());
    }

    @Test
    public void theMeEntriesOpenTheirScreens() {
        signIn();
        tab("Me");
        assertTrue(shows("Wallet"));
        // Sam is not a host, so both host entries must be absent.
        assertFalse("the income report and the life video are for hosts", AppRunner.visibleTexts(screen()).contains("Income report")
                || AppRunner.visibleTexts(screen()).contains("Record a life video"));
        // Pairs each Me entry's label with the activity it must start. Following and Followers
        // share one screen.
        Object[][] entries = {{"Wallet", WalletActivity.class}, {"Following", WatchlistActivity.class},
                {"Followers", WatchlistActivity.class}, {"Call records", CallHistoryActivity.class},
                {"Match records", MatchHistoryActivity.class}, {"My videos", UserInfoVideoUploadActivity.class},
                {"Customer service", CustomerCareActivity.class}, {"Settings", SettingsActivity.class},
                {"Edit", UserInfoEditActivity.class}};
        for (Object[] entry : entries) {
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), opens(AppRunner.find(me(), (String) entry[0])));
        }
        // The wheel offers Premium to a user without it.
        ((WheelSurfView) main.findViewById(R.id.me_wheel)).goView.performClick();
        AppRunner.idle();
        assertEquals(PremiumMemberActivity.class.getName(), opens(AppRunner.find(AppRunner.dialog(), "Get Premium")));
        // The header is read again when the tab shows.
        servers.http.userByUid("30001").name = "Samuel";
        tab("Messages");
        tab("Me");
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(me()).contains("Samuel"), 10000));
    }

    @Test
    public void aHostRecordsALifeVideoFromTheMeTab() {
        // Signs in as a host and starts the main screen directly, without the launcher.
        runner.signIn("host-asha");
        main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        tab("Me");
        assertTrue(shows("Record a life video"));
        AppRunner.find(me(), "Record a life video").performClick();
        runner.until(LifeVideoRecordActivity.class);
    }

    @Test
    public void aTappedConversationIsReadOnTheServerAndOpensTheChatAndDeletedOnesLeaveIt() {
        State state = servers.http.state;
        state.addMessage("20001", "30001", "Hi from Asha", 1, null, false);
        state.addMessage("20002", "30001", "Hi from Maya", 1, null, false);
        state.addMessage("20003", "30001", "Hi from Lina", 1, null, false);
        signIn();
        tab("Messages");
        assertTrue(shows("Hi from Asha"));

        assertEquals(ChatActivity.class.getName(), opens(AppRunner.find(messages(), "Asha")));
        // Opening Asha's chat must clear the server's unread count for that pair.
        assertTrue(runner.waitFor(() -> state.unread("30001", "20001") == 0, 10000));

        // A long press opens a popup whose Delete removes Maya's conversation on the server and
        // from the list.
        AppRunner.find(messages(), "Maya").performLongClick();
        tapInTopWindow("Delete");
        assertTrue(runner.waitFor(() -> state.conversation("30001", "20002").isEmpty(), 10000));
        assertTrue(runner.waitFor(() -> !AppRunner.visibleTexts(messages()).contains("Maya"), 10000));

        // Edit mode adds check boxes. Only Lina's row is checked, so the bulk Delete and its
        // confirm remove only her conversation.
        AppRunner.find(messages(), "Edit").performClick();
        AppRunner.idle();
        ViewGroup row = (ViewGroup) AppRunner.find(messages(), "Lina");
        row.findViewById(R.id.edit_check).performClick();
        AppRunner.find(messages(), "Delete").performClick();
        tapInTopWindow("Delete");
        assertTrue(runner.waitFor(() -> state.conversation("30001", "20003").isEmpty(), 10000));
        // Asha's conversation must survive both deletes.
        assertFalse(state.conversation("30001", "20001").isEmpty());
    }
}
