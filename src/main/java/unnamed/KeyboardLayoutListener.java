/*
 * Estimates the soft-keyboard height on each global layout of a panel-switching container and
 * keeps the container's keyboard state in step. Each pass derives the keyboard height from the
 * real screen height, the visible window height and the status, navigation and gesture-bar
 * heights. It then compares that height with the open threshold and with the previous pass's
 * height to flip the showing flag, notify listeners, store a new height and request a relayout.
 * Heights and the navigation-bar flag are written back onto the container, so each pass depends on
 * the one before.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import cn.ralsavik.keyboard.panel.view.PanelSwitchLayout;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PanelSwitchLayout panelSwitchLayout;
    public final Window window;
    public final WindowConfig insetsHelper;

    @Override
    public final void onGlobalLayout() {
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", " ");
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "容器是否可见(" + (panelSwitchLayout.getVisibility() == View.VISIBLE) + ')');
        // The height calculation below is skipped while the container is hidden.
        if (panelSwitchLayout.getVisibility() != View.VISIBLE) {
            Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "skip cal keyboard Height When window is invisible!");
            // Returning here also leaves the last keyboard and content heights unchanged, so the
            // next visible pass compares against the last visible one.
            return;
        }
        // 这个值要求是包含SystemUI高度在内的手机屏幕高度
        // 屏幕高度 = 内容布局高度+systemH+键盘高度
        int screenHeight = WindowUtils.INSTANCE.getRealScreenHeight(window);
        // The keyboard is taken to be whatever part of the real screen is left after this visible
        // height and the system bars.
        int contentHeight = WindowUtils.getVisibleHeight(window);
        ScreenInsets screenInsets = insetsHelper.resolveInfo(true);
        int stateBarHeight = PanelSwitchLayout.getCurrentStatusBarHeight(panelSwitchLayout, screenInsets);
        int navigationBarHeight = PanelSwitchLayout.getCurrentNavigationHeight(panelSwitchLayout, insetsHelper, screenInsets);
        int virtualBarH = PanelSwitchLayout.getVirtualBarHeight(panelSwitchLayout, insetsHelper, window);
        int systemUIHeight = stateBarHeight + navigationBarHeight + virtualBarH;
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "screenHeight is : " + screenHeight);
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "contentHeight is : " + contentHeight);
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "isFullScreen (" + insetsHelper.isFullScreen() + ")");
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "navigationBarShown is : " + insetsHelper.getCutout());
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "设备 statusBarH : " + screenInsets.getStatusBarHeight() + "，navigationBarH : " + screenInsets.getNavigationBarHeight());
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "当前界面 statusBarH : " + stateBarHeight + ", navigationBarH : " + navigationBarHeight + " 全面屏手势虚拟栏H : " + virtualBarH);
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "SystemUI's H :  " + systemUIHeight);
        PanelSwitchLayout.setLastNavigationBarShow(panelSwitchLayout, Boolean.valueOf(insetsHelper.getCutout()));
        // Example: screen 2400, content 1300, status 80, navigation 0 and gesture bar 40 give
        // system UI 120, a pure height of 980 and keyboardH 1020.
        int keyboardHeightPure = screenHeight - contentHeight - systemUIHeight;
        int keyboardH = keyboardHeightPure + virtualBarH; // 含虚拟栏高度
        // The close threshold is the larger of the device navigation-bar height and the
        // gesture-bar height, e.g. max(120, 40) = 120.
        PanelSwitchLayout.setMinLimitCloseKeyboardHeight(panelSwitchLayout, Math.max(screenInsets.getNavigationBarHeight(), virtualBarH));

        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "minLimitCloseKeyboardHeight  : " + PanelSwitchLayout.getMinLimitCloseKeyboardHeight(panelSwitchLayout));
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "minLimitOpenKeyboardHeight  : " + PanelSwitchLayout.getMinLimitOpenKeyboardHeight(panelSwitchLayout));
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "lastKeyboardHeight  : " + PanelSwitchLayout.getLastKeyboardHeight(panelSwitchLayout));
        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "keyboardH : "+ keyboardHeightPure + ", realKeyboardH : " + keyboardH + ", isShown : " + PanelSwitchLayout.isKeyboardShowing(panelSwitchLayout));
        // Comparisons use the pure height, while the saved heights include the gesture bar.
        if (PanelSwitchLayout.isKeyboardShowing(panelSwitchLayout) /*键盘打开状态*/) {
            // A pure height at or below the open threshold means the keyboard has closed.
            if (keyboardHeightPure <= PanelSwitchLayout.getMinLimitOpenKeyboardHeight(panelSwitchLayout)) {
                PanelSwitchLayout.setKeyboardShowing(panelSwitchLayout, false /*标记键盘关闭*/);
                // Closing the keyboard switches to panel -1 only when the current panel id is 0;
                // any other panel is left as it is.
                if (PanelSwitchLayout.getPanelId(panelSwitchLayout) == 0) {
                    panelSwitchLayout.checkoutPanel(-1);
                }
                PanelSwitchLayout.notifyKeyboardState(panelSwitchLayout, false);
            } else if (keyboardHeightPure != PanelSwitchLayout.getLastKeyboardHeight(panelSwitchLayout)) { /*键盘高度变更*/
                Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "try to set KeyBoardHeight : " +
                        keyboardH + "，isShow " + PanelSwitchLayout.isKeyboardShowing(panelSwitchLayout));

                KeyboardHeightStore.saveKeyboardHeight(panelSwitchLayout.getContext(), keyboardH);
                panelSwitchLayout.requestLayout();
            }
        } else /*键盘未打开或未完全打开*/ {
            // A height above the open threshold while not marked showing means the keyboard has
            // opened; the flag is set before listeners are notified.
            if (keyboardHeightPure > PanelSwitchLayout.getMinLimitOpenKeyboardHeight(panelSwitchLayout) /*键盘打开了*/) {
                PanelSwitchLayout.setKeyboardShowing(panelSwitchLayout, true /*标记键盘打开*/);
                PanelSwitchLayout.notifyKeyboardState(panelSwitchLayout, true);
                // Only growth over the last pass's pure height is persisted here; an equal or
                // smaller height is not saved.
                if (keyboardHeightPure > PanelSwitchLayout.getLastKeyboardHeight(panelSwitchLayout)) {
                    Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "try to set KeyBoardHeight : " +
                            keyboardH + "，isShow " + PanelSwitchLayout.isKeyboardShowing(panelSwitchLayout));
                    KeyboardHeightStore.saveKeyboardHeight(panelSwitchLayout.getContext(), keyboardH);
                    panelSwitchLayout.requestLayout();
                }
            } else {
                // 这里是处理导航栏状态切换时，导致的布局适应问题
                Integer lastNavi =  PanelSwitchLayout.getLastContentHeight(panelSwitchLayout);
                // The recorded content height is null until a visible pass has finished; a
                // relayout here also needs both the content height and the navigation flag to
                // differ from their recorded values.
                if (lastNavi != null) {
                    int lastContentH = lastNavi.intValue();

                    Boolean lastCutout = PanelSwitchLayout.getLastNavigationBarShow(panelSwitchLayout);
                    if (lastCutout != null) {
                        boolean lastCutoutH = lastCutout.booleanValue();

                        if (lastContentH != contentHeight && lastCutoutH != insetsHelper.getCutout()) {
                            panelSwitchLayout.requestLayout();
                            Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", "update layout by navigation visibility State change");
                        }
                    }
                }
            }
        }
        // Recorded on every visible pass, whichever branch ran, as the baseline for the next
        // layout.
        PanelSwitchLayout.setLastKeyboardHeight(panelSwitchLayout, keyboardHeightPure /*lastKeyboardHeight*/);
        PanelSwitchLayout.setLastContentHeight(panelSwitchLayout, Integer.valueOf(contentHeight) /*lastContentHeight*/);

        Logger5.log(panelSwitchLayout.getTAG() + "#onGlobalLayout", " ");
    }

    public KeyboardLayoutListener(WindowConfig insetsHelper, PanelSwitchLayout panelSwitchLayout, Window window) {
        this.insetsHelper = insetsHelper;
        this.panelSwitchLayout = panelSwitchLayout;
        this.window = window;
    }
}
