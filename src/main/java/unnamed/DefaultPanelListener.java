package unnamed;

import android.util.Log;

/**
 * Logs the emoticon panel opening and closing.
 */
public final class DefaultPanelListener implements PanelHelper.PanelListener {
    @Override
    public void onPanelChange(boolean visible) {
        Log.d("TAG", visible ? "唤起面板" : "隐藏所有面板");
    }
}
