/*
 * Starts a match with zero gold. The newest dialog must be the recharge dialog, the one holding
 * the buy view, and the server must have recorded no match.
 */
package com.obnotro.seeme.mvvm.match;

import static org.junit.Assert.assertTrue;

import com.obnotro.seemeandroid.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A match the user's gold can't pay. */
public class MatchRechargeTest extends MatchScreens {
    @Test
    public void aMatchWithoutGoldOpensTheRechargeDialog() throws Exception {
        startMatching(0);
        assertTrue(runner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buy) != null, 10000));
        assertTrue(servers.http.state.matches.isEmpty());
    }
}
