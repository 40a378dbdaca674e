/*
 * A settings list listener that keeps the settings activity; it declares no methods of its own.
 */
package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.obnotro.seeme.ui.adapter.SettingsAdapter;

public final class SettingsItemClickListener implements SettingsAdapter.OnSettingsListener {

    public final SettingsActivity activity;

    public SettingsItemClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
