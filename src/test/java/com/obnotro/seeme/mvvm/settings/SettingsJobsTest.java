/*
 * Opens the Settings screen for a signed-in user against both stubs before each test. Each test
 * drives one row through tapRow, follows the screen or dialog that row opens, and checks the
 * result on the HTTP stub or in app state. Search, block list, feedback, about, language and
 * account deletion each get a test. The last test instead points the app at a second stub through
 * the environment switcher and checks that a sign-in lands there.
 */
package com.obnotro.seeme.mvvm.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.SettingsListBean;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.block.BlackListActivity;
import com.obnotro.seeme.mvvm.feedback.FeedbackActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.search.SearchActivity;
import com.obnotro.seemeandroid.R;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubimserver.StubServers;
import stubserver.StubServer;

/** The jobs behind the Settings screen's rows, as a signed-in user taps them. */
@org.junit.runner.RunWith(HostRunner.class)
public class SettingsJobsTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    /**
     * Set anew in start(); tapRow and the tests read their rows and screens from it.
     */
    private Activity settings;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        runner.signIn("google-user");
        settings = runner.start(new Intent(runner.app, SettingsActivity.class));
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    /** Scrolls the list to the row with the title and taps it. */
    private void tapRow(int title) {
        RecyclerView list = settings.findViewById(R.id.recyclerview);
        List<?> rows = ((SettingsActivity) settings).adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            // Rows are matched by comparing the resolved title string with each SettingsListBean's
            // title.
            if (settings.getString(title).equals(((SettingsListBean) rows.get(i)).title)) {
                // Only rows that are laid out have a view holder, so scrolling and idling first
                // makes the row's holder exist; otherwise findViewHolderForAdapterPosition would
                // return null.
                list.scrollToPosition(i);
                AppRunner.idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // A missing row fails the test with its title rather than with a null pointer.
        throw new AssertionError("no row " + settings.getString(title));
    }

    private List<String> texts(Activity screen) {
        return AppRunner.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void searchFindsEveryMatchingUserAndSaysSoWhenNoneMatches() {
        tapRow(R.string.search);
        Activity search = runner.until(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_input)).setText("a");
        search.findViewById(R.id.search_button).performClick();
        assertTrue(runner.waitFor(() -> texts(search).containsAll(Arrays.asList("Asha", "Maya", "Lina", "Sofia")), 10000));

        ((EditText) search.findViewById(R.id.search_input)).setText("nobody-here");
        search.findViewById(R.id.search_button).performClick();
        assertTrue(runner.waitFor(() -> texts(search).contains(search.getString(R.string.search_no_user)), 10000));
        assertFalse(texts(search).contains("Asha"));
    }

    @Test
    public void theBlockListUnblocksOneUserOnTheServer() {
        servers.http.userByUid("30001").blocked.addAll(Arrays.asList("20002", "20003"));
        tapRow(R.string.setting_blocked);
        Activity blocked = runner.until(BlackListActivity.class);
        assertTrue(runner.waitFor(() -> texts(blocked).containsAll(Arrays.asList("Maya", "Lina")), 10000));
        View row = AppRunner.find(blocked.getWindow().getDecorView(), "Maya");
        // Climbs from the name's text view to the direct child of the RecyclerView, which is the
        // whole row holding the unblock button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.block_unblock).performClick();
        // Only 20002 may leave the server's block list; 20003 must remain.
        assertTrue(runner.waitFor(() -> !servers.http.userByUid("30001").blocked.contains("20002"), 10000));
        assertTrue(servers.http.userByUid("30001").blocked.contains("20003"));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndTheServerKeepsAFilledOne() {
        tapRow(R.string.feedback_title);
        Activity feedback = runner.until(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("sam@example.com");
        // With the contact filled and the content empty, the send is refused with a toast.
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals(feedback.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ((EditText) feedback.findViewById(R.id.et_content)).setText("Calls drop at night");
        feedback.findViewById(R.id.btn_send).performClick();
        assertTrue(runner.waitFor(() -> servers.http.state.feedback.size() == 1, 10000));
        // The kept feedback is one map per entry, and its content field must hold the sent text.
        assertEquals("Calls drop at night", servers.http.state.feedback.get(0).get("content"));
    }

    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        tapRow(R.string.appsetting_item_about);
        // The about screen is taken as whatever activity is on top after the tap.
        runner.top(500).findViewById(R.id.relative_about_privacy).performClick();
        Activity web = runner.until(WebViewActivity.class);
        assertEquals("https://legal.example/policy.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void aPickedAppLanguageIsKeptAndTheMainScreenOpensInIt() {
        tapRow(R.string.change_language);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 2 is picked in the single-choice list and confirmed; the app then reopens
        // MainActivity.
        DialogSingleChoiceExtKt.checkItem(dialog, 2);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        runner.until(MainActivity.class);
        assertEquals(2, UserInfo.INSTANCE.getAppLanguageSelect2());
        // The stored choice and the default locale must both match entry 2 of the languageCode
        // array.
        assertEquals(settings.getResources().getStringArray(R.array.languageCode)[2], Locale.getDefault().getLanguage());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServerAndReturnsToSignIn() {
        tapRow(R.string.delete_account);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog makes the stub drop user 30001, so userByUid returns null, and the
        // app falls back to the login screen.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001") == null, 10000));
        runner.until(LoginActivity.class);
    }

    @Test
    public void theEnvironmentSwitchersSavedUrlIsWhereTheAppsRequestsGo() throws Exception {
        StubServer other = new StubServer();
        other.start(0);
        try {
            // The saved environment's URL is the second stub's, so a sign-in after it must create
            // a session there; the finally block stops that stub even when the check fails.
            EnvironmentSwitcher.setAppEnvironment(runner.app,
                    new EnvironmentBean("test", other.url(), "test", EnvironmentSwitcher.MODULE_APP));
            runner.signIn("google-user");
            assertFalse(other.userByUid("30001").session.isEmpty());
        } finally {
            other.stop();
        }
    }
}
