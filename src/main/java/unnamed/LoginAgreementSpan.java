/*
 * Clickable text span on the login screen: a click opens the agreement page in WebViewActivity
 * with the login activity as context, and drawing turns the span white and underlines it.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginAgreementSpan extends ClickableSpan {
   @Override
   public void onClick(View textView) {
      // opens the agreement page, leaving the third argument at its default (mask 4)
      WebViewActivity.Companion.startWebView$default(WebViewActivity.Companion, this.loginActivity,
              "https://service.example/agreement.html", null, 4, null);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // super runs first and applies the link color, which the white color set next then
      // overrides.
      super.updateDrawState(ds);
      ds.setColor(Color.parseColor("#FFFFFF"));
      ds.setUnderlineText(true);
   }

   public LoginAgreementSpan(LoginActivity activity) {
      this.loginActivity = activity;
   }

   public final LoginActivity loginActivity;
}
