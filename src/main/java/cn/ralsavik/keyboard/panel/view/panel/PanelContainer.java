package cn.ralsavik.keyboard.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.KeyboardPanel;

/**
 * Holds the panels (children that are KeyboardPanel), each under the id of the trigger view that
 * opens it; at most one of them is shown.
 */
public class PanelContainer extends FrameLayout {

    private final SparseArray<KeyboardPanel> panels = new SparseArray<>();

    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof KeyboardPanel) {
            panels.put(((KeyboardPanel) child).getBindingTriggerViewId(), (KeyboardPanel) child);
        }
    }

    public SparseArray<KeyboardPanel> getPanels() {
        return panels;
    }

    public View getPanelView(int triggerViewId) {
        return (View) panels.get(triggerViewId);
    }

    public int getPanelId(KeyboardPanel panel) {
        return panel.getBindingTriggerViewId();
    }

    /**
     * Shows the panel of that id at the given height and hides the others; an id of no panel
     * hides the container.
     */
    public void showPanel(int panelId, int height) {
        for (int i = 0; i < panels.size(); i++) {
            ((View) panels.valueAt(i)).setVisibility(panels.keyAt(i) == panelId ? VISIBLE : GONE);
        }
        if (panels.get(panelId) == null) {
            setVisibility(GONE);
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
        setVisibility(VISIBLE);
    }
}
