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
 * A new interface language was submitted: it is stored and applied, and the app opens again on
 * its main screen so every screen shows it.
 */
public final class LanguageSelectListener extends Lambda implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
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
        this.dialog.dismiss();
        if (index != null && index != this.currentLanguage) {
            Analytics.getInstance().trackEvent("appsettings_language_" + index);
            UserInfo.INSTANCE.setAppLanguageSelect(index);
            AppStartupHelper.init(this.activity.getApplicationContext());
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
