/*
 * Seeds the HTTP stub with four gifts from user 30001 at different ages and signs in through the
 * login screen. It then walks the rank tab's host board across its periods, then the user board,
 * then the daily rank screen. Each board shows at most three places; podium() reads them first
 * place first, and shows() polls until they match. The tab fragment is found among the main
 * activity's fragments, and its anchorFragment and userFragment fields give the two boards.
 */
package com.obnotro.seeme.mvvm.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.rank.daily.DailyRankActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import java.util.TimeZone;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.RankFragment2;
import unnamed.RankItemFragment;
import unnamed.RankingTabFragment;

/** The rank tab's boards: hosts by gifts received, users by gifts sent, for this hour, today and this week. */
@RunWith(HostRunner.class)
public class RankTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @After
    public void stop() {
        System.clearProperty("seeme.google.token");
        runner.close();
        servers.stop();
    }

    /**
     * Adds a gift event from 30001 straight into the stub's state; each board period is cut from
     * the event's time.
     */
    private void gift(String to, int amount, long time) {
        State.Event e = new State.Event();
        e.kind = "gift";
        e.from = "30001";
        e.to = to;
        e.amount = amount;
        e.time = time;
        servers.http.state.events.add(e);
    }

    /** The names in the header's shown places, first place first. */
    private String podium(RankFragment2 board) {
        // name2 holds first place; the second and third names count only while their layouts are
        // visible, so a board with one entry reads as a single name.
        return board.name2.getText() + (board.headTwoLayout.getVisibility() == View.VISIBLE ? "," + board.name.getText() : "")
                + (board.headThreeLayout.getVisibility() == View.VISIBLE ? "," + board.name3.getText() : "");
    }

    private void shows(RankFragment2 board, String names) {
        assertTrue(podium(board), runner.waitFor(() -> podium(board).equals(names), 10000));
    }

    @Test
    public void eachBoardAndPeriodShowsItsOwnTopThreeAndTheDailyScreenListsThemAll() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30")); // the zone the stub cuts days in
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        // The gift ages are chosen per period: 20003 now and 20004 five minutes ago fall in this
        // hour, 20002 at 61 minutes falls outside the hour but inside today unless midnight lies
        // between, and 20001 three days back is only in the week.
        gift("20003", 100, now);
        gift("20004", 50, now - 5 * 60000L);
        gift("20002", 300, now - 61 * 60000L);
        gift("20001", 500, now - 3 * 86400000L);
        // A gift older than local midnight drops off the daily board, so the expected names depend
        // on when the test runs: at 00:30 in that zone, the 61-minute-old gift belongs to
        // yesterday and the daily board starts without it.
        boolean mayaToday = now - 61 * 60000L >= today.getTimeInMillis(), sofiaToday = now - 5 * 60000L >= today.getTimeInMillis();
        // This 300 credit is the figure the daily screen's gold field must show at the end.
        servers.http.state.pay(null, servers.http.userByUid("30001"), 300, "recharge", 0, 0);

        System.setProperty("seeme.google.token", "google-user");
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        FragmentActivity main = (FragmentActivity) runner.until(MainActivity.class);
        AppRunner.find(main.findViewById(R.id.bottom_tab), "Rank").performClick();
        AppRunner.idle();
        RankingTabFragment tab = null;
        // The last RankingTabFragment among the fragments wins; if none is attached, tab stays
        // null and the next line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof RankingTabFragment ? (RankingTabFragment) f : tab;
        }
        RankFragment2 hosts = tab.anchorFragment;
        shows(hosts, (mayaToday ? "Maya," : "") + "Lina" + (sofiaToday ? ",Sofia" : ""));
        AppRunner.find(hosts.getView(), "Hourly").performClick();
        shows(hosts, "Lina,Sofia");
        // img is the picture for the place shown by name, which in the hourly order is 20004 in
        // second place, so its home page opens.
        hosts.img.performClick();
        assertEquals("20004", ((UserHomePageActivity) runner.until(UserHomePageActivity.class)).aid);
        AppRunner.find(hosts.getView(), "Weekly").performClick();
        // Weekly adds the three-day-old 500 gift, so the order becomes 500, 300, 100, and the 50
        // gift misses the three places.
        shows(hosts, "Asha,Maya,Lina");
        AppRunner.find(tab.getView(), "Users").performClick();
        shows(tab.userFragment, "Sam");

        FragmentActivity daily = (FragmentActivity) runner.start(new Intent(runner.app, DailyRankActivity.class));
        RankItemFragment list = (RankItemFragment) daily.getSupportFragmentManager().findFragmentById(R.id.fragmentGroup);
        assertTrue(runner.waitFor(() -> RankItemFragment.getAdapter(list).getData().size() == 1, 10000));
        assertEquals("Sam", RankItemFragment.getAdapter(list).getData().get(0).username);
        assertEquals("300", ((TextView) daily.findViewById(R.id.golds)).getText().toString());
    }
}
