/*
 * Shows the match-success screen: initData reads the name, head, matchId and aid extras. It then
 * fills the name and avatar views, and starts three animations: the progress ring, a moving
 * ellipsis on the status text, and a looping ripple animator. The screen stays up until an
 * EventBus DataHolder arrives on the main thread. Action 1 opens MatchActivity, and actions 2 and
 * 3 post an ExitEvent; both then finish this screen. onDestroy cancels all three animations.
 * Companion.start is the entry that packs the extras initData expects.
 */
package com.obnotro.seeme.mvvm.match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.seeme.widgets.CircleProgressView;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.DataHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EllipsizeTextHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExitEvent;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.IntrinsicsKt;
import kotlin.Unit;
import unnamed.Logger3;
import unnamed.ProgressChangeListener;
import unnamed.RipperUpdateListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * 匹配成功页面
 */
public final class MatchSuccessActivity extends BaseActivity {

   /**
    * Singleton holding start, which opens this screen with the extras initData reads.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public CircleProgressView progressView;
   public ImageView ripper1;
   public ImageView ripper2;
   /**
    * These fields start as empty strings and are overwritten in initData from intent extras.
    * getStringExtra returns null for a missing extra, so after initData they can be null.
    */
   public String aid = "";
   public String matchId = "";
   public String mHead = "";
   public String mName = "";
   public String country = "";
   public ValueAnimator animator;
   /**
    * Becomes true only in the action 1 branch, just before moving to MatchActivity. Other classes
    * read it through access$getNavigated$p.
    */
   public boolean navigated;
   public EllipsizeTextHelper waitJumpingBeans;

   /**
    * Each static accessor hands a ripple view to other classes. It throws through IntrinsicsKt,
    * naming mIvRipper1 or mIvRipper2, if initData has not yet assigned the view.
    */
   public static final ImageView access$getMIvRipper2$p(MatchSuccessActivity activity) {
      ImageView ripper = activity.ripper2;
      if (ripper == null) {
         IntrinsicsKt.throwUninitializedProperty("mIvRipper2");
      }

      return ripper;
   }

   public static final boolean access$getNavigated$p(MatchSuccessActivity activity) {
      return activity.navigated;
   }

   public static final ImageView access$getMIvRipper1$p(MatchSuccessActivity activity) {
      ImageView ripper = activity.ripper1;
      if (ripper == null) {
         IntrinsicsKt.throwUninitializedProperty("mIvRipper1");
      }

      return ripper;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_dialog_match_success;
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      Intent intent = this.getIntent();
      if (intent != null) {
         // An Intent is never a String, Collection or Map, so control reaches the last branch.
         // isEmpty is false for any non-null intent, and the four extras are always read.
         boolean isEmpty;
         if ((Object)intent instanceof String) {
            if (((CharSequence)intent).length() != 0) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }
         } else if (intent instanceof Collection) {
            if (!((Collection)intent).isEmpty()) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }
         } else if (intent instanceof Map) {
            if (!((Map)intent).isEmpty()) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }
         } else {
            isEmpty = false;
         }

         if (!isEmpty) {
            this.mName = intent.getStringExtra("name");
            this.mHead = intent.getStringExtra("head");
            this.matchId = intent.getStringExtra("matchId");
            this.aid = intent.getStringExtra("aid");
         }
      }
      View progressBar = this.findViewById(R.id.progress_bar);
      IntrinsicsKt.checkNotNullMessage(progressBar, "findViewById(R.id.progress_bar)");
      // The property is re-read and null-checked before each call, so progressView must stay
      // assigned while this setup runs.
      this.progressView = (CircleProgressView)progressBar;
      CircleProgressView progress = this.progressView;
      if (progress == null) {
         IntrinsicsKt.throwUninitializedProperty("progressView");
      }
      // Colour 0 is fully transparent in ARGB.
      progress.setNormalColor(0);
      progress = this.progressView;
      if (progress == null) {
         IntrinsicsKt.throwUninitializedProperty("progressView");
      }
      // All six colour arguments get the same orange, so the progress is drawn in one solid
      // colour.
      progress.setProgressColor(Color.parseColor("#FE6100"), Color.parseColor("#FE6100"), Color.parseColor("#FE6100"), Color.parseColor("#FE6100"), Color.parseColor("#FE6100"), Color.parseColor("#FE6100"));
      progress = this.progressView;
      if (progress == null) {
         IntrinsicsKt.throwUninitializedProperty("progressView");
      }
      // This animation runs until onDestroy calls cancelAnimation. The change listener receives
      // this activity.
      progress.animateProgress(100, 0, 15000);
      progress = this.progressView;
      if (progress == null) {
         IntrinsicsKt.throwUninitializedProperty("progressView");
      }
      progress.setOnChangeListener(new ProgressChangeListener(this));
      View nameView = this.findViewById(R.id.name);
      IntrinsicsKt.checkNotNullMessage(nameView, "findViewById(R.id.name)");
      TextView mTvName = (TextView)nameView;
      View countryView = this.findViewById(R.id.country);
      IntrinsicsKt.checkNotNullMessage(countryView, "findViewById(R.id.country)");
      TextView mTvCountry = (TextView)countryView;
      View headView = this.findViewById(R.id.head);
      IntrinsicsKt.checkNotNullMessage(headView, "findViewById(R.id.head)");
      ImageView mIvHead = (ImageView)headView;
      View statusView = this.findViewById(R.id.connect_status);
      IntrinsicsKt.checkNotNullMessage(statusView, "findViewById(R.id.connect_status)");
      TextView mTvConnectStatus = (TextView)statusView;
      View ripper1View = this.findViewById(R.id.ripper1);
      IntrinsicsKt.checkNotNullMessage(ripper1View, "findViewById(R.id.ripper1)");
      this.ripper1 = (ImageView)ripper1View;
      View ripper2View = this.findViewById(R.id.ripper2);
      IntrinsicsKt.checkNotNullMessage(ripper2View, "findViewById(R.id.ripper2)");
      this.ripper2 = (ImageView)ripper2View;
      // No extra sets country, so the country view shows the field's current value, the empty
      // string by default.
      mTvName.setText((CharSequence)this.mName);
      mTvCountry.setText((CharSequence)this.country);
      // Loads the head URL into the avatar view with the builder's defaults applied, and passes
      // this activity to the loader.
      ImageLoader2 imageLoader = ImageLoader2.getInstance();
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder();
      requestBuilder.setUrl(this.mHead);
      requestBuilder.into(mIvHead);
      requestBuilder.applyDefaults();
      imageLoader.load(this, requestBuilder.build());
      // The helper animates the tail of the status text and is reset in onDestroy. It is kept in a
      // field for that reason.
      EllipsizeTextHelper.Builder beansBuilder = EllipsizeTextHelper.newBuilder(mTvConnectStatus);
      beansBuilder.selectTail();
      EllipsizeTextHelper helper = beansBuilder.build();
      IntrinsicsKt.checkNotNullMessage(helper, "JumpingBeans.with(mTvCon…ts()\n            .build()");
      this.waitJumpingBeans = helper;
      // The animator goes from 0 to 1 every 1000 ms with linear timing. Repeat count -1 is
      // ValueAnimator.INFINITE, so it loops until onDestroy cancels it. ripper1 and ripper2 are
      // assigned above before start, so their accessors no longer throw once updates begin.
      ValueAnimator newAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      IntrinsicsKt.checkNotNullMessage(newAnimator, "ValueAnimator.ofFloat(0.0f, 1.0f)");
      this.animator = newAnimator;
      ValueAnimator anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }

      anim.setRepeatCount(-1);
      anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }

      anim.setInterpolator(new LinearInterpolator());
      anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }

      anim.setDuration(1000L);
      anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }

      anim.addUpdateListener(new RipperUpdateListener(this));
      anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }

      anim.start();
   }

   @Override
   public void onDestroy() {
      // progressView, waitJumpingBeans and animator are all set in initData. If this runs before
      // initData, it throws at the first unset field. Otherwise the progress animation, ellipsis
      // and looping animator are all stopped.
      super.onDestroy();
      CircleProgressView progress = this.progressView;
      if (progress == null) {
         IntrinsicsKt.throwUninitializedProperty("progressView");
      }

      progress.cancelAnimation();
      EllipsizeTextHelper beans = this.waitJumpingBeans;
      if (beans == null) {
         IntrinsicsKt.throwUninitializedProperty("mWaitJumpingBeans");
      }
      beans.resetEllipsis();
      ValueAnimator anim = this.animator;
      if (anim == null) {
         IntrinsicsKt.throwUninitializedProperty("animator");
      }
      anim.cancel();
   }

   @Override
   public void onBackPressed() {
   }

   /**
    * EventBus calls this on the main thread, so it can start activities and finish directly.
    * Action 1 navigates, actions 2 and 3 exit, and any other action is ignored.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onReceiveMatchCommand(DataHolder msg) {
      IntrinsicsKt.checkParameterNotNull(msg, "msg");
      switch(msg.data.action) {
      case 1:
         // navigated is set before startActivity and finish. The forwarded matchId comes from the
         // message, while aid is the one this screen received in its intent.
         this.navigated = true;
         Context context = (Context)this;
         Intent intent = new Intent(context, MatchActivity.class);
         intent.putExtra("matchId", msg.data.matchId);
         intent.putExtra("aid", this.aid);
         Object unit = Unit.INSTANCE;
         context.startActivity(intent);
         this.finish();
         break;
      case 2:
      case 3:
         Logger3.log("onEvent", "onReceiveMatchCommand" + msg.data.action);
         // Logs the action and broadcasts an ExitEvent to the other EventBus subscribers, then
         // finishes this screen.
         EventBus.getDefault().post(new ExitEvent(false, 1, (DefaultConstructorMarker)null));
         this.finish();
      }

   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * This constructor is used by the static Companion field; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Only context may be null, and then nothing is started. The four strings must be non-null
       * and become the extras initData reads. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so a
       * non-activity context can also start this screen.
       */
      public final void start(Context context, String matchId, String head, String name, String aid) {
         IntrinsicsKt.checkParameterNotNull(matchId, "matchId");
         IntrinsicsKt.checkParameterNotNull(head, "head");
         IntrinsicsKt.checkParameterNotNull(name, "name");
         IntrinsicsKt.checkParameterNotNull(aid, "aid");
         if (context != null) {
            context.startActivity(new Intent(context, MatchSuccessActivity.class).putExtra("head", head).putExtra("matchId", matchId).putExtra("name", name).putExtra("aid", aid).setFlags(268435456));
         }
      }

   }
}
