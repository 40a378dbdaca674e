/*
 * Adapts a Facebook SDK callback to the host: each activity result routed here goes to the host,
 * and the host's boolean answer is returned unchanged.
 */
package unnamed;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl;

public class ActivityResultForwarder implements CallbackManagerImpl.Callback {

    public final ActivityHost host;

    public ActivityResultForwarder(ActivityHost host) {
        this.host = host;
    }

    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        return host.handleActivityResult(requestCode, data);
    }
}
