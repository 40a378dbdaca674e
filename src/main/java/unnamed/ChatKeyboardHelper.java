/*
 * Finds the window's PanelSwitchLayout, makes itself its state listener, and fans each layout
 * event out to the listener lists a Builder collected. Click and focus events are relayed by
 * lambdas set on the layout; panel ids become hidden, keyboard or panel-opened calls; keyboard
 * changes pass through unchanged. Touches on message lists named by the position providers reset
 * the panel state and then reach the area listener. Without a PanelSwitchLayout in the window
 * nothing is wired, and the public methods do nothing or return false.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.ralsavik.keyboard.HookActionUpRecyclerView;
import cn.ralsavik.keyboard.panel.view.PanelSwitchLayout;
import cn.ralsavik.keyboard.panel.view.panel.PanelContainer;

/**
 * Drives the PanelSwitchLayout of a chat screen: passes its clicks, input focus, keyboard and
 * panel switches to the listeners given to the Builder, and closes the keyboard or the open
 * panel on a touch of the message list and on the back key.
 */
public final class ChatKeyboardHelper implements PanelSwitchLayout.StateListener {

    /**
     * Told when the soft keyboard opens or closes.
     */
    public interface KeyboardStateCallback {
        void onKeyboardChange(boolean visible, int height);
    }

    private final PanelSwitchLayout layout;
    private final List<View.OnClickListener> clickListeners;
    private final List<View.OnFocusChangeListener> focusListeners;
    private final List<PanelListener> panelListeners;
    private final List<KeyboardStateCallback> keyboardListeners;
    private final AreaEventTouchListener areaListener;
    /**
     * On by default; when off, list touches still reach the area listener but leave the panel
     * state alone.
     */
    private boolean resetEnable = true;

    private ChatKeyboardHelper(Builder builder) {
        this.layout = findLayout(builder.activity.getWindow().getDecorView());
        // The Builder's lists are taken as they are, not copied, so listeners added to the Builder
        // after build still receive events.
        this.clickListeners = builder.clickListeners;
        this.focusListeners = builder.focusListeners;
        this.panelListeners = builder.panelListeners;
        this.keyboardListeners = builder.keyboardListeners;
        this.areaListener = builder.areaListener;
        if (layout != null) {
            layout.setStateListener(this);
            // The layout takes one listener of each kind, so each lambda calls every registered
            // listener in the order they were added.
            layout.setOnViewClickListener(view -> {
                for (View.OnClickListener listener : clickListeners) {
                    listener.onClick(view);
                }
            });
            layout.setOnEditFocusChangeListener((view, hasFocus) -> {
                for (View.OnFocusChangeListener listener : focusListeners) {
                    listener.onFocusChange(view, hasFocus);
                }
            });
        }
        // Each provider names a view by id; views that are missing or are not a
        // HookActionUpRecyclerView get no hook.
        for (PositionProvider provider : builder.positionProviders) {
            View content = builder.activity.findViewById(provider.getRecyclerViewId());
            if (content instanceof HookActionUpRecyclerView) {
                ((HookActionUpRecyclerView) content).setOnActionUpListener(this::onContentTouched);
            }
        }
    }

    /**
     * Depth-first search in child order; the first match wins, and null means the window has no
     * panel layout.
     */
    private static PanelSwitchLayout findLayout(View view) {
        if (view instanceof PanelSwitchLayout) {
            return (PanelSwitchLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PanelSwitchLayout found = findLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean onContentTouched(View view, MotionEvent event) {
        if (resetEnable) {
            resetState();
        }
        // The reset runs before the area listener sees the event, and false is returned whatever
        // happens.
        if (areaListener != null) {
            areaListener.onTouch(view, event);
        }
        return false;
    }

    /**
     * Whether a touch of the message list closes the keyboard and the open panel.
     */
    public void setResetEnable(boolean enable) {
        this.resetEnable = enable;
    }

    /**
     * Closes the keyboard and the open panel.
     */
    public void resetState() {
        // Switching to PANEL_NONE only when something is open avoids a needless switch.
        if (layout != null && PanelSwitchLayout.getPanelState(layout) != PanelSwitchLayout.PANEL_NONE) {
            layout.checkoutPanel(PanelSwitchLayout.PANEL_NONE);
        }
    }

    /**
     * The back key closes the keyboard or the open panel when one is showing.
     */
    public boolean handleBackPressed() {
        // true tells the caller the back key was used up; false leaves it to the default back
        // handling.
        if (layout != null && PanelSwitchLayout.getPanelState(layout) != PanelSwitchLayout.PANEL_NONE) {
            layout.checkoutPanel(PanelSwitchLayout.PANEL_NONE);
            return true;
        }
        return false;
    }

    public boolean isKeyboardShowing() {
        // Also false when no layout was found.
        return layout != null && PanelSwitchLayout.getPanelState(layout) == PanelSwitchLayout.PANEL_KEYBOARD;
    }

    @Override
    public void onPanelChanged(int panelId) {
        KeyboardPanel panel = null;
        // Only real panel ids are looked up; a missing container or an id with no registered panel
        // leaves panel null.
        if (panelId != PanelSwitchLayout.PANEL_NONE && panelId != PanelSwitchLayout.PANEL_KEYBOARD) {
            PanelContainer container = PanelSwitchLayout.getPanelContainer(layout);
            SparseArray<KeyboardPanel> panels = container != null ? container.getPanels() : null;
            panel = panels != null ? panels.get(panelId) : null;
        }
        // Each listener gets one call per change; for an id whose panel was not found no listener
        // is told anything.
        for (PanelListener listener : panelListeners) {
            if (panelId == PanelSwitchLayout.PANEL_NONE) {
                listener.onAllPanelsHidden();
            } else if (panelId == PanelSwitchLayout.PANEL_KEYBOARD) {
                listener.onSystemImeRequested();
            } else if (panel != null) {
                listener.onPanelOpened(panel);
            }
        }
    }

    @Override
    public void onKeyboardStateChanged(boolean visible, int height) {
        for (KeyboardStateCallback listener : keyboardListeners) {
            listener.onKeyboardChange(visible, height);
        }
    }

    /**
     * Collects listeners for the helper; every adder drops null and returns this for chaining.
     */
    public static final class Builder {
        private final Activity activity;
        private final List<View.OnClickListener> clickListeners = new ArrayList<>();
        private final List<View.OnFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<PanelListener> panelListeners = new ArrayList<>();
        private final List<KeyboardStateCallback> keyboardListeners = new ArrayList<>();
        private final List<PositionProvider> positionProviders = new ArrayList<>();
        private AreaEventTouchListener areaListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Clicks on the panel trigger views. A null listener is skipped, as in the other adders.
         */
        public Builder addListener(View.OnClickListener listener) {
            if (listener != null) {
                clickListeners.add(listener);
            }
            return this;
        }

        public Builder addListener(View.OnFocusChangeListener listener) {
            if (listener != null) {
                focusListeners.add(listener);
            }
            return this;
        }

        public Builder addListener(PanelListener listener) {
            if (listener != null) {
                panelListeners.add(listener);
            }
            return this;
        }

        public Builder addListener(KeyboardStateCallback listener) {
            if (listener != null) {
                keyboardListeners.add(listener);
            }
            return this;
        }

        public Builder addListener(PositionProvider provider) {
            if (provider != null) {
                positionProviders.add(provider);
            }
            return this;
        }

        /**
         * Only one area listener is kept; a later call replaces the earlier one.
         */
        public Builder setOnAreaEventTouchListener(AreaEventTouchListener listener) {
            this.areaListener = listener;
            return this;
        }

        /**
         * Turns the panel log on or off.
         */
        public Builder setFlag(boolean logEnabled) {
            // Logger5.enabled is a static field, so this setting reaches every helper, not just
            // this one.
            Logger5.enabled = logEnabled;
            return this;
        }

        /**
         * With showKeyboard the keyboard opens once the helper is set up.
         */
        public ChatKeyboardHelper build(boolean showKeyboard) {
            // The keyboard opens only after the constructor has set the state listener; without a
            // layout the flag is ignored.
            ChatKeyboardHelper helper = new ChatKeyboardHelper(this);
            if (showKeyboard && helper.layout != null) {
                helper.layout.checkoutKeyboard(true);
            }
            return helper;
        }
    }
}
