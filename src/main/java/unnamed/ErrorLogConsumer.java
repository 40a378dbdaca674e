/*
 * Rx error consumer that logs each failure's message at info level, under the web view activity's
 * log tag.
 */
package unnamed;

import android.util.Log;

import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public final WebViewActivity this$0;

    public ErrorLogConsumer(WebViewActivity webViewActivity) {
        this.this$0 = webViewActivity;
    }

    @Override
    public final void accept(Throwable it) {
        // No separator follows "error", and a null message is logged as "errornull".
        Log.i(WebViewActivity.getLogTag(this.this$0), "error" + it.getMessage());
    }
}
