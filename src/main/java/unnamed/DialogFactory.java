package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.model.response.GiftResponse;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seeme.widgets.AnimatedImageView;
import com.obnotro.seeme.widgets.RechargeProgressView;
import com.obnotro.seemeandroid.R;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Static builders for the app's dialogs. Most inflate a layout into an AlertDialog, give its
 * window a transparent background so the layout's own shape shows, wire the buttons, and pass the
 * dialog to DialogManager with a tag. The recharge and call-type dialogs call show() themselves
 * instead.
 */
public class DialogFactory {
    /**
     * Each of the five instruction lines gets the hanging indent from indentText, and the button
     * only dismisses. The lambda returns Unit.INSTANCE because ViewUtils.setClick takes a
     * Unit-returning function.
     */
    public static DialogFragment showVlogInstructionsDialog(FragmentActivity activity) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_vlog_instructions, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        tv1.setText(indentText(tv1.getText()));
        tv2.setText(indentText(tv2.getText()));
        tv3.setText(indentText(tv3.getText()));
        tv4.setText(indentText(tv4.getText()));
        tv5.setText(indentText(tv5.getText()));
        ViewUtils.setClick(view.findViewById(R.id.btn), v -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        return showDialog(activity, dialog, true);
    }

    public static void showLuckySpinLimitDialog(FragmentActivity activity) {
        String title = activity.getString(R.string.you_not_premium);
        String content = activity.getString(R.string.lucky_spin_limit_content);
        Analytics.getInstance().logEvent("show_premium_dialog_lucky_spin_limit");
        showPremiumNoticeDialog(activity, title, content, R.mipmap.spin_icon, R.mipmap.spin_bg, Color.parseColor("#27272B"),
                R.drawable.bg_spinlimit, new OpenPremiumClickHandler(activity));
    }

    /**
     * Hanging indent over the whole text. The first line starts at 0 and every wrapped line after
     * it starts 18dp in. Empty input gives a zero-length span.
     */
    public static SpannableString indentText(CharSequence content) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(
                new LeadingMarginSpan.Standard(/*first line gap*/ 0, /*offset gap*/ DisplayUtils.dpToPx(18)),
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return spannableString;
    }

    /**
     * Links the user-agreement and privacy-policy phrases inside the agreement text. The agree and
     * close buttons are the only wired actions, and the flag passed to DialogManager is false.
     */
    public static void showAgreementDialog(FragmentActivity activity) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        TextView content = view.findViewById(R.id.content);
        Button agree = view.findViewById(R.id.agree);
        ImageView close = view.findViewById(R.id.close);
        String TheAppUserAgreement = activity.getString(R.string.about_user_agreement);
        String PrivacyPolicy = activity.getString(R.string.about_privacy_policy);
        String src = activity.getString(R.string.dialog_agreement_content);
        SpannableString text = new SpannableString(src);
        // indexOf finds only the first occurrence. If a translation of the content lacks a phrase,
        // the result is -1, that span is skipped and the phrase shows unlinked.
        int UserAgreementIndex = src.indexOf(TheAppUserAgreement);
        int PrivacyPolicyIndex = src.indexOf(PrivacyPolicy);
        if (UserAgreementIndex != -1) {
            text.setSpan(new UserAgreementSpan(activity), UserAgreementIndex, UserAgreementIndex + TheAppUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (PrivacyPolicyIndex != -1) {
            text.setSpan(new PrivacyPolicySpan(activity), PrivacyPolicyIndex, PrivacyPolicyIndex + PrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        content.setText(text);
        // Without LinkMovementMethod the text view does not pass taps on to the spans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored box drawn over a span while it is pressed.
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(text);
        agree.setOnClickListener(new AgreeClickListener(dialog));
        close.setOnClickListener(new AgreementCloseListener(dialog, activity));
        showTaggedDialog(activity, dialog, false, "agreement");
    }

    /**
     * Loading spinner with the flag false and no dismiss listener.
     */
    public static DialogFragment showProgressDialog(FragmentActivity activity) {
        return showProgressDialogWithListener(activity, false, null);
    }

    public static void showSendMsgLimitDialog(FragmentActivity activity) {
        String title = activity.getString(R.string.you_not_premium);
        String content = activity.getString(R.string.dialog_premium_subtitle);
        int titleColor = Color.parseColor("#6C4FFF");
        int icon = R.mipmap.member_icon;
        int premiumIcon = R.mipmap.member_bg;
        int bg = R.drawable.bg_msglimit;
        Analytics.getInstance().logEvent("show_premium_dialog_send_msg_limit");
        showPremiumNoticeDialog(activity, title, content, icon, premiumIcon, titleColor, bg
                , v -> PremiumMemberActivity.Companion.startActivity(activity));
    }

    public static void showPhotoLimitDialog(FragmentActivity activity) {
        String title = activity.getString(R.string.you_not_premium);
        String content = activity.getString(R.string.photo_free_content);
        int titleColor = Color.parseColor("#02C9F3");
        int icon = R.mipmap.photo_icon;
        int premiumIcon = R.mipmap.photo_bg;
        int bg = R.drawable.bg_photolimit;
        showPremiumNoticeDialog(activity, title, content, icon, premiumIcon, titleColor, bg, new PremiumClickListener(activity));
    }

    public static void showPrivateVideoLimitDialog(FragmentActivity activity) {
        String title = activity.getString(R.string.you_not_premium);
        String content = activity.getString(R.string.video_free_content);
        int titleColor = Color.parseColor("#EB47E5");
        int icon = R.mipmap.followmember_icon;
        int premiumIcon = R.mipmap.followmember_bg;
        int bg = R.drawable.bg_followlimit;
        Analytics.getInstance().logEvent("show_premium_dialog_private_video_limit");
        showPremiumNoticeDialog(activity, title, content, icon, premiumIcon, titleColor, bg, new StartPremiumOnClickListener(activity));
    }

    public static void showFollowLimitDialog(FragmentActivity activity, String targetRank) {
        String title = activity.getString(R.string.you_not_premium);
        String content = activity.getString(R.string.follow_limit_content);
        int titleColor = Color.parseColor("#EB47E5");
        int icon = R.mipmap.followmember_icon;
        int premiumIcon = R.mipmap.followmember_bg;
        int bg = R.drawable.bg_followlimit;
        TextUtils.isEmpty(targetRank);
        Analytics.getInstance().logEvent("show_premium_dialog_follow_limit");
        showPremiumNoticeDialog(activity, title, content, icon, premiumIcon, titleColor, bg, new OpenPremiumClickHandler(activity));
    }

    /**
     * The tag defaults to the activity's local class name, so every untagged dialog from one
     * activity shares it.
     */
    public static DialogFragment showDialog(final FragmentActivity activity, Dialog dialog, boolean listener) {
        return showTaggedDialog(activity, dialog, listener, activity.getLocalClassName());
    }

    public static DialogFragment showTaggedDialog(final FragmentActivity activity, Dialog dialog, boolean listener, String tag) {
        return showListenedDialog(activity, dialog, listener, tag, null);
    }

    /**
     * Every tagged path ends here. DialogManager receives the dialog and returns the
     * DialogFragment that callers use to dismiss it.
     */
    public static DialogFragment showListenedDialog(final FragmentActivity activity, Dialog dialog, boolean listener, String tag, DismissListener dismissListener) {
        return DialogManager.getInstance().show(activity, dismissListener, dialog, listener, tag);
    }

    /**
     * Shown directly with show(), not through DialogManager, so no tag or fragment is kept for it.
     */
    public static void showRechargeDialog(FragmentActivity activity, String productCode, boolean closeActivity) {
        View viewDialog = View.inflate(activity, R.layout.layout_rechage_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(viewDialog);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        // Not cancelable, so the back key and outside taps do nothing. Only the buy or close
        // button ends the dialog.
        dialog.setCancelable(false);
        viewDialog.findViewById(R.id.buy).setOnClickListener(new GoldStoreClickHandler(dialog, activity, false));
        viewDialog.findViewById(R.id.close).setOnClickListener(new RechargeCloseListener(dialog, closeActivity, activity));
    }

    public static void showTopRewardDialog(FragmentActivity activity) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_topreward, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new DismissClickListener2(dialog));
        showTaggedDialog(activity, dialog, true, "isblocked");
    }

    public static DialogFragment showLuckyWheelResultDialog(FragmentActivity activity, VipLuckyWheelResponse vipLuckyWheelResponse) {
        String coins = String.valueOf(vipLuckyWheelResponse.getCoins());
        boolean hasGift;
        // A non-empty gift list picks the box layout. Otherwise the gold-only layout is used.
        if (vipLuckyWheelResponse.list.size() > 0) {
            hasGift = true;
        } else {
            hasGift = false;
        }
        final View view = LayoutInflater.from(activity).inflate(hasGift ? R.layout.dialog_spin_box : R.layout.dialog_spin_gold, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;//透明度
        lp.dimAmount = 0.5f;//背景黑暗度
        dialog.getWindow().setAttributes(lp);
        ImageView ic = view.findViewById(R.id.tv_gold);
        TextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new DialogCancelClickListener(dialog));
        if (hasGift) {
            TextView gold = view.findViewById(R.id.ic);
            TextView gift = view.findViewById(R.id.tv_gift);
            gold.setText(" * " + coins);
            int giftCount = 0;
            // The gift count is the sum of every entry's number. Entries of 2 and 3 show " * 5".
            for (GiftResponse giftResponse : vipLuckyWheelResponse.list) {
                giftCount += giftResponse.getNumber();
            }
            gift.setText(" * " + giftCount);
        } else {
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(activity.getString(R.string.win_gold, coins));
        }
        // The icon grows to 1.2x around its center while fading to 0.3 alpha over 500 ms.
        // fillAfter keeps the last frame instead of snapping back.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimatioin = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimatioin);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.3f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new PulseAnimationListener(ic));
        ic.startAnimation(animationSet);
        // The flag is true only for the gold-only result.
        return showTaggedDialog(activity, dialog, !hasGift, "showkiss");
    }

    public static void showChatRechargeDialog(FragmentActivity activity, final int ttype, boolean myAdvantage) {
        showCallRechargeDialog(activity, ttype, myAdvantage, 0);
    }

    /**
     * type 0 shows the video price from the max limit and type 1 the voice price from the min
     * limit. Type -1 hides the price line. Any other value keeps the layout's own texts.
     */
    public static void showCallRechargeDialog(final FragmentActivity activity, final int type, boolean myAdvantage, int productId) {
        Analytics.getInstance().logEvent("chat_gold_not_enough");
        View viewDialog = View.inflate(activity, R.layout.layout_rechage_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(viewDialog);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        dialog.setCancelable(false);
        TextView content = viewDialog.findViewById(R.id.content);
        TextView title = viewDialog.findViewById(androidx.media.R.id.title);
        if (type == 0) {
            String gold = String.valueOf(UserSessionManager.INSTANCE.getMaxLimit());
            content.setText(activity.getString(R.string.video_call_price, gold));
            title.setText(activity.getString(R.string.recharge_dialog_video_desc));
        } else if (type == 1) {
            String gold = String.valueOf(UserSessionManager.INSTANCE.getMinLimit());
            content.setText(activity.getString(R.string.video_call_price, gold));
            title.setText(activity.getString(R.string.recharge_dialog_voice_desc));
        } else if (type == -1) {
            content.setVisibility(View.INVISIBLE);
        }
        viewDialog.findViewById(R.id.buy).setOnClickListener(new GoldStoreClickHandler(dialog, activity, myAdvantage));
        // When myAdvantage is set, closing also finishes the host activity.
        viewDialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            Analytics.getInstance().logEvent("recharge_dialog_click_cancel");
            if (myAdvantage) {
                activity.finish();
            }
        });
    }

    /**
     * The entered code goes to InviteSubmitListener together with the dialog and the caller's
     * listener.
     */
    public static DialogFragment showInviteCodeDialog(FragmentActivity activity, InviteCodeListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_invite_code, null);
        EditText inputCode = view.findViewById(R.id.invite_code);
        TextView title = view.findViewById(R.id.invite_title);
        Button inviteBtn = view.findViewById(R.id.invite);
        title.setText(Html.fromHtml(activity.getString(R.string.invitation_code)));
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        inviteBtn.setOnClickListener(new InviteSubmitListener(inputCode, dialog, listener));
        return showTaggedDialog(activity, dialog, true, "invitecode");
    }

    /**
     * context must be a FragmentActivity, because the cast in the showDialog call throws
     * otherwise.
     */
    public static void showDeleteMsgDialog(final Context context, MessageDeleteListener listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_delete_msg, null);
        final AlertDialog delete_normal_dialog = new AlertDialog.Builder(context).setView(inflate).create();
        Window window = delete_normal_dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        TextView content = inflate.findViewById(R.id.content);
        content.setText("The video you selected will be deleted");
        inflate.findViewById(R.id.msg_delete).setOnClickListener(new DialogDeleteClickListener(delete_normal_dialog, listener));
        inflate.findViewById(R.id.msg_delete_cancle).setOnClickListener(new DialogDismissClickListener(delete_normal_dialog));
        showDialog((FragmentActivity) context, delete_normal_dialog, true);
    }

    public static DialogFragment showRecharge2000Dialog(FragmentActivity activity, CompositeDisposable bag, int gold, long timeSeconds, RechargeConfirmListener listener) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recharge2000, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // Remaining time in milliseconds, held in a one-element array so this method and the
        // countdown consumer share one mutable value. For example, 90 s gives 90000.
        final int[] total = {(int) timeSeconds * 1000};
        ImageView close = view.findViewById(R.id.close);
        TextView recharge = view.findViewById(R.id.recharge);
        recharge.setText(String.valueOf(gold));
        Button btn = view.findViewById(R.id.btn);
        TextView timeView = view.findViewById(androidx.media.R.id.time);
        RechargeProgressView progress = view.findViewById(R.id.progress);
        // Ticks every second, starting at once. The subscription goes into bag, which the close
        // and confirm listeners also receive.
        bag.add(RxTimer.interval(0L, 1000L, TimeUnit.MILLISECONDS).subscribe(new CountdownConsumer(total, timeView, bag)));
        // With zero or negative time, the label keeps its layout text.
        if (timeSeconds > 0) {
            timeView.setText(TimeFormatter.format(total[0]));
        }
        close.setOnClickListener(new DismissClickListener3(dialog, bag));
        btn.setOnClickListener(new DismissAndClearClickListener(dialog, listener, bag));
        // Progress is gold as a percent of 2000, truncated, so 500 gives 25 and 1999 gives 99.
        // Above 2000 it is capped at 100. Negative gold leaves the bar untouched.
        if (gold >= 0 && gold <= 2000) {
            float percentage = (float) gold / 2000f;
            int bottom = (int) (percentage * 100);
            progress.setProgress(bottom);
        } else if (gold > 2000) {
            progress.setProgress(100);
        }
        return showTaggedDialog(activity, dialog, false, "recharge");
    }

    /**
     * Same layout as the call recharge dialog, but the price is the given gold and the buy button
     * uses PremiumRechargeClickHandler.
     */
    public static void showMatchRechargeDialog(FragmentActivity activity, boolean matchMyAdvantage, int gold) {
        Analytics.getInstance().logEvent("chat_gold_not_enough");
        View viewDialog = View.inflate(activity, R.layout.layout_rechage_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(viewDialog);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        dialog.setCancelable(false);
        TextView content = viewDialog.findViewById(R.id.content);
        TextView title = viewDialog.findViewById(androidx.media.R.id.title);
        String format = String.valueOf(gold);
        content.setText(activity.getString(R.string.match_price, format));
        title.setText(activity.getString(R.string.recharge_dialog_match_desc));
        viewDialog.findViewById(R.id.buy).setOnClickListener(new PremiumRechargeClickHandler(dialog, activity, matchMyAdvantage));
        // When matchMyAdvantage is set, closing also finishes the host activity.
        viewDialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            Analytics.getInstance().logEvent("recharge_dialog_click_cancel");
            if (matchMyAdvantage) {
                activity.finish();
            }
        });
    }

    /**
     * The boolean is both the dialog's cancelable state and the flag given to DialogManager.
     */
    public static DialogFragment showProgressDialogWithListener(final FragmentActivity activity, boolean listener, DismissListener disimsslistener) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(activity.getResources().getString(R.string.loading));
        dialog.setCancelable(listener);
        return showListenedDialog(activity, dialog, listener, activity.getLocalClassName(), disimsslistener);
    }

    /**
     * The last argument becomes the builder's cancelable state.
     */
    public static DialogFragment showCancelableAlertDialog(final FragmentActivity activity, DialogInterface.OnClickListener[] listeners, String[] texts, String title, String content, boolean listener) {
        return showAlertDialogWithTag(activity, listeners, texts, title, content, listener, activity.getLocalClassName());
    }

    public static DialogFragment showAlertDialog(final FragmentActivity activity, DialogInterface.OnClickListener[] listeners, String[] texts, String title, String content) {
        return showCancelableAlertDialog(activity, listeners, texts, title, content, false);
    }

    public static DialogFragment showAlertDialogWithTag(FragmentActivity activity, DialogInterface.OnClickListener[] listeners, String[] texts, String title, String content, boolean cancelable, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        }
        if (!TextUtils.isEmpty(content)) {
            // Text with line breaks is set as plain text, because HTML parsing turns newlines into
            // spaces. Single-line text is parsed as HTML with CSS colors.
            if (content.contains("\n")) {
                builder.setMessage(content);
            } else {
                builder.setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
            }
        }
        // Buttons are added only when both arrays exist and share length 1 or 2. One pair gives a
        // positive button. Two pairs give a negative button from index 0 and a positive one from
        // index 1. Any other lengths give no buttons.
        if (listeners != null && texts != null) {
            if (listeners.length == 1 && texts.length == 1) {
                builder.setPositiveButton(texts[0], listeners[0]);
            } else if (listeners.length == 2 && texts.length == 2) {
                builder.setNegativeButton(texts[0], listeners[0]);
                builder.setPositiveButton(texts[1], listeners[1]);
            }
        }
        return DialogManager.getInstance().show(activity, builder.create(), cancelable, tag);
    }

    /**
     * bg is the large image and bgRes is the buy button's background. Buy dismisses first and then
     * runs listener, while close only dismisses.
     */
    public static DialogFragment showPremiumNoticeDialog(FragmentActivity activity, String title, String content, int icon, int bg, int textColor, int bgRes, @NonNull View.OnClickListener listener) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_premium_notice, null);
        TextView titleView = root.findViewById(androidx.media.R.id.title);
        TextView contentView = root.findViewById(R.id.content);
        TextView buyBtn = root.findViewById(R.id.buy);
        ImageView bgView = root.findViewById(R.id.bg);
        ImageView iconView = root.findViewById(androidx.media.R.id.icon);
        ImageView closeView = root.findViewById(R.id.close);
        titleView.setText(Html.fromHtml(title));
        titleView.setTextColor(textColor);
        buyBtn.setBackgroundResource(bgRes);
        contentView.setText(Html.fromHtml(content));
        bgView.setImageResource(bg);
        iconView.setImageResource(icon);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        buyBtn.setOnClickListener(new DismissThenClickHandler(dialog, listener));
        closeView.setOnClickListener(new DismissOnClickListener(dialog));
        return showTaggedDialog(activity, dialog, true, "premium");
    }

    /**
     * The cancel view dismisses and then runs listener. The buy view only logs and dismisses.
     */
    public static DialogFragment showHandUpTipDialog(FragmentActivity activity, String content, @NonNull View.OnClickListener listener) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_handup_tip, null);
        TextView contentView = root.findViewById(R.id.content);
        TextView lastWait = root.findViewById(R.id.cancel);
        TextView confirm = root.findViewById(R.id.buy);
        contentView.setText(content);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lastWait.setOnClickListener(new DismissThenClickHandler2(dialog, listener));
        confirm.setOnClickListener(new CancelConfirmClickHandler(dialog));
        return showTaggedDialog(activity, dialog, true, "cancel_wait");
    }

    public static DialogFragment showVipBadgeAnimDialog(FragmentActivity activity, int imageRes) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_badge_ani, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;//透明度
        lp.dimAmount = 0.5f;//背景黑暗度
        dialog.getWindow().setAttributes(lp);
        AnimatedImageView ic = view.findViewById(R.id.image);
        ic.setImageResource(imageRes);
        return showTaggedDialog(activity, dialog, true, "showVipBadgeAni");
    }

    /**
     * The coins line is formatted with lucky_result_gold. The gift row appears only for a
     * non-empty list.
     */
    public static DialogFragment showLuckyWheelDialog(FragmentActivity activity, VipLuckyWheelResponse vipLuckyWheelResponse) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_spin_box, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;//透明度
        lp.dimAmount = 0.5f;//背景黑暗度
        dialog.getWindow().setAttributes(lp);
        TextView ic = view.findViewById(R.id.ic);
        TextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new DialogCancelClickListener(dialog));
        ImageView imgGold = view.findViewById(R.id.tv_gold);
        TextView tvGift = view.findViewById(R.id.tv_gift);
        tvGift.setText(activity.getString(R.string.lucky_result_gold, String.valueOf(vipLuckyWheelResponse.getCoins())));
        ImageLoader2 goldLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder goldRequest = new ImageRequest.ImageRequestBuilder();
        goldRequest.setUrl(vipLuckyWheelResponse.getCoin_url());
        goldRequest.into(imgGold);
        goldLoader.load(activity, goldRequest.build());

        if (vipLuckyWheelResponse != null && vipLuckyWheelResponse.list.size() > 0) {
            view.findViewById(R.id.gift_ll).setVisibility(View.VISIBLE);
            ImageView imGift = view.findViewById(R.id.im_gift);
            TextView tvGiftNums = view.findViewById(R.id.tv_gift_nums);
            ImageLoader2 giftLoader = ImageLoader2.getInstance();
            ImageRequest.ImageRequestBuilder giftRequest = new ImageRequest.ImageRequestBuilder();
            // Only the first gift's icon and number are shown.
            giftRequest.setUrl(vipLuckyWheelResponse.list.get(0).getGicon());
            giftRequest.into(imGift);
            giftLoader.load(activity, giftRequest.build());
            tvGiftNums.setText(activity.getString(R.string.lucky_result_gold,
                    String.valueOf(vipLuckyWheelResponse.list.get(0).getNumber())));
        }

        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimatioin = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimatioin);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.3f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new PulseAnimationListener(ic));
        ic.startAnimation(animationSet);
        return showTaggedDialog(activity, dialog, false, "showkiss");
    }

    /**
     * Bottom sheet with avatar, delete and cancel actions. It is shown here and also passed to
     * DialogManager.
     */
    public static DialogFragment showRadioDialog(FragmentActivity activity, String[] items, ItemSelectListener listener) {
        View dialogview = LayoutInflater.from(activity).inflate(R.layout.dialog_radio, null);
        final BottomSheetDialog edit_normal_dialog = new BottomSheetDialog(activity, R.style.home_menu_dialog);
        if (edit_normal_dialog.getWindow() != null) {
            edit_normal_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            edit_normal_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialogview.findViewById(R.id.edit_photo_avatar).setOnClickListener(new DismissDialogClickListener3(edit_normal_dialog, listener));
        dialogview.findViewById(R.id.edit_photo_delete).setOnClickListener(new RadioDeleteListener(edit_normal_dialog, listener));
        dialogview.findViewById(R.id.edit_photo_cancle).setOnClickListener(new DismissOnClickListener2(edit_normal_dialog));
        edit_normal_dialog.setContentView(dialogview);
        edit_normal_dialog.show();
        return showDialog(activity, edit_normal_dialog, true);
    }

    public static PopupWindow showPopupList(View anchor, String[] items, ItemSelectListener listener) {
        View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_card, null);
        TransparentPopupWindow popupWindow = new TransparentPopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // an anchor at least 100dp below the top of the window uses direction 1, otherwise 2
        int direction = 2;
        int[] location = new int[2];
        // location[1] is the anchor's top edge in window coordinates.
        anchor.getLocationInWindow(location);
        if (location[1] >= DisplayUtils.dpToPx(100)) {
            direction = 1;
        }
        LinearLayout rl_pop_panel = view.findViewById(R.id.linear_pop_root);
        for (int i = 0; i < items.length; i++) {
            TextView item = (TextView) LayoutInflater.from(anchor.getContext()).inflate(R.layout.item_list_pop, null);
            item.setText(items[i]);
            // The tag carries the item index. PopupItemClickHandler casts it back to Integer, so
            // it must stay an int.
            item.setTag(i);
            item.setOnClickListener(new PopupItemClickHandler(listener, popupWindow));
            rl_pop_panel.addView(item);
        }
        popupWindow.showAt(anchor, direction, 0, true);
        return popupWindow;
    }

    public static BottomSheetDialog showCallTypeDialog(Context context, @NonNull CallTypeListener listener, String type, boolean myAdvantage, boolean matchMyAdvantage) {
        Analytics.getInstance().logEvent("call_type_dialog_show");
        // The second event adds the type, so type "home" logs "call_type_dialog_show_home".
        Analytics.getInstance().logEvent(String.format("%s_%s", "call_type_dialog_show", type));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.home_menu_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_call_type, null);
        LinearLayout layoutVideoCall = view.findViewById(R.id.layout_video_call);
        LinearLayout layoutVoiceCall = view.findViewById(R.id.layout_voice_call);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        TextView tvVideoCallPrice = view.findViewById(R.id.tv_video_call_price);
        TextView tvVoiceCallPrice = view.findViewById(R.id.tv_voice_call_price);
        RelativeLayout premium_layout = view.findViewById(R.id.premium_layout);
        TextView premium_text = view.findViewById(R.id.premium_text);
        if (UserInfo.INSTANCE.isPremium2()) {
            premium_text.setVisibility(View.GONE);
        } else {
            premium_text.setVisibility(View.VISIBLE);
            premium_text.setText(Html.fromHtml(context.getString(R.string.vip_premium_discount)));
        }


        // When no user is logged in, nothing else happens and the sheet stays open. onCallType
        // gets 0 for video and 1 for voice.
        layoutVideoCall.setOnClickListener(v -> {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                Analytics.getInstance().logEvent("call_type_dialog_choose_video");
                listener.onCallType(0);
                dialog.dismiss();
            }
        });
        layoutVoiceCall.setOnClickListener(v -> {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                Analytics.getInstance().logEvent("call_type_dialog_choose_voice");
                listener.onCallType(1);
                dialog.dismiss();
            }
        });

        tvVideoCallPrice.setText(context.getString(R.string.video_call_price, String.valueOf(UserSessionManager.INSTANCE.getMaxLimit())));
        tvVoiceCallPrice.setText(context.getString(R.string.video_call_price, String.valueOf(UserSessionManager.INSTANCE.getMinLimit())));

        // The premium row is shown only when the video price is at least
        // BuildFlags.premiumThreshold.
        if (UserSessionManager.INSTANCE.getMaxLimit() < BuildFlags.premiumThreshold) {
            premium_layout.setVisibility(View.GONE);
        } else {
            premium_layout.setVisibility(View.VISIBLE);
            premium_layout.setOnClickListener(new OpenPremiumClickHandler(context));
        }

        // The content view is set after all views are wired. The sheet is shown directly and
        // returned so the caller can dismiss it.
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * context must be a FragmentActivity for the cast in the showDialog call.
     */
    public static void showRankRewardDialog(Context context, SystemNotificationData data, RewardReceiveListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rank_reward, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        TextView gold = view.findViewById(R.id.reward_gold);
        gold.setText(String.valueOf(data.getInfo().reward));
        TextView btnGet = view.findViewById(R.id.btn_get);
        // reward_status 1 means the reward was already received, so the button is disabled and
        // gets no click listener.
        if (data.getInfo().reward_status == 1) {
            btnGet.setText(R.string.receivcd);
            btnGet.setEnabled(false);
        } else {
            btnGet.setText(R.string.get_it);
            btnGet.setEnabled(true);
            btnGet.setOnClickListener(new RankRewardClickListener(listener, data, dialog));
        }
        showDialog((FragmentActivity) context, dialog, true);
    }

    public static DialogFragment showUploadResultDialog(FragmentActivity context, boolean isSuccess) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_comments, null);
        ImageView img = view.findViewById(R.id.img);
        TextView title = view.findViewById(androidx.media.R.id.title);
        TextView subTitle = view.findViewById(R.id.subTitle);
        View close = view.findViewById(R.id.close);
        Button review = view.findViewById(R.id.review);
        if (isSuccess) {
            ViewUtils.setText(title, context.getString(R.string.upload_record_video_success_title));
            ViewUtils.setVisibility(subTitle, View.VISIBLE);
            ViewUtils.setText(subTitle, context.getString(R.string.upload_record_video_success_subTitle));
            ViewUtils.setImageResource(img, R.mipmap.video_upload_success);
        } else {
            ViewUtils.setText(title, context.getString(R.string.upload_record_video_fail_title));
            ViewUtils.setVisibility(subTitle, View.VISIBLE);
            ViewUtils.setText(subTitle, context.getString(R.string.upload_record_video_fail_subTitle));
            ViewUtils.setImageResource(img, R.mipmap.video_upload_success);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        // Close and review act on the returned fragment, not the dialog, so the fragment is
        // fetched before they are wired. Close also finishes the activity.
        DialogFragment f = showTaggedDialog(context, dialog, true, "on_upload_record_video");
        ViewUtils.setClick(close, v -> {
            f.dismiss();
            context.finish();
            return Unit.INSTANCE;
        });
        review.setOnClickListener(new DismissDialogClickListener2(f, context));
        return f;
    }

    public static void showGiftTipDialog(Context context, ChatHistoryData data, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_tip, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ImageView ivGift = view.findViewById(R.id.gift);
        ImageView ivHead = view.findViewById(R.id.head);
        TextView tvName = view.findViewById(R.id.name);
        ImageLoader2 giftLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder giftRequest = new ImageRequest.ImageRequestBuilder();
        giftRequest.setUrl(data.getInfo().gicon);
        giftRequest.into(ivGift);
        giftRequest.setCornerType(3);
        giftLoader.load(context, giftRequest.build());
        ImageLoader2 headLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
        headRequest.setUrl(UserSessionManager.INSTANCE.getChatServer());
        headRequest.into(ivHead);
        headRequest.setCircle();
        headRequest.setPlaceholder(UserSessionManager.INSTANCE.getRankBigIcon(position));
        headRequest.setCornerType(3);
        headLoader.load(context, headRequest.build());
        tvName.setText(UserSessionManager.INSTANCE.getRoomToken());
        view.findViewById(R.id.btn_check_in).setOnClickListener(v -> dialog.dismiss());
        showDialog((FragmentActivity) context, dialog, true);
    }

    /**
     * nickName must not be null. The counter starts at its length and the watcher keeps it
     * updated.
     */
    public static void showEditNicknameDialog(Context context, String nickName, NicknameSaveListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_nickname, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        EditText nickNameEt = view.findViewById(R.id.nickname_et);
        nickNameEt.setText(nickName);
        TextView nicknameNums = view.findViewById(R.id.edit_nums);
        nicknameNums.setText(String.valueOf(nickName.length()));
        nickNameEt.addTextChangedListener(new NicknameCountWatcher(nicknameNums));
        view.findViewById(R.id.nickname_close).setOnClickListener(new DismissDialogClickListener(dialog));
        view.findViewById(R.id.nickname_save).setOnClickListener(new NicknameSaveClickListener(listener, nickNameEt, dialog));
        showDialog((FragmentActivity) context, dialog, true);
    }

    /**
     * The caller builds the dialog and its view, and only the close button is wired here. context
     * must be a FragmentActivity.
     */
    public static void showSpinDialog(Context context, Dialog dialog, View view) {
        view.findViewById(R.id.close).setOnClickListener(new SpinDialogCloseListener(dialog));
        showTaggedDialog((FragmentActivity) context, dialog, true, "spin");
    }

    public static void showMsgDeleteConfirmDialog(final Context context, MessageDeleteListener listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_delete_msg, null);
        final AlertDialog delete_normal_dialog = new AlertDialog.Builder(context).setView(inflate).create();
        Window window = delete_normal_dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        inflate.findViewById(R.id.msg_delete).setOnClickListener(new DialogDeleteClickListener(delete_normal_dialog, listener));
        inflate.findViewById(R.id.msg_delete_cancle).setOnClickListener(new SingleClickDismissListener(delete_normal_dialog));
        showDialog((FragmentActivity) context, delete_normal_dialog, true);
    }

    public static void showLoginDialog(final Context context, LoginListener listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        final AlertDialog repeat_dialog = new AlertDialog.Builder(context).setView(inflate).create();
        Window window = repeat_dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        inflate.findViewById(R.id.login).setOnClickListener(new DialogClickListener(repeat_dialog, listener));
        inflate.findViewById(R.id.cancle).setOnClickListener(new DialogDismissClickListener2(repeat_dialog));
        showDialog((FragmentActivity) context, repeat_dialog, true);
    }

    /**
     * Uses the tag "isblocked", the same tag as the top reward dialog.
     */
    public static void showHomeMenuDialog(FragmentActivity activity, HomeMenuListener listener) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_menu, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //消除边角
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Button homeBlock = view.findViewById(R.id.home_blocked);
        Button homeRepord = view.findViewById(R.id.home_repord);
        Button homeCancel = view.findViewById(R.id.home_cancel);
        homeBlock.setOnClickListener(new SingleClickListener6(listener));
        homeRepord.setOnClickListener(new SingleClickListener8(listener));
        homeCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        showTaggedDialog(activity, dialog, true, "isblocked");
    }

    public interface LoginListener {
        void onLogin();
    }

    public interface RechargeConfirmListener {
        void onConfirm();
    }

    public interface MessageDeleteListener {
        void onDelete();
    }

    public interface InviteCodeListener {
        void onInvite(String inviteCode);
    }

    public interface NicknameSaveListener {
        void onSave(String nickName);
    }

    /**
     * type is 0 for video and 1 for voice, as sent by showCallTypeDialog.
     */
    public interface CallTypeListener {
        default void onCallType(int type) { onCallTypeSelected(type); }
        void onCallTypeSelected(int type);
    }

    public interface RewardReceiveListener {
        void onReceive(String activityId);
    }

    public interface HomeMenuListener {
        void onBlock();

        void onReport();
    }

    /**
     * pos is the index into the items array given to showPopupList.
     */
    public interface ItemSelectListener {
        void onItemSelected(int pos);
    }
}
