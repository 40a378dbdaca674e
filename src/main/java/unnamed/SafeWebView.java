/*
 * WebView kept together with a WebDialog; its only override runs the superclass focus-change
 * handler inside a try that catches NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import com.facebook.internal.WebDialog;

public class SafeWebView extends WebView {
    public final WebDialog dialog;

    public SafeWebView(WebDialog d, Context c) {
        super(c);
        this.dialog = d;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException e) {
            // swallowed on purpose
        }
    }

}
