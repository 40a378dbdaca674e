/*
 * Shows a dialog-style review notice whose content depends on the "type" and "level" extras.
 * initData reads those extras, plus the name and aid. It then picks one of three forms (a good
 * review, a low-level bad review, or a high-level bad review), logs a matching analytics event,
 * and attaches a handler to the confirm button. The close button gets CloseClickListener every
 * time. onBackPressed blocks the back key for the high-level bad review. Companion.startReview
 * writes the four extras and starts the activity, doing nothing when the context is null.
 */
package com.obnotro.seeme.mvvm.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GoodReviewConfirmListener;
import unnamed.HelpClickListener;
import unnamed.ReviewCloseClickHandler;
import unnamed.ReviewTipNavigator;
import unnamed.ViewUtils2;

public final class ReviewDialogActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public TextView contentView;
    public ImageView imageView;
    public TextView noticeView;
    public ImageView closeView;
    public TextView confirmView;
    /**
     * The defaults "" and 1 apply only when extras are not read. getStringExtra returns null for a
     * missing key, so after reading, aid and mName can be null.
     */
    public String aid = "";
    public String mName = "";
    public int level = 1;
    public int mType = 1;

    /**
     * Static getter for aid, so listener classes such as the ones wired below can read it.
     */
    public static final String access$getAid$p(ReviewDialogActivity activity) {
        return activity.aid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.closeView = (ImageView) this.findViewById(R.id.close);
        this.contentView = (TextView) this.findViewById(R.id.content);
        this.noticeView = (TextView) this.findViewById(R.id.notice);
        this.imageView = (ImageView) this.findViewById(R.id.image);
        this.confirmView = (TextView) this.findViewById(R.id.ok);
        Intent intent = this.getIntent();
        // Extras are read only when the intent is present and not empty
        if (intent != null && ((Object) intent instanceof String ? ((CharSequence) intent).length() != 0
                : intent instanceof Collection ? !((Collection) intent).isEmpty()
                : !(intent instanceof Map) || !((Map) intent).isEmpty())) {
            this.mType = this.getIntent().getIntExtra("type", 1);
            this.level = this.getIntent().getIntExtra("level", 1);
            this.mName = this.getIntent().getStringExtra("name");
            this.aid = this.getIntent().getStringExtra("aid");
        }

        // Type 1 shows the good-review text. Type 2 with level 1 shows the low-level bad-review
        // form, and type 2 with level 2 shows the high-level one. Any other combination, such as
        // type 2 with level 3, keeps the layout's own text and only wires the close button.
        if (this.mType == 1) {
            Analytics.getInstance().logEvent("show_good_review_dialog");
            this.contentView.setText(this.getString(R.string.dialog_review_good, this.mName));
            this.confirmView.setText(this.getString(R.string.dialog_review_good_thanks));
            ViewUtils2.gone(this.noticeView);
            ViewUtils2.setClickListener(this.confirmView, new GoodReviewConfirmListener(this));
        } else if (this.mType == 2) {
            if (this.level == 1) {
                this.contentView.setText(this.getString(R.string.dialog_review_bad_low, this.mName));
                this.confirmView.setText(this.getString(R.string.review_dialog_i_know));
                ViewUtils2.visible(this.noticeView);
                Analytics.getInstance().logEvent("show_low_level_bad_review_dialog");
                String text = this.getString(R.string.review_dialog_bad_why);
                // Both strings come from the same resource, so the text and the part passed as
                // clickable are identical.
                String clickableText = this.getString(R.string.review_dialog_bad_why);
                SpannableString spannable = ViewUtils2.buildClickableSpan(this, text, clickableText, "#ff008aff", new ReviewTipNavigator(this));
                this.noticeView.setText(spannable);
                // LinkMovementMethod is needed for taps on the clickable span to reach
                // ReviewTipNavigator.
                this.noticeView.setMovementMethod(LinkMovementMethod.getInstance());
                ViewUtils2.setClickListener(this.confirmView, new ReviewCloseClickHandler(this));
            } else if (this.level == 2) {
                ViewUtils2.gone(this.noticeView);
                // With the close button hidden here and the back key blocked, the confirm button's
                // HelpClickListener is the only exit this form wires up.
                ViewUtils2.gone(this.closeView);
                Analytics.getInstance().logEvent("show_high_level_bad_review_dialog");
                this.contentView.setText(this.getString(R.string.dialog_review_bad_high));
                this.confirmView.setText(this.getString(R.string.review_dialog_reads_helps));
                ViewUtils2.setClickListener(this.confirmView, new HelpClickListener(this));
            }
        }

        // Runs for every type and level, so the close button always has a handler, even when it
        // was hidden above.
        ViewUtils2.setClickListener(this.closeView, new CloseClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The high-level bad review dialog cannot be dismissed with the back key
        if (this.mType != 2 || this.level != 2) {
            super.onBackPressed();
        }
    }

    public static void launch(Context context, int type, int level, String name, String aid) {
        Companion.startReview(context, type, level, name, aid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_review;
    }

    public static final class Companion {
        public final void startReview(Context context, int type, int level, String name, String aid) {
            // A null context returns quietly without starting anything.
            if (context != null) {
                Intent intent = new Intent(context, ReviewDialogActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("level", level);
                intent.putExtra("name", name);
                intent.putExtra("aid", aid);
                context.startActivity(intent);
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
