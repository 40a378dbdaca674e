// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

import java.util.Stack;

/**
 * A full-window popup laid over the activity's content: show() attaches it to the window's decor
 * view, dismiss() removes it; the back key dismisses the top popup.
 */
public abstract class BasePopupView extends FrameLayout {
    /** The popups now shown, the top one last. */
    public static Stack<BasePopupView> stack = new Stack<>();

    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** Run once after the next dismiss has finished. */
    public Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (popupInfo.decorView == null) {
            popupInfo.decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        }
        popupInfo.decorView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stack.push(this);
        post(() -> {
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.callback != null) {
                popupInfo.callback.onShow();
            }
            focusAndProcessBackPress();
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss();
        }
        if (popupInfo.dismissListener != null) {
            popupInfo.dismissListener.onDismiss();
        }
        stack.remove(this);
        if (popupInfo.decorView != null) {
            popupInfo.decorView.removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.requestFocus && !stack.isEmpty()) {
            stack.peek().focusAndProcessBackPress();
        }
    }

    /** Takes focus so that the back key reaches this popup and dismisses it. */
    public void focusAndProcessBackPress() {
        if (!popupInfo.requestFocus) {
            return;
        }
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** Called when the popup has been shown. */
    public void onShow() {
    }

    /** Called when the popup is being dismissed. */
    public void onDismiss() {
    }
}
