/*
 * Tracks keyboardShowing and panelShowing and keeps at most one of the keyboard and the emoticon
 * panel open: opening the panel hides the keyboard, and showing the keyboard closes the panel.
 * Every change goes through setKeyboardShowing or setPanelVisible, which notify matching
 * components only when a flag actually flips. The constructor wires the emotion button and the
 * input, and hides the panel container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import cn.ralsavik.keyboard.panel.view.panel.PanelContainer;

/**
 * Switches the video chat keyboard between closed, the system keyboard and the emoticon panel:
 * the emotion button toggles the panel, a tap on the input opens the keyboard, back and reset
 * close both. The components given to the Builder are told of each change.
 */
public final class PanelHelper {

    /** Told when the system keyboard opens or closes. */
    public interface KeyboardListener {
        void onKeyboardChange(boolean visible);
    }

    /** Told when the emoticon panel opens or closes. */
    public interface PanelListener {
        void onPanelChange(boolean visible);
    }

    public final Activity activity;
    public final List<Object> components;
    public final AreaTouchListener areaListener;
    public final boolean autoClose;
    public final EditText input;
    public final PanelContainer panels;
    public boolean keyboardShowing;
    public boolean panelShowing;

    /**
     * Views are looked up by id in the activity, so build has to run after its content view is
     * set, and any missing view is simply skipped.
     */
    private PanelHelper(Builder builder, boolean showKeyboard) {
        this.activity = builder.activity;
        this.components = builder.components;
        this.areaListener = builder.areaListener;
        this.autoClose = builder.autoClose;
        this.input = activity.findViewById(R.id.et_chat);
        this.panels = activity.findViewById(R.id.panel_container);
        View emotion = activity.findViewById(R.id.view_keyboard_emotion_btn);
        if (emotion != null) {
            emotion.setOnClickListener(v -> {
                notifyClick(v);
                // This toggles on the tracked flag, so a second tap closes the panel.
                setPanelVisible(!panelShowing);
            });
        }
        if (input != null) {
            input.setOnClickListener(v -> {
                notifyClick(v);
                showKeyboard();
            });
            // The touch listener runs alongside the click listener and returns false, so the click
            // still fires.
            input.setOnTouchListener(this::onInputTouched);
        }
        if (panels != null) {
            panels.setVisibility(View.GONE);
        }
        if (showKeyboard) {
            showKeyboard();
        }
    }

    private boolean onInputTouched(View view, MotionEvent event) {
        if (areaListener != null) {
            areaListener.onTouch(view, event);
        }
        // On finger up, an open panel closes before the click handler opens the keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP && panelShowing) {
            setPanelVisible(false);
        }
        return false;
    }

    private void notifyClick(View view) {
        // Components are checked by type on every call, and one object may implement several of
        // the listener interfaces.
        for (Object component : components) {
            if (component instanceof ViewClickHandler) {
                ((ViewClickHandler) component).onViewClick(view);
            }
        }
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public void showKeyboard() {
        if (panelShowing) {
            // Closing the panel first notifies PanelListeners before the keyboard flag changes.
            setPanelVisible(false);
        }
        if (input == null) {
            return;
        }
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may ignore, and the flag below is set to true
            // either way.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
        setKeyboardShowing(true);
    }

    public void hideKeyboard() {
        if (input != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
            input.clearFocus();
        }
        // This is reached even without an input view, so the flag and listeners still reset.
        setKeyboardShowing(false);
    }

    private void setKeyboardShowing(boolean showing) {
        // Calls with the same value return early, so listeners hear only real changes; calling
        // hideKeyboard twice notifies once.
        if (keyboardShowing == showing) {
            return;
        }
        keyboardShowing = showing;
        for (Object component : components) {
            if (component instanceof KeyboardListener) {
                ((KeyboardListener) component).onKeyboardChange(showing);
            }
        }
    }

    /**
     * Opens the emoticon panel in place of the keyboard, or closes it.
     */
    public void setPanelVisible(boolean visible) {
        // Hiding the keyboard first fires the keyboard listeners before the panel listeners.
        if (visible && keyboardShowing) {
            hideKeyboard();
        }
        if (panels != null) {
            // This runs before the flag check, so the container hears every call. The emotion
            // button's id is passed when the panel is visible and View.NO_ID otherwise, with the
            // height taken from AppConfig.
            panels.showPanel(visible ? R.id.view_keyboard_emotion_btn : View.NO_ID, AppConfig.getInstance(activity).getPanelHeight());
        }
        if (panelShowing == visible) {
            return;
        }
        panelShowing = visible;
        for (Object component : components) {
            if (component instanceof PanelListener) {
                ((PanelListener) component).onPanelChange(visible);
            }
        }
    }

    /**
     * Closes the keyboard and the panel.
     */
    public void resetState() {
        // Each step notifies only on a real change, so resetting an idle helper calls no listener
        // but still calls showPanel.
        hideKeyboard();
        setPanelVisible(false);
    }

    /**
     * The back key closes the keyboard or the panel when one is open; with auto-close off, the
     * panel closes only here or through resetState.
     */
    public boolean handleBackPress() {
        if (keyboardShowing || panelShowing) {
            resetState();
            // Returning true tells the caller the press was used up here.
            return true;
        }
        return false;
    }

    public static final class Builder {
        private final Activity activity;
        /**
         * Components keep insertion order, which is the order in which they are notified.
         */
        private final List<Object> components = new ArrayList<>();
        private AreaTouchListener areaListener;
        private boolean autoClose = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Any KeyboardListener, PanelListener or ViewClickHandler; others (and null) are kept
         * without being called.
         */
        public Builder addComponent(Object component) {
            if (component != null) {
                components.add(component);
            }
            return this;
        }

        public Builder setOnAreaEventTouchListener(AreaTouchListener listener) {
            this.areaListener = listener;
            return this;
        }

        public Builder setAutoClose(boolean autoClose) {
            this.autoClose = autoClose;
            return this;
        }

        /**
         * When showKeyboard is true, the keyboard opens at once, after the listeners are wired.
         */
        public PanelHelper build(boolean showKeyboard) {
            return new PanelHelper(this, showKeyboard);
        }
    }
}
