/*
 * Calls ApiRepository directly against a stub server. await() subscribes to an Observable and
 * polls until it emits or fails, so a request's result can be asserted inline. One test signs in
 * and reads the config. The other corrupts the session and checks that the error reaches both a
 * LiveData through MvvmErrorConsumer and an EventBus subscriber.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.LoginResponse;
import com.obnotro.seeme.model.response.GlobalConfigResponse;
import com.obnotro.seeme.model.response.UserListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.obnotro.seeme.HostRunner;
import org.junit.runner.RunWith;


import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicReference;
import stubserver.StubServer;

@RunWith(HostRunner.class)
public class ApiRepositoryTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();
    /**
     * Filled by onSessionError when the EventBus event arrives; null until then.
     */
    private EmptyPlaceholder2 sessionError;

    @Before
    public void startServer() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private <T> T await(Observable<T> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        // Items and errors share one slot; a Throwable in it means the request failed, and it is
        // rethrown as an assertion error with its cause.
        request.subscribe(result::set, result::set);
        assertTrue(runner.waitFor(() -> result.get() != null, 10000));
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (T) result.get();
    }

    @Test
    public void loginAndConfigComeFromTheServer() {
        LoginResponse login = runner.signIn("host-asha");
        assertEquals("20001", login.uid);
        assertEquals("Asha", login.name);
        // The session the app got must equal the one the stub holds for 20001.
        assertEquals(server.userByUid("20001").session, login.session);

        GlobalConfigResponse config = await(ApiRepository.INSTANCE.getConfig());
        assertEquals(35, config.freezeTime);
        assertEquals(2000, config.vipTarget);
    }

    @Subscribe
    public void onSessionError(EmptyPlaceholder2 event) {
        sessionError = event;
    }

    @Test
    public void aWrongSessionTakesTheSessionErrorPath() {
        LoginResponse login = runner.signIn("host-maya");
        // Prefixing the real session gives a session the stub does not hold.
        UserInfo.INSTANCE.setSession("not-" + login.session);
        // Registered after the session change, so this object receives the session error event
        // from the request below.
        EventBus.getDefault().register(this);
        MutableLiveData<Resource<UserListResponse>> liveData = new MutableLiveData<>();
        ApiRepository.INSTANCE.getRecommendList("").subscribe(list -> { }, new MvvmErrorConsumer<>(liveData));

        assertTrue(runner.waitFor(() -> liveData.getValue() != null && sessionError != null, 10000));
        assertEquals(1004, liveData.getValue().getErrorCode());
        EventBus.getDefault().unregister(this);
    }
}
