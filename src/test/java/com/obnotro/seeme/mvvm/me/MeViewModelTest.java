/*
 * Checks that MeViewModel's two fetches, the user's own info and the lucky wheel's prizes, both
 * end in a successful result. The test itself starts the stub server and signs in, opens no
 * screen, and the server is stopped afterwards.
 */
package com.obnotro.seeme.mvvm.me;

import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The Me tab's own info and the lucky wheel's prizes load (Gson reads the prize model, Bitmap field and all). */
@RunWith(HostRunner.class)
public class MeViewModelTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void myInfoAndTheLuckyWheelLoad() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
        MeViewModel viewModel = new MeViewModel();

        // Both requests go out before either wait, so they may finish in any order; each LiveData
        // is then polled on its own for up to 10 seconds.
        viewModel.fetchUserInfo();
        viewModel.fetchLuckyWheel();
        assertTrue(runner.waitFor(() -> viewModel.getPersonalInfoLiveData().getValue() != null
                && viewModel.getPersonalInfoLiveData().getValue().isSuccess(), 10000));
        assertTrue(runner.waitFor(() -> viewModel.getLiveData().getValue() != null
                && viewModel.getLiveData().getValue().isSuccess(), 10000));
    }
}
