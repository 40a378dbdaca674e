package cn.ralsavik.keyboard.panel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.ralsavik.keyboard.panel.view.content.RelativeContentContainer;
import cn.ralsavik.keyboard.panel.view.panel.PanelContainer;

import unnamed.FocusChangeListener;
import unnamed.KeyboardLayoutListener;
import unnamed.KeyboardPanel;
import unnamed.PanelItemClickListener;
import unnamed.PanelSwitchResetTask;
import unnamed.ScreenInsets;
import unnamed.WindowConfig;

/**
 * Switches between the soft keyboard and the panels. Its children are a RelativeContentContainer
 * (with the input box and the trigger views) and a PanelContainer under it. A click on a trigger
 * view opens its panel in the keyboard's place, the input box taking focus opens the keyboard, and
 * the window's layout passes tell when the keyboard opens or closes.
 */
public class PanelSwitchLayout extends LinearLayout {

    public static final int PANEL_NONE = -1;

    public static final int PANEL_KEYBOARD = 0;

    private static long preClickTime;

    private final String TAG = "PanelSwitchLayout";

    private RelativeContentContainer contentContainer;

    private PanelContainer panelContainer;

    private Window window;

    private WindowConfig windowConfig;

    private KeyboardLayoutListener globalLayoutListener;

    private View.OnClickListener viewClickListener;

    private View.OnFocusChangeListener editFocusChangeListener;

    private StateListener stateListener;

    /**
     * Told of each switch (keyboard, panel or nothing) and of the keyboard opening or closing.
     */
    public interface StateListener {
        void onPanelChanged(int panelId);

        void onKeyboardStateChanged(boolean visible, int height);
    }

    private int panelId = PANEL_NONE;

    private boolean keyboardShowing;

    private int lastKeyboardHeight;

    private Integer lastContentHeight;

    private Boolean lastNavigationBarShow;

    private int minLimitCloseKeyboardHeight;

    private final int minLimitOpenKeyboardHeight;

    /**
     * Height a panel opens with: the last keyboard height once the keyboard has been seen.
     */
    private int panelHeight;

    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        minLimitOpenKeyboardHeight = (int) (80 * density);
        panelHeight = (int) (260 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RelativeContentContainer) {
                contentContainer = (RelativeContentContainer) child;
            } else if (child instanceof PanelContainer) {
                panelContainer = (PanelContainer) child;
            }
        }
        if (panelContainer != null) {
            panelContainer.setVisibility(GONE);
            SparseArray<KeyboardPanel> panels = panelContainer.getPanels();
            for (int i = 0; i < panels.size(); i++) {
                View trigger = findViewById(panels.keyAt(i));
                if (trigger != null) {
                    trigger.setOnClickListener(new PanelItemClickListener(this, panels.valueAt(i)));
                }
            }
        }
        EditText editText = contentContainer != null ? contentContainer.getEditText() : null;
        if (editText != null) {
            editText.setOnFocusChangeListener(new FocusChangeListener(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
            windowConfig = new WindowConfig(context, window);
            globalLayoutListener = new KeyboardLayoutListener(windowConfig, this, window);
            window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (globalLayoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
    }

    public String getTAG() {
        return TAG;
    }

    public void setOnViewClickListener(View.OnClickListener listener) {
        this.viewClickListener = listener;
    }

    public void setOnEditFocusChangeListener(View.OnFocusChangeListener listener) {
        this.editFocusChangeListener = listener;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    public boolean isPanelVisible(int id) {
        return panelId == id;
    }

    /**
     * Switches to the keyboard (PANEL_KEYBOARD), to nothing (PANEL_NONE) or to the panel whose
     * trigger view has that id. Returns false when there is no input box to take the keyboard.
     */
    public boolean checkoutPanel(int id) {
        EditText editText = contentContainer != null ? contentContainer.getEditText() : null;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (id == PANEL_KEYBOARD) {
            if (editText == null) {
                return false;
            }
            // Set first, so that the focus gained below does not ask for the keyboard again.
            panelId = id;
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        } else {
            panelId = id;
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            if (id == PANEL_NONE && editText != null) {
                editText.clearFocus();
            }
        }
        if (panelContainer != null) {
            panelContainer.showPanel(id, panelHeight);
        }
        if (stateListener != null) {
            stateListener.onPanelChanged(id);
        }
        return true;
    }

    public void checkoutKeyboard(boolean retry) {
        if (!checkoutPanel(PANEL_KEYBOARD) && retry) {
            postDelayed(createPostTask(this), 200L);
        }
    }

    public static Runnable createPostTask(PanelSwitchLayout layout) {
        return new PanelSwitchResetTask(layout);
    }

    public static void handleFocusChange(PanelSwitchLayout layout, View view, boolean hasFocus) {
        if (layout.editFocusChangeListener != null) {
            layout.editFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    public static void notifyViewClick(PanelSwitchLayout layout, View view) {
        if (layout.viewClickListener != null) {
            layout.viewClickListener.onClick(view);
        }
    }

    /**
     * The keyboard opened by itself (a tap on the focused input box) takes the open panel's place.
     */
    public static void notifyKeyboardState(PanelSwitchLayout layout, boolean visible) {
        if (visible && layout.panelId != PANEL_KEYBOARD) {
            layout.panelId = PANEL_KEYBOARD;
            if (layout.panelContainer != null) {
                layout.panelContainer.showPanel(PANEL_KEYBOARD, layout.panelHeight);
            }
            if (layout.stateListener != null) {
                layout.stateListener.onPanelChanged(PANEL_KEYBOARD);
            }
        }
        if (layout.stateListener != null) {
            layout.stateListener.onKeyboardStateChanged(visible, layout.lastKeyboardHeight);
        }
    }

    public static int getPanelState(PanelSwitchLayout layout) {
        return layout.panelId;
    }

    public static int getPanelId(PanelSwitchLayout layout) {
        return layout.panelId;
    }

    public static PanelContainer getPanelContainer(PanelSwitchLayout layout) {
        return layout.panelContainer;
    }

    public static long getPreClickTime() {
        return preClickTime;
    }

    public static void setPreClickTime(long time) {
        preClickTime = time;
    }

    public static int getCurrentStatusBarHeight(PanelSwitchLayout layout, ScreenInsets info) {
        return layout.windowConfig.isFullScreen() ? 0 : info.getStatusBarHeight();
    }

    public static int getCurrentNavigationHeight(PanelSwitchLayout layout, WindowConfig config, ScreenInsets info) {
        return config.getCutout() ? info.getNavigationBarHeight() : 0;
    }

    /**
     * With the navigation bar hidden, a gesture bar may still take the bottom of the window.
     */
    public static int getVirtualBarHeight(PanelSwitchLayout layout, WindowConfig config, Window window) {
        if (Build.VERSION.SDK_INT >= 29 && !config.getCutout()) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null) {
                return insets.getStableInsetBottom();
            }
        }
        return 0;
    }

    public static boolean isKeyboardShowing(PanelSwitchLayout layout) {
        return layout.keyboardShowing;
    }

    public static void setKeyboardShowing(PanelSwitchLayout layout, boolean showing) {
        layout.keyboardShowing = showing;
    }

    public static int getLastKeyboardHeight(PanelSwitchLayout layout) {
        return layout.lastKeyboardHeight;
    }

    /**
     * A height seen while the keyboard is open also becomes the height panels open with.
     */
    public static void setLastKeyboardHeight(PanelSwitchLayout layout, int height) {
        layout.lastKeyboardHeight = height;
        if (layout.keyboardShowing && height > layout.minLimitOpenKeyboardHeight) {
            layout.panelHeight = height;
        }
    }

    public static Integer getLastContentHeight(PanelSwitchLayout layout) {
        return layout.lastContentHeight;
    }

    public static void setLastContentHeight(PanelSwitchLayout layout, Integer height) {
        layout.lastContentHeight = height;
    }

    public static Boolean getLastNavigationBarShow(PanelSwitchLayout layout) {
        return layout.lastNavigationBarShow;
    }

    public static void setLastNavigationBarShow(PanelSwitchLayout layout, Boolean show) {
        layout.lastNavigationBarShow = show;
    }

    public static int getMinLimitCloseKeyboardHeight(PanelSwitchLayout layout) {
        return layout.minLimitCloseKeyboardHeight;
    }

    public static void setMinLimitCloseKeyboardHeight(PanelSwitchLayout layout, int height) {
        layout.minLimitCloseKeyboardHeight = height;
    }

    public static int getMinLimitOpenKeyboardHeight(PanelSwitchLayout layout) {
        return layout.minLimitOpenKeyboardHeight;
    }
}
