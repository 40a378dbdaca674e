package com.obnotro.seeme.mvvm.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import unnamed.BlockViewModel;

/** The block list shows whom the user blocked, and unblocking one reaches the server. */
@RunWith(HostRunner.class)
public class BlockListTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsAndUnblocksBlockedUser() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
        server.userByUid("30001").blocked.add("20004");
        BlockViewModel viewModel = new BlockViewModel();

        viewModel.fetchList(true);
        assertTrue(runner.waitFor(() -> viewModel.getLiveData().getValue() != null
                && viewModel.getLiveData().getValue().isSuccess(), 10000));
        assertEquals("20004", viewModel.getLiveData().getValue().getData().getList().get(0).uid);

        viewModel.blockUser("20004");
        assertTrue(runner.waitFor(() -> viewModel.getBlockLiveData().getValue() != null
                && viewModel.getBlockLiveData().getValue().isSuccess(), 10000));
        assertFalse(server.userByUid("30001").blocked.contains("20004"));
    }
}
