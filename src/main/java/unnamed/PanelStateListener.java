package unnamed;

import android.util.Log;

/**
 * Logs the system keyboard opening and closing.
 */
public final class PanelStateListener implements PanelHelper.KeyboardListener {
    @Override
    public void onKeyboardChange(boolean visible) {
        Log.d("TAG", "系统键盘是否可见 : " + visible);
    }
}
