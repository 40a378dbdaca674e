/*
 * Reacts to an environment switch by running the settings activity's login check with timeout; the
 * module and both environment arguments are ignored, so every change triggers the same check.
 */
package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

public final class SettingsEnvironmentListener implements OnEnvironmentChangeListener {
    @Override
    public final void onEnvironmentChanged(ModuleBean moduleBean, EnvironmentBean environmentBean, EnvironmentBean environmentBean1) {
        SettingsActivity.checkLoginWithTimeoutOf(activity);
    }

    public SettingsEnvironmentListener(SettingsActivity activity) {
        this.activity = activity;
    }
    public final SettingsActivity activity;
}
