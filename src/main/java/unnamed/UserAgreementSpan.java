/*
 * A clickable span for text views that opens the user agreement page in the app's WebViewActivity
 * and draws the link in a fixed colour with an underline.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.mvvm.activity.WebViewActivity;

/**
 * Opens the user agreement in the app's web view, styled like the privacy policy link.
 */
public final class UserAgreementSpan extends ClickableSpan {
    public final FragmentActivity activity;

    public UserAgreementSpan(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The activity passed in at construction is used as the context for starting the web view.
        WebViewActivity.Companion.startWebView(activity, "https://service.example/agreement.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call sets the default link drawing first, and the colour and underline below
        // then override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF3B51"));
        ds.setUnderlineText(true);
    }
}
