/*
 * Feeds MvvmErrorConsumer one error of each kind and checks what it publishes. Code 1215 must
 * leave the LiveData untouched. Code 1005 must also post a PlaceholderHolder event. A plain
 * IOException must become ExceptionHandle.UNKNOWN, with the consumer's fallback data kept in the
 * resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.http.exception.ResponseThrowable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

/** The server's error codes, as every screen's requests meet them. */
@RunWith(HostRunner.class)
public class MvvmErrorConsumerTest {
    private final MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
    /**
     * Set by onUpdate; stays null unless the consumer posts that event.
     */
    private PlaceholderHolder updateAsked;

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUpdate(PlaceholderHolder event) {
        updateAsked = event;
    }

    @Test
    public void codesAreHandledByKind() throws Exception {
        new MvvmErrorConsumer<>(liveData).accept(new ResponseThrowable(1215, "ignored", null));
        // Runs pending main-thread work so anything the consumer posted has landed before the
        // checks.
        AppRunner.idle();
        assertNull(liveData.getValue());

        new MvvmErrorConsumer<>(liveData).accept(new ResponseThrowable(1005, "update", null));
        AppRunner.idle();
        assertNotNull(updateAsked);
        assertEquals(1005, liveData.getValue().getErrorCode());

        // The second constructor argument is the data the error resource carries.
        new MvvmErrorConsumer<>(liveData, "kept").accept(new IOException("no network"));
        AppRunner.idle();
        assertEquals(ExceptionHandle.UNKNOWN, liveData.getValue().getErrorCode());
        assertEquals("kept", liveData.getValue().getData());
    }
}
