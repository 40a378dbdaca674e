/*
 * A panel that stays hidden until a show method puts an icon and a hint message in it and makes it
 * visible. Each constructor calls init, which inflates layout_warning into this frame and keeps
 * references to its icon, hint and retry views; the show methods then only update those children.
 * The retry text is visible only in the no-network state, and clicks on it go to the listener last
 * given to setRetryListener.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obnotro.seemeandroid.R;

/**
 * 预警信息面板
 */
public class WarningView extends FrameLayout {

    public ImageView iconView;
    public TextView hintText;
    public TextView retryText;

    public WarningView(@NonNull Context context) {
        super(context);
        init();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 显示网络异常提示
     */
    public void showNoNetwork() {
        retryText.setVisibility(VISIBLE);

        hintText.setText(R.string.warning_no_network);
        iconView.setBackgroundResource(R.mipmap.net_error);
        setVisibility(VISIBLE);
    }

    public final void init() {
        // The panel starts hidden, so inflating the layout shows nothing until a show method runs.
        setVisibility(GONE);

        // Passing this as the root attaches the layout to the frame, so the returned view is the
        // frame itself and findViewById searches its children.
        View warningView = inflate(getContext(), R.layout.layout_warning, this);
        iconView = warningView.findViewById(R.id.img_warning_icon);
        hintText = warningView.findViewById(R.id.txt_warning_hint);
        retryText = warningView.findViewById(R.id.txt_warning_retry);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showWarning(@DrawableRes int iconId, @StringRes int hintStringId) {
        // Retry is hidden here because this path also serves states that have nothing to retry,
        // such as showEmpty.
        retryText.setVisibility(GONE);

        hintText.setText(hintStringId);
        iconView.setBackgroundResource(iconId);
        setVisibility(VISIBLE);
    }

    /**
     * The list has nothing to show.
     */
    public void showEmpty() {
        showWarning(R.mipmap.rank_empty, R.string.no_record);
    }

    public void setRetryListener(OnClickListener retryListener) {
        // A null listener is ignored, so an earlier listener stays attached instead of being
        // cleared.
        if (retryListener != null) {
            retryText.setOnClickListener(retryListener);
        }
    }

    public void setHintColor(@ColorRes int colorStringId) {
        hintText.setTextColor(getResources().getColor(colorStringId));
    }
}
