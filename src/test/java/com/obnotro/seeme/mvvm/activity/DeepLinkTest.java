/*
 * Checks that the web screen's WebView client turns links of the app's own site into native
 * screens. The test signs in against local stub servers, opens the web screen on a blank page, and
 * passes two URLs straight to the client. It then reads the intents the screen started, in the
 * order they were started.
 */
package com.obnotro.seeme.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.wallet.WalletActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubimserver.StubServers;

/** Links of the app's own site tapped in its web page open the screen they name. */
@RunWith(HostRunner.class)
public class DeepLinkTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void signIn() throws Exception {
        // The servers must be running before the app is pointed at them and before sign-in
        // contacts them.
        servers.start();
        servers.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    @Test
    public void aVideoCallLinkOpensTheHomePageToCallAndAPayResultLinkTheWallet() {
        // The page is about:blank, so nothing loads and only the client's URL override is
        // exercised.
        WebViewActivity page = (WebViewActivity) runner.start(new Intent(runner.app, WebViewActivity.class).putExtra("url", "about:blank"));
        WebView web = page.findViewById(R.id.wv_web);
        // Calling the client directly acts like a tapped link without rendering a page. The
        // query's callType=0 must reach the home page as the string extra "0".
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/videocall?aid=20001&callType=0");
        // getNextStartedActivity removes the intent it returns, so the later read sees only the
        // intent started by the pay-result link.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("0", opened.getStringExtra("callType"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/payResult?order=1");
        assertEquals(WalletActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
