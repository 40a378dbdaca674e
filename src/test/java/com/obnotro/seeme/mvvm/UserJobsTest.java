/*
 * Each test signs in through runner.signIn, puts data into the stub server's state, and opens one
 * screen with an Intent. It then waits until both the visible texts and the server's stored record
 * show the change. later advances the main looper by 2 seconds before a repeated tap. submitCode
 * fills in the invite field, submits it and confirms the dialog. earned adds an income event dated
 * 00:01 today in GMT+5:30.
 */
package com.obnotro.seeme.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.activity.WatchlistActivity;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.invite.InviteActivity;
import com.obnotro.seeme.mvvm.invite.InviteCodeActivity;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seeme.mvvm.report.HostReportActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import stubimserver.StubServers;
import stubserver.State;

/** The Me screen's own jobs (follows, daily reward, invite, replies, the host's report) as a user does them. */
@RunWith(HostRunner.class)
public class UserJobsTest {
    /**
     * JUnit creates an instance per test, so each test has its own runner and servers.
     */
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    private static List<String> texts(Activity screen) {
        return AppRunner.visibleTexts(screen.getWindow().getDecorView());
    }

    /** The list row that shows the text. */
    private static View row(Activity screen, String text) {
        View row = AppRunner.find(screen.getWindow().getDecorView(), text);
        // Climbs until the direct parent is a RecyclerView, so the result is the row itself. This
        // requires that find returns the text and that the text sits inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private Activity open(Class<? extends Activity> screen) {
        return runner.start(new Intent(runner.app, screen));
    }

    @Test
    public void aFollowerIsFollowedBackAndTheFollowingListShowsWhomTheUserFollows() {
        runner.signIn("google-user");
        // Asha (20001) follows the user, and the user follows 20002. The list opened with title 1
        // must then show both Asha and Maya.
        servers.http.userByUid("20001").following.add("30001");
        servers.http.userByUid("30001").following.add("20002");
        Activity follows = runner.start(new Intent(runner.app, WatchlistActivity.class).putExtra("title", 1));
        assertTrue(runner.waitFor(() -> texts(follows).containsAll(Arrays.asList("Asha", "Maya")), 10000));
        TextView follow = row(follows, "Asha").findViewById(R.id.follow_btn);
        // The user has not followed Asha back yet, so her button reads Follow.
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").following.contains("20001"), 10000));
        // The row is looked up again on each poll, so the check reads whichever view is showing
        // Asha at that moment.
        assertTrue(runner.waitFor(() -> "Followed".contentEquals(
                ((TextView) row(follows, "Asha").findViewById(R.id.follow_btn)).getText()), 10000));
    }

    @Test
    public void aFinishedDailyTaskIsClaimedOnceAndTheServerRefusesItAgain() {
        runner.signIn("google-user");
        // Gold before claiming; the login task adds 10, so the server must reach gold + 10.
        int gold = servers.http.userByUid("30001").gold;
        Activity daily = open(DailyRewardActivity.class);
        assertTrue(runner.waitFor(() -> texts(daily).contains("Log in today"), 10000));
        View get = row(daily, "Log in today").findViewById(R.id.start);
        assertEquals(daily.getString(R.string.get), ((TextView) get).getText().toString());
        get.performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").gold == gold + 10, 10000));
        assertTrue(runner.waitFor(() -> daily.getString(R.string.complete).contentEquals(
                ((TextView) row(daily, "Log in today").findViewById(R.id.start)).getText()), 10000));

        // Asks for reward 1 again through the screen's view model, going past the button that now
        // shows complete. The toast and the unchanged gold show that the server refused.
        DailyRewardActivity.access$getViewModel((DailyRewardActivity) daily).receiveReward(1);
        assertTrue(runner.waitFor(() -> "This reward can't be claimed yet".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(gold + 10, servers.http.userByUid("30001").gold);
    }

    @Test
    public void theInvitePageShowsTheInvitedUsersAndTheLink() {
        runner.signIn("google-user");
        // Binding 20003 to the user makes them an invitee, which the page must list as Lina.
        servers.http.userByUid("20003").boundHost = "30001";
        Activity invite = open(InviteActivity.class);
        assertTrue(runner.waitFor(() -> texts(invite).contains("Lina"), 10000));
        assertTrue(runner.waitFor(() -> ((TextView) invite.findViewById(R.id.invite_link)).getText().toString()
                .startsWith("https://links.example"), 10000));
        // The code shown on the page must be the one the server stores for the user.
        assertEquals(servers.http.userByUid("30001").inviteCode,
                ((TextView) invite.findViewById(R.id.invite_code)).getText().toString());
    }

    /** A user's next tap comes later than the app's double-tap guard. */
    private static void later() {
        // Only the main looper's clock moves, by 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void submitCode(Activity screen, String code) {
        // Called before each submit, so a second submit in the same test counts as a new tap.
        later();
        ((EditText) screen.findViewById(R.id.invite_code_input)).setText(code);
        screen.findViewById(R.id.invite_code_submit).performClick();
        // Idling lets the confirmation dialog show before its positive button is clicked.
        AppRunner.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aWrongInviteCodeIsRefusedAndARightOneBindsTheHostOnTheServer() {
        runner.signIn("google-user");
        Activity code = open(InviteCodeActivity.class);
        submitCode(code, "NOPE");
        assertTrue(runner.waitFor(() -> "Invalid invite code".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused code leaves boundHost at its empty starting value.
        assertEquals("", servers.http.userByUid("30001").boundHost);

        // Asha's own invite code is the right one, so the server binds the user to 20001.
        submitCode(code, servers.http.userByUid("20001").inviteCode);
        assertTrue(runner.waitFor(() -> "20001".equals(servers.http.userByUid("30001").boundHost), 10000));
    }

    /**
     * Adds an event from user 30001 to host 20001 with the given kind and amount.
     */
    private void earned(String kind, int amount) {
        State.Event event = new State.Event();
        event.from = "30001";
        event.to = "20001";
        event.kind = kind;
        event.amount = amount;
        // The first minute of today in the app's zone (GMT+5:30), still yesterday in zones west of it.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
        // Only the hour and minute are set; seconds and milliseconds keep the current values but
        // stay within 00:01. For example, 00:01 in GMT+5:30 is 18:31 UTC on the previous day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 1);
        event.time = day.getTimeInMillis();
        servers.http.state.events.add(event);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the month calendar leaves room for the rows
    public void theHostsReportShowsTheDaysIncomeCallsAndReviews() {
        // Signed in with the host token; the events and good count below all go to uid 20001.
        runner.signIn("host-asha");
        earned("gift", 120);
        earned("call", 60);
        servers.http.userByUid("20001").good = 3;
        Activity report = open(HostReportActivity.class);
        assertTrue(runner.waitFor(() -> texts(report).contains("gift"), 10000));
        ViewPager pages = report.findViewById(R.id.viewpager);
        // Page 2 shows the reviews, where the good count of 3 set above must appear.
        pages.setCurrentItem(2);
        assertTrue(runner.waitFor(() -> "3".contentEquals(((TextView) report.findViewById(R.id.review_good_count)).getText()), 10000));
        // A page shown again loads today in the app's zone (GMT+5:30), the day the call and gifts count in.
        pages.setCurrentItem(1);
        // day returns "" while the row is not there yet, so the wait keeps polling instead of
        // failing on a null.
        assertTrue(runner.waitFor(() -> "60".contentEquals(day(report, "call")), 10000));
        pages.setCurrentItem(0);
        assertTrue(runner.waitFor(() -> "120".contentEquals(day(report, "gift")), 10000));
    }

    /** The day column of the report's row titled title. */
    private static CharSequence day(Activity report, String title) {
        View row = AppRunner.find(report.getWindow().getDecorView(), title);
        // The day value is a TextView under the same parent as the row's title.
        return row == null ? "" : ((TextView) ((View) row.getParent()).findViewById(R.id.day)).getText();
    }

    @Test
    public void quickRepliesAreAddedAndDeletedOnTheServerAndAnEmptyOneIsNotAdded() {
        runner.signIn("google-user");
        Activity replies = open(QuickReplyActivity.class);
        assertTrue(runner.waitFor(() -> texts(replies).contains("/Hi, how are you?"), 10000));
        List<?> kept = servers.http.userByUid("30001").quickReplies;
        // Adding with the input still empty must leave the server's list at its two entries.
        replies.findViewById(R.id.quick_input_add).performClick();
        AppRunner.idle();
        // kept is the list object held when it was read, so these checks rely on the server
        // changing that same list in place.
        assertEquals(2, kept.size());
        // Moves past the double-tap guard before the next tap on the add button.
        later();

        ((EditText) replies.findViewById(R.id.quick_input1)).setText("See you at eight");
        replies.findViewById(R.id.quick_input_add).performClick();
        assertTrue(runner.waitFor(() -> kept.size() == 3 && texts(replies).contains("/See you at eight"), 10000));

        later();
        row(replies, "/Hi, how are you?").findViewById(R.id.delete).performClick();
        assertTrue(runner.waitFor(() -> kept.size() == 2 && !texts(replies).contains("/Hi, how are you?"), 10000));
    }

    @Test
    public void aHostsAutoReplyTextIsKeptByTheServer() {
        runner.signIn("host-asha");
        Activity reply = open(AutoReplyActivity.class);
        // A never-true predicate just runs the app for 1000, letting the screen load before its
        // fields are set.
        runner.waitFor(() -> false, 1000);
        ((android.widget.CompoundButton) reply.findViewById(R.id.auto_reply_switch)).setChecked(true);
        ((EditText) reply.findViewById(R.id.auto_reply_input)).setText("Back at nine, call me then");
        reply.findViewById(R.id.auto_reply_save).performClick();
        // String.valueOf turns a null autoReply into "null" instead of throwing, so the wait keeps
        // polling.
        assertTrue(runner.waitFor(() -> String.valueOf(servers.http.userByUid("20001").autoReply)
                .contains("Back at nine, call me then"), 10000));
    }

    @Test
    public void aLinkOnTheAppsDomainInAWebPageOpensItsScreen() {
        runner.signIn("google-user");
        Activity web = runner.start(new Intent(runner.app, WebViewActivity.class)
                .putExtra("title", "Events").putExtra("url", "https://app.example/events.html"));
        WebView view = findWebView(web.getWindow().getDecorView());
        // True means the app handled the link itself; the MainPageuid value must arrive as the
        // home page's aid extra.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://app.example/homepage?MainPageuid=20002"));
        Activity home = runner.until(UserHomePageActivity.class);
        assertEquals("20002", home.getIntent().getStringExtra("aid"));
        // A link off the app's domain is not taken over, so the web view loads it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page.html");
        assertEquals("https://other.example/page.html", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order; it returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
