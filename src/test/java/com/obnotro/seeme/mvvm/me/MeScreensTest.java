/*
 * Opens Me-tab screens against a stub HTTP server started fresh for each test, and checks what
 * they show against the server's record for the signed-in user. Each test first seeds that record
 * (gold, VIP level, premium flag, payments, backpack). It then starts the screen with the app
 * runner and polls until the expected text appears. The spin test also checks the gold the server
 * holds afterwards.
 */
package com.obnotro.seeme.mvvm.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.seeme.mvvm.invite.InviteActivity;
import com.obnotro.seeme.mvvm.vip.VipDetailActivity;
import com.obnotro.seeme.mvvm.wallet.WalletActivity;
import com.obnotro.seeme.mvvm.wallet.WalletFragment;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import stubserver.State;
import stubserver.StubServer;

/** Screens the Me tab opens: gifts, VIP, the Premium lucky wheel and invite, against the stub server. */
@RunWith(HostRunner.class)
public class MeScreensTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();
    /**
     * The server's own record for uid 30001, so writes to it change what the server reports, and
     * reads see the server's later changes.
     */
    private State.User me;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and pointApp aims the app at it before the app
        // signs in.
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
        me = server.userByUid("30001");
    }

    @After
    public void stop() {
        runner.close();
        server.stop();
    }

    @Test
    public void theGiftsScreensTabsShowReceivedBackpackAndSentGifts() {
        // Each payer gets exactly the gold it pays below: 10 for the received gift and 50 for the
        // sent one.
        server.userByUid("20004").gold = 10;
        me.gold = 50;
        server.state.pay(server.userByUid("20004"), me, 10, "gift", 1, 1);
        server.state.pay(me, server.userByUid("20001"), 50, "gift", 2, 1);
        me.knapsack.put(3, 1);
        FragmentActivity wallet = (FragmentActivity) runner.start(new Intent(runner.app, WalletActivity.class));
        String[] tabs = {"Received", "Backpack", "Sent"}, gifts = {"Rose", "Ring", "Kiss"};
        for (int i = 0; i < 3; i++) {
            AppRunner.find(wallet.findViewById(R.id.indicator), tabs[i]).performClick();
            // Maps the tab index to the WalletFragment type that holds its list: Received 1,
            // Backpack -1, Sent 2.
            int type = i == 0 ? 1 : i == 1 ? -1 : 2;
            String gift = gifts[i];
            assertTrue(tabs[i], runner.waitFor(() -> texts(wallet, type).contains(gift), 10000));
            List<String> shown = texts(wallet, type);
            // Each tab must show its own gift and neither of the other two, so a list that shows
            // up in the wrong tab fails.
            for (String other : gifts) {
                assertTrue(tabs[i] + " shows " + shown, other.equals(gift) || !shown.contains(other));
            }
        }
    }

    /**
     * Returns the visible texts of the first WalletFragment of that type whose view exists. While
     * no such fragment exists it returns an empty list, so the polling above keeps waiting until
     * the tab is built.
     */
    private static List<String> texts(FragmentActivity wallet, int type) {
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletFragment && ((WalletFragment) f).type == type && f.getView() != null) {
                return AppRunner.visibleTexts(f.getView());
            }
        }
        return java.util.Collections.emptyList();
    }

    @Test
    public void theInviteScreenShowsTheUsersCodeRightAfterSignIn() {
        Activity invite = runner.start(new Intent(runner.app, InviteActivity.class));
        TextView code = invite.findViewById(R.id.invite_code);
        // contentEquals compares the String with the TextView's CharSequence, which need not be a
        // String.
        assertTrue(runner.waitFor(() -> me.inviteCode.contentEquals(code.getText()), 10000));
    }

    @Test
    public void theVipPageShowsTheServersLevel() {
        me.vipLevel = 3;
        Activity vip = runner.start(new Intent(runner.app, VipDetailActivity.class));
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(vip.getWindow().getDecorView()).contains("Current level: VIP 3"), 10000));
    }

    @Test
    public void aSpinWithAGoldPrizeShowsThePrizeAndTheServersGoldGrows() {
        me.gold = 500;
        me.premium = true;
        long seed = 0;
        int prize;
        // Tries seeds 0, 1, 2 and so on until a Random with that seed draws a gold prize first,
        // that is, an index other than 2 or 4.
        while ((prize = new Random(seed).nextInt(8)) == 2 || prize == 4) {
            seed++; // the server's third and fifth prizes are gifts, the others gold
        }
        // Gold per prize index, with zeros at the two gift slots; index 3, for example, pays 200.
        int coins = new int[]{20, 50, 0, 200, 0, 10, 30, 100}[prize];
        // Seeding the server's Random with the same seed makes its first nextInt(8) repeat the
        // index found above, provided that draw is the first the server makes.
        server.random.setSeed(seed);
        PremiumLuckyWheelActivity wheel = (PremiumLuckyWheelActivity) runner.start(new Intent(runner.app, PremiumLuckyWheelActivity.class));
        View go = wheel.findViewById(R.id.lucky_draw_view);
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(wheel.getWindow().getDecorView()).size() > 0
                && wheel.getWheelView().data != null, 10000));
        // Draws the view once into an off-screen bitmap so its drawing code has run before
        // startRect is read.
        go.draw(new Canvas(Bitmap.createBitmap(go.getWidth(), go.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF rect = wheel.getWheelView().startRect;
        // A down and an up at the centre of startRect make a tap on the wheel's start area.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            go.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, rect.centerX(), rect.centerY(), 0));
        }
        assertTrue(runner.waitFor(() -> {
            // Each poll advances the main looper by 500 ms, so the spin can finish and the result
            // dialog can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRunner.dialog() != null && AppRunner.visibleTexts(AppRunner.dialog()).contains("You won " + coins + " gold");
        }, 20000));
        // The base of 400 means the spin itself takes 100 of the 500 gold; with index 3 the server
        // should hold 600.
        assertEquals(400 + coins, me.gold);
        // A gold prize must not also put gift 1 or 2 in the backpack.
        assertFalse(me.knapsack.containsKey(1) || me.knapsack.containsKey(2));
    }
}
