/*
 * Exercises the profile form of UserInfoEditActivity against stub servers. In the first test, a
 * new Facebook user fills in birthday, country and a photo, and the test checks what the server
 * stored. Screens the form starts for a result are not run by Robolectric, so the answer helper
 * hands their results back through the shadow. The country screen is started by hand from the
 * intent the form asked for. Two more tests check that a returning user's form loads from the
 * server, and that a newer server version shows the update dialog.
 */
package com.obnotro.seeme.mvvm.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.CountryBean;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubimserver.StubServers;
import unnamed.ContactAdapter;
import stubserver.State.User;

@RunWith(HostRunner.class)
public class ProfileStepTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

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

    /** Hands the screen the result the system would deliver for the activity it started last. */
    private static void answer(Activity screen, int code, Intent data) {
        // A for-result start also leaves an entry in the plain started-activity queue. That entry
        // is dropped so later reads of that queue are not stale. Then the result is delivered
        // against the next for-result intent.
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, code, data);
    }

    @Test
    public void aNewFacebookUserGoesThroughTheProfileStepWithAPhotoToTheMainScreen() throws Exception {
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.facebook_login).performClick();
        // Sign-in opens the main screen and the profile step over it (the runner starts them in the
        // reverse order, so the step is looked up rather than taken from the top).
        runner.until(MainActivity.class);
        // The form is looked up among the runner's screens by type, reading each entry through
        // get().
        UserInfoEditActivity edit = (UserInfoEditActivity) runner.screens.stream().map(c -> c.get())
                .filter(a -> a instanceof UserInfoEditActivity).findFirst().get();
        // Editing waits until the view model has loaded the user, so the taps below are not
        // overwritten by the load.
        assertTrue(runner.waitFor(() -> edit.getViewModel().userInfoLiveData.getValue() != null, 10000));

        edit.mBirthdayView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 4 means May. That is why the server must store
        // "1999-05-20".
        date.updateDate(1999, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        edit.mCountryView.performClick();
        // Peek leaves the for-result entry in place, so answer can still consume it after the
        // country screen returns.
        Intent toCountry = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity country = runner.start(new Intent(toCountry));
        RecyclerView list = country.findViewById(R.id.recycler);
        // The first country in the adapter is picked by name. Its result code and intent go back
        // to the form.
        CountryBean first = ((ContactAdapter) list.getAdapter()).data.get(0);
        AppRunner.find(list, first.countryName).performClick();
        answer(edit, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        assertEquals(first.countryName, edit.mCountryView.getText().toString());

        RecyclerView pictures = edit.findViewById(R.id.info_edit_header_list);
        // Tapping the head image of slot 1 starts the photo picker for a result.
        pictures.getChildAt(1).findViewById(R.id.img_info_edit_header_head).performClick();
        File file = new File(edit.getCacheDir(), "me.png");
        // A four-byte file is written; the Photo below gives size 4 to match it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("me.png", Uri.fromFile(file), file.getPath(), 0, 4, "image/png", 0));
        // The picker's result is a list of Photo objects under its RESULT_PHOTOS extra.
        answer(edit, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS, photos));

        edit.findViewById(R.id.info_edit_submit).performClick();
        // The form finishes only after submitting. The main screen is then expected on top.
        assertTrue(runner.waitFor(edit::isFinishing, 20000));
        assertTrue(runner.top(200) instanceof MainActivity);
        User me = servers.http.userByUid(UserInfo.INSTANCE.getUid());
        assertEquals("1999-05-20", me.birthday);
        assertEquals(first.countryCode, me.country);
        assertEquals(1, me.photos.size());
        // The stored photo's image key must be one the server received as an upload.
        assertTrue(servers.http.state.uploads.containsKey(me.photos.get(0).image));
    }

    @Test
    public void aReturningUsersEditFormOpensFilledFromTheServer() {
        // The birthday is set on the server before sign-in, so the form can only show it by
        // loading from the server.
        servers.http.userByUid("30001").birthday = "1993-02-11";
        runner.signIn("google-user");
        UserInfoEditActivity edit = (UserInfoEditActivity) runner.start(new Intent(runner.app, UserInfoEditActivity.class));
        // The country text is the sign that loading finished before the other fields are checked.
        assertTrue(runner.waitFor(() -> "United States".contentEquals(edit.mCountryView.getText()), 10000));
        assertEquals("Sam", edit.mNicknameView.getText().toString());
        assertEquals("1993-02-11", edit.mBirthdayView.getText().toString());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWithItsText() {
        // Stores a server version of 52 with release text and an empty url.
        servers.http.state.seed.add("version", JsonParser.parseString("{\"version\": 52, \"desc\": \"Voice rooms are here\", \"url\": \"\"}"));
        runner.signIn("google-user");
        runner.start(new Intent(runner.app, MainActivity.class));
        assertTrue(runner.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRunner.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Voice rooms are here"), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRunner.find(dialog.getWindow().getDecorView(), "Update").performClick();
        // Update must open the store page for the app's own package.
        assertEquals(Uri.parse("market://details?id=" + runner.app.getPackageName()), shadowOf(runner.app).getNextStartedActivity().getData());
    }
}
