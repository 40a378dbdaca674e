/*
 * Shared, stateless failure listener for Play services tasks that logs each exception under the
 * Deeplink tag; INSTANCE is the one instance created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;

public final class DeeplinkFailureListener implements OnFailureListener {
    public static final DeeplinkFailureListener
            INSTANCE;

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger3.error("Deeplink", e);
    }

    static {
        DeeplinkFailureListener instance = new DeeplinkFailureListener();
        INSTANCE = instance;
    }
}
