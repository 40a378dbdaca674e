/*
 * Clickable text span that opens a fixed policy web page in WebViewActivity from the captured
 * activity. It draws its text underlined in a fixed color.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.mvvm.activity.WebViewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    
    public final FragmentActivity activity;

    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.open(activity, "https://app.example/policy.html", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first keeps the default clickable-span styling, and the color and
        // underline are then overridden.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF3B51"));
        ds.setUnderlineText(true);
    }

    public PrivacyPolicySpan(FragmentActivity activity) {
        this.activity = activity;
    }
}
