/*
 * Logs a fixed app-events line, tagged with ViewIndexer's name, when a Graph request completes;
 * the response itself is never read, so errors log the same text.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.Logger;

public final class FacebookAppIndexCallback implements GraphRequest.Callback {
    @Override
    public void onCompleted(GraphResponse appIndexUpdate) {
        Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.class.getCanonicalName(), "App index sent to FB!");
    }
}
