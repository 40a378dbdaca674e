/*
 * Signs in against one stub server per test and keeps the stub's record for user 30001 in me, so
 * tests can credit gold and read premium and gold directly. tap() waits for a text to show, moves
 * the clock on and clicks it; toast() waits for the latest toast to match. The tests cover the
 * store's package list with a Play purchase, the recharge pop-up's payment choices, Premium bought
 * with gold, and the paged statement list.
 */
package com.obnotro.seeme.mvvm.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seeme.mvvm.statement.StatementActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The store, the recharge pop-up, Premium for gold and the statements, against the stub server. */
@RunWith(HostRunner.class)
public class StoreTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();
    /**
     * Read after each purchase to check what the server changed.
     */
    private State.User me;

    @Before
    public void start() throws Exception {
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

    private View tap(View root, String text) {
        assertTrue(text + " never shown", runner.waitFor(() -> AppRunner.find(root, text) != null, 10000));
        View view = AppRunner.find(root, text);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000); // a tap after the last
        view.performClick();
        // Idles the main looper so the dialog or toast the click brings up is in place before the
        // caller looks.
        AppRunner.idle();
        return view;
    }

    private boolean toast(String text) {
        return runner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void theStoreSellsTheServersPackagesAndAPlayPurchaseEndsCancelled() {
        Activity store = runner.start(new Intent(runner.app, StoreActivity.class));
        // The 500 package is tapped; its discount label and the payment-method dialog must then
        // show.
        tap(store.getWindow().getDecorView(), "500");
        assertTrue(AppRunner.find(store.getWindow().getDecorView(), "9% off") != null);
        assertTrue(AppRunner.visibleTexts(AppRunner.dialog()).containsAll(Arrays.asList("Google Play", "UPI")));
        tap(AppRunner.dialog(), "Google Play");
        assertTrue(toast("Payment cancelled"));
    }

    @Test
    public void theRechargePopUpOffersTheWaysToPayThatSellThePackage() {
        Activity popUp = runner.start(new Intent(runner.app, RechargeGclidDialogActivity.class));
        RecyclerView goods = popUp.findViewById(R.id.playstore_goods);
        // Waits for the three packages the stub serves before picking the first one.
        assertTrue(runner.waitFor(() -> goods.getChildCount() == 3, 10000));
        goods.getChildAt(0).performClick();
        AppRunner.idle();
        List<String> ways = AppRunner.visibleTexts(AppRunner.dialog());
        assertTrue(ways.toString(), ways.contains("Google Play") && ways.contains("UPI"));
    }

    @Test
    public void premiumBoughtWithGoldChangesTheServerAndTheScreenAndTooLittleGoldIsRefused() {
        Activity premium = runner.start(new Intent(runner.app, PremiumMemberActivity.class));
        View root = premium.getWindow().getDecorView();
        assertTrue(runner.waitFor(() -> AppRunner.find(root, "7 days") != null, 10000));
        tap(root, "Become Premium");
        tap(AppRunner.dialog(), "Pay with gold");
        // With too little gold, the server leaves the user without Premium.
        assertTrue(toast("Not enough gold"));
        assertEquals(false, me.premium);

        server.state.pay(null, me, 1000, "test gold", 0, 0);
        tap(root, "Become Premium");
        tap(AppRunner.dialog(), "Pay with gold");
        assertTrue(toast("You are now Premium"));
        assertTrue(me.premium);
        // After the 1000 credit the purchase leaves 700, and the screen must then show the new
        // balance and an end date.
        assertEquals(700, me.gold);
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(root).contains("700"), 10000));
        assertTrue(AppRunner.visibleTexts(root).toString(), AppRunner.visibleTexts(root).stream().anyMatch(t -> t.startsWith("Premium until")));
    }

    @Test
    public void theStatementsPageThroughTheServersHistory() {
        // Credits of 1 to 25 gold followed by a 300 debit from the user give 26 entries, more than
        // the first page shows.
        for (int i = 1; i <= 25; i++) {
            server.state.pay(null, me, i, "reward " + i, 0, 0);
        }
        server.state.pay(me, null, 300, "lucky wheel", 0, 0);
        Activity store = runner.start(new Intent(runner.app, StoreActivity.class));
        store.findViewById(R.id.store_statement).performClick();
        Activity statements = runner.until(StatementActivity.class);
        RecyclerView list = statements.findViewById(R.id.statement_list);
        assertTrue(runner.waitFor(() -> AppRunner.find(list, "reward 25") != null, 10000));
        assertTrue(AppRunner.find(list, "+25") != null && AppRunner.find(list, "-300") != null);
        // The oldest entry is not on the first page, which shows that the list is paged.
        assertTrue(AppRunner.find(list, "reward 1") == null);
        assertTrue(runner.waitFor(() -> {
            // Each poll scrolls to the current last row, which lets the list load its next page
            // until the oldest entry appears.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppRunner.find(list, "reward 1") != null;
        }, 10000));
    }
}
