package com.obnotro.seeme.mvvm.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Follow and unfollow from a host's home page change whom the user follows on the server. */
@RunWith(HostRunner.class)
public class UserHomePageViewModelTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void followAndUnfollowReachTheServer() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
        UserHomePageViewModel viewModel = new UserHomePageViewModel();

        viewModel.follow("20004");
        assertTrue(runner.waitFor(() -> viewModel.getFollowLiveData().getValue() != null
                && viewModel.getFollowLiveData().getValue().isSuccess(), 10000));
        assertTrue(server.userByUid("30001").following.contains("20004"));

        viewModel.unFollow("20004");
        assertTrue(runner.waitFor(() -> viewModel.getCancelFollowLiveData().getValue() != null
                && viewModel.getCancelFollowLiveData().getValue().isSuccess(), 10000));
        assertFalse(server.userByUid("30001").following.contains("20004"));
    }
}
