package com.obnotro.seeme.mvvm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import unnamed.ViewModelHolder;

/** The daily tasks load, and a finished task's reward is paid once. */
@RunWith(HostRunner.class)
public class DailyRewardTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginTaskPaysItsReward() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
        int gold = server.userByUid("30001").gold;
        ViewModelHolder viewModel = new ViewModelHolder();

        viewModel.loadData();
        assertTrue(runner.waitFor(() -> viewModel.getLiveData().getValue() != null
                && viewModel.getLiveData().getValue().isSuccess(), 10000));
        assertEquals(3, viewModel.getLiveData().getValue().getData().getList().size());

        viewModel.receiveReward(1);
        assertTrue(runner.waitFor(() -> viewModel.getRefreshLiveData().getValue() != null
                && viewModel.getRefreshLiveData().getValue().isSuccess(), 10000));
        assertEquals(gold + 10, server.userByUid("30001").gold);
    }
}
