/*
 * Builds the About screen. initData styles the system bars, sets the title and back arrow, and
 * registers this activity as the click callback for the privacy and terms rows. It also fills the
 * version label with the app name plus a fixed version suffix. The class implements Function1 so
 * it can be passed as that callback: the untyped invoke casts its argument to View and hands it to
 * the typed invoke, which opens WebViewActivity with a title and URL chosen from the clicked row.
 */
package com.obnotro.seeme.mvvm.activity;

import unnamed.IntrinsicsKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obnotro.seemeandroid.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SharedInstance;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ViewClickUtils;

public final class AboutActivity extends BaseActivity implements Function1 {
   public TextView versionNameTxt;

   @Override
   public void initData(Bundle savedInstanceState) {
      ImmersionBar
              .with(this)
              .statusBarDarkFont(false)
              .navigationBarDarkIcon(false)
              .fitsSystemWindows(true)
              .statusBarColor(R.color.title_bg)
              .init();
      this.setTitle(R.string.about_title);
      this.showArrowBackIcon(R.color.white);
      View view = this.findViewById(R.id.relative_about_privacy);
      IntrinsicsKt.checkNotNullMessage(view, "findViewById<View>(R.id.relative_about_privacy)");
      // this is passed as a Function1, so clicks on the row arrive in invoke(Object).
      ViewClickUtils.setOnClickListener(view, this);
      view = this.findViewById(R.id.relative_about_termofuse);
      IntrinsicsKt.checkNotNullMessage(view, "findViewById<View>(R.id.relative_about_termofuse)");
      ViewClickUtils.setOnClickListener(view, this);
      view = this.findViewById(R.id.txt_about_versionname);
      IntrinsicsKt.checkNotNullMessage(view, "findViewById(R.id.txt_about_versionname)");
      this.versionNameTxt = (TextView)view;
      TextView versionText = this.versionNameTxt;
      // throwUninitializedProperty throws when the field is null, so execution only continues into
      // the non-null branch below.
      if (versionText == null) {
         Intrinsics.throwUninitializedProperty("versionNameTxt");
      }

      if (versionText != null) {
         versionText.setVisibility(View.VISIBLE);
         TextView versionLabel = this.versionNameTxt;
         if (versionLabel == null) {
            Intrinsics.throwUninitializedProperty("versionNameTxt");
         }

         if (versionLabel != null) {
            SharedInstance stringCompanion = SharedInstance.INSTANCE;
            Locale locale = Locale.ENGLISH;
            // The app name string is used as the format pattern with no arguments, so for an app
            // name X the label reads "X V1.1.3".
            String format = this.getResources().getString(R.string.app_name) + " V1.1.3";
            Object[] args = new Object[0];
            String formatted = String.format(locale, format, Arrays.copyOf(args, args.length));
            IntrinsicsKt.checkNotNullMessage(formatted, "java.lang.String.format(locale, format, *args)");
            versionLabel.setText(formatted);
         }
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_about;
   }

   @Override
   public Object invoke(Object view) {
      // Entry point for Function1 callbacks; the result is always Unit.
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   // Opens the privacy policy, or the user agreement for the terms row, in a web view.
   public void invoke(View v) {
      IntrinsicsKt.checkParameterNotNull(v, "v");
      int id = v.getId();
      String url = "https://legal.example/policy.html";
      int titleRes = R.string.about_privacy_policy;
      // Only the terms row overrides the defaults, so the privacy row and any other id open the
      // privacy title and URL.
      switch(id) {
      case R.id.relative_about_termofuse:
         titleRes = R.string.about_user_agreement;
         url = "https://legal.example/agreement.html";
      }

      // The title text and URL travel as the "title" and "url" extras.
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtra("title", this.getResources().getString(titleRes));
      intent.putExtra("url", url);
      this.startActivity(intent);
   }
}
