package unnamed;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A language picked in the settings' language dialog: it is kept and applied, and the app starts
 * again from the main screen so every screen shows it. Picking the current one changes nothing.
 */
public final class LanguageSelectListener extends Lambda<Unit> implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    public final MaterialDialog dialog;
    public final SettingsActivity activity;
    public final int currentLanguage;

    public LanguageSelectListener(MaterialDialog dialog, SettingsActivity activity, int currentLanguage) {
        super(3);
        this.dialog = dialog;
        this.activity = activity;
        this.currentLanguage = currentLanguage;
    }

    @Override
    public Unit invoke(MaterialDialog materialDialog, Integer index, CharSequence text) {
        if (index != currentLanguage) {
            UserInfo.INSTANCE.setAppLanguageSelect(index);
            AppStartupHelper.init(activity.getApplicationContext());
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
