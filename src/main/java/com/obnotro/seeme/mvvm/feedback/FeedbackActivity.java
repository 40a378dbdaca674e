/*
 * Runs a feedback screen that takes a message and a contact, checks both and hands them to its
 * FeedViewModel. initView styles the status bar and sets the title. It then looks up the two text
 * fields and the send button, mirrors the fields' gravity for right-to-left layouts and gives the
 * button a FeedbackSendClickListener built on this activity. submitFeedback reads the fields that
 * initView assigns, so it relies on initView having run first. observeViewModel connects the view
 * model's LiveData to a FeedbackThanksLambda built on this activity.
 */
package com.obnotro.seeme.mvvm.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obnotro.seemeandroid.R;

import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.DeviceInfo;
import unnamed.FeedViewModel;
import unnamed.FeedbackSendClickListener;
import unnamed.FeedbackThanksLambda;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtil;
import unnamed.ViewUtils2;

public final class FeedbackActivity extends BaseVmActivity<FeedViewModel> {

    /**
     * These three fields are set in initView; submitFeedback reads the two text fields, so it must
     * run after initView.
     */
    public EditText mEtContent;
    public EditText mEtContact;
    public Button  mBtnSend;

    /**
     * Static entry point that lets code outside the activity start submitFeedback on a given
     * instance.
     */
    public static final void handleSubmit(FeedbackActivity activity) {
        activity.submitFeedback();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.navigationBarDarkIcon(false);
        statusBar.statusBarColor(R.color.title_bg);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        this.setTitle(R.string.feedback_title);
        this.setTitleColor(R.color.white);
        View view = this.findViewById(R.id.et_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_content)");
        this.mEtContent = (EditText)view;
        EditText editText = this.mEtContent;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEtContent");
        }

        // 53 = top|right, 51 = top|left
        editText.setGravity(DeviceInfo.isRtl() ? 53 : 51);
        view = this.findViewById(R.id.et_contact);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_contact)");
        this.mEtContact = (EditText)view;
        editText = this.mEtContact;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEtContact");
        }

        // 21 = center_vertical|right, 19 = center_vertical|left
        editText.setGravity(DeviceInfo.isRtl() ? 21 : 19);
        view = this.findViewById(R.id.btn_send);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_send)");
        this.mBtnSend = (Button)view;
        Button sendButton = this.mBtnSend;
        if (sendButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnSend");
        }

        // The listener is built on this activity and is attached through ViewUtils2 rather than
        // directly on the button.
        ViewUtils2.setClickListener(sendButton, new FeedbackSendClickListener(this));
    }

    public final void submitFeedback() {
        EditText contentView = this.mEtContent;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEtContent");
        }

        // Strips leading and trailing characters up to and including the space
        String content = contentView.getText().toString().trim();
        // The content is checked first, so when both fields are blank only the content message is
        // shown.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.content_empty);
        } else {
            EditText contactView = this.mEtContact;
            if (contactView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEtContact");
            }

            String contact = contactView.getText().toString().trim();
            // A contact made only of whitespace is empty after trim, so nothing is logged or sent
            // and the method returns here.
            if (TextUtils.isEmpty(contact)) {
                ToastUtil.show(R.string.contact_empty);
                return;
            }

            // The analytics event is logged only once both fields pass their checks, right before
            // the data goes to the view model.
            Analytics.getInstance().logEvent("fb_submit_click");
            FeedViewModel viewModel = (FeedViewModel)this.getViewModel();
            viewModel.submitFeed(content, contact);
        }

    }

    @Override
    public void observeViewModel() {
        // Observes the view model's LiveData with FeedbackThanksLambda through observe$default,
        // which is given the remaining arguments null, false, 12 and null.
        BaseVmActivity.observe$default(this, ((FeedViewModel)this.getViewModel()).getLiveData(), new FeedbackThanksLambda(this), null, false, 12, null);
    }

    @Override
    public Class<FeedViewModel> getViewModelClass() {
        return FeedViewModel.class;
    }
}
