/*
 * Presents one recommended user, named by the "name", "aid" and "head" intent extras, with a
 * circular avatar inside a pulsing wave animation. The call, close and rematch buttons get
 * listener objects that receive this activity. The static accessors let those classes read aid,
 * start the call-permission request and store the permission AlertDialog. onStop dismisses that
 * dialog, onDestroy stops the wave, and Back records an event, returns result 100 and finishes.
 */
package com.obnotro.seeme.mvvm.home.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.widgets.WaveView;
import com.obnotro.seemeandroid.R;

import unnamed.DisplayUtils;
import unnamed.PermissionUtils;
import unnamed.RecommendCloseClick;
import unnamed.RecommendCallAction;
import unnamed.UserSessionManager;
import unnamed.Analytics;
import unnamed.PermissionCallback;
import unnamed.PermissionConstants;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.BaseActivity;
import unnamed.RecommendCancelClick;
import unnamed.ViewUtils2;

public final class AuRecommendDialog extends BaseActivity {

    public ImageView headImageView;
    public TextView nameView;
    public WaveView waveView;
    public String aid, head, name;
    /**
     * Falls back to 0 when the extra is missing; it is only stored here.
     */
    public int callType;

    public static final String accessAid(AuRecommendDialog dialog) {
        return dialog.aid;
    }

    public static final void accessRequestCallPermission(AuRecommendDialog dialog) {
        dialog.requestCallPermission();
    }

    /**
     * Stores the dialog so onStop can dismiss it when the activity is no longer visible.
     */
    public static final void setPermissionDialog(AuRecommendDialog dialog, AlertDialog mDialog) {
        dialog.mDialog = mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation started at the end of initData; waveView is only assigned there, so
        // initData must have run.
        waveView.stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.au_layout_dialog_match_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_show");
        ImageView btnCall = findViewById(R.id.btn_call);
        ImageView cancelBtn = findViewById(R.id.btn_close);
        View rematch = findViewById(R.id.btn_rematch);
        ViewUtils2.setOnClick(rematch, new RecommendCloseClick(this));
        headImageView = findViewById(R.id.head);
        waveView = findViewById(R.id.waveView);
        nameView = findViewById(R.id.name);
        // The wave starts at a 50dp radius and grows to 65dp, 15dp past the avatar ring.
        waveView.setMaxRadius(DisplayUtils.dpToPx(65.0F));
        waveView.setInitialRadius(DisplayUtils.dpToPx(50.0F));
        ViewUtils2.setOnClick(cancelBtn, new RecommendCancelClick(this));
        ViewUtils2.setOnClick(btnCall, new RecommendCallAction(this));
        name = getIntent().getStringExtra("name");
        aid = getIntent().getStringExtra("aid");
        head = getIntent().getStringExtra("head");
        callType = getIntent().getIntExtra("callType", 0);
        nameView.setText(name);
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(head);
        builder.setCircleCrop();
        // Rank icon 1 shows until the avatar from head loads; a null head leaves the placeholder.
        builder.setPlaceholder(UserSessionManager.INSTANCE.getRankBigIcon(1));
        builder.into(headImageView);
        // The builder already targets headImageView, so building it and passing it to the loader
        // fills the avatar.
        imageLoader.load(this, builder.build());
        waveView.start();
    }

    public final void requestCallPermission() {
        // The result goes to PermissionCallback, which holds this activity; the request covers one
        // permission group.
        PermissionUtils.requestPermissions(this, new PermissionCallback(this),
                new String[][]{PermissionConstants.CALL_PERMISSIONS});
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_back");
        // Result code 100 tells a caller that used startActivityForResult that the user backed
        // out.
        setResult(100);
        finish();
    }

    public AlertDialog mDialog;

    @Override
    public void onStop() {
        super.onStop();
        // mDialog stays null until setPermissionDialog is called, so the null check is required
        // before isShowing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
