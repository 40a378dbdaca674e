package cn.ralsavik.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import unnamed.SoftHandleLayoutRunnable;
import unnamed.SoftKeyboardRunnable;

/**
 * Layout that sees the soft keyboard by its own loss of height (the window resizes for the
 * keyboard) and gives its auto view, the panel under the input bar, the keyboard's height.
 */
public class SoftHandleLayout extends RelativeLayout {

    /**
     * Height of this layout while the soft keyboard is closed.
     */
    public int maxParentHeight;

    /**
     * Last soft keyboard height seen.
     */
    public int keyboardHeight;

    /**
     * Height the auto view opens with; the last keyboard height once the keyboard has been seen.
     */
    public int panelHeight;

    public View autoView;

    public SoftHandleLayout(Context context) {
        this(context, null);
    }

    public SoftHandleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (260 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > maxParentHeight || w != oldw) {
            maxParentHeight = h;
        }
        int height = maxParentHeight - h;
        // A loss of less than 80 dp is taken for a bar, not a keyboard.
        if (height > 80 * getResources().getDisplayMetrics().density) {
            keyboardHeight = height;
            post(new SoftKeyboardRunnable(this));
        }
    }

    /**
     * The keyboard is up: it takes the auto view's place, and its height is kept for the panel.
     */
    public static void adjustForKeyboard(SoftHandleLayout layout, int height) {
        layout.panelHeight = height;
        if (layout.autoView != null) {
            layout.autoView.setVisibility(View.GONE);
        }
    }

    public static void setAutoViewHeight(SoftHandleLayout layout, int height) {
        if (layout.autoView != null) {
            ViewGroup.LayoutParams params = layout.autoView.getLayoutParams();
            params.height = height;
            layout.autoView.setLayoutParams(params);
            layout.autoView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isAutoViewShown() {
        return autoView != null && autoView.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the keyboard and opens the auto view once the keyboard has gone.
     */
    public void showAutoView() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        post(new SoftHandleLayoutRunnable(this));
    }

    public void hideAutoView() {
        if (autoView != null) {
            autoView.setVisibility(View.GONE);
        }
    }
}
