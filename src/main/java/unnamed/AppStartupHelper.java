package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seemeandroid.R;

import java.util.Locale;

/**
 * The app's languages: the interface language chosen in Settings (UserInfo.appLanguageSelect, an
 * index into R.array.languageCode), applied to the application and to each screen as it starts,
 * and the languages chat translation works between.
 */
public final class AppStartupHelper {

    /**
     * Applies the chosen interface language to the resources of context.
     */
    @SuppressWarnings("deprecation")
    public static void init(Context context) {
        Resources resources = context.getResources();
        String[] codes = resources.getStringArray(R.array.languageCode);
        int index = UserInfo.INSTANCE.getAppLanguageSelect2();
        if (index < 0 || index >= codes.length) {
            return;
        }
        Locale locale = new Locale(codes[index]);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The language the app shows, such as "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Messages are translated from the app's language... */
    public static String getSourceLanguage() {
        return getLanguage();
    }

    /** ...into the language chosen for translation, or the app's language when none was chosen. */
    public static String getTargetLanguage() {
        String code = UserInfo.INSTANCE.getLanguageCode();
        return TextUtils.isEmpty(code) ? getLanguage() : code;
    }
}
