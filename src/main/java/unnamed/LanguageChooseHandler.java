/*
 * Runs when a language choice completes. When the activity's view type is 1, it stores the chosen
 * language code and name in UserInfo, opens MainActivity with any aid as an extra, and finishes
 * the chooser. For any other view type it does nothing. The payload only has to be non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Intent;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;

public final class LanguageChooseHandler
extends Lambda
implements Function1 {
    public final LanguageChooseActivity activity;

    public final void handleResult(Payload payload) {
        Intrinsics.checkParameterIsNotNull(payload, "it");
        if (LanguageChooseActivity.getViewType(this.activity) == 1) {
            String string = LanguageChooseActivity.getCurrentLanguageCode(this.activity);
            // A null or empty code is skipped, so the value already stored is not overwritten with
            // a blank one.
            if (string != null && !(string.length() == 0)) {
                UserInfo.INSTANCE.setLanguageCode(string);
            }
            // The same local is reused, first for the language name and then for the aid.
            if ((string = LanguageChooseActivity.getSelectedLanguageName(this.activity)) != null && !(string.length() == 0)) {
                UserInfo.INSTANCE.setLanguage(string);
            }
            Intent intent = new Intent(this.activity, MainActivity.class);
            string = LanguageChooseActivity.getAid(this.activity);
            // The aid extra is added only when it is present and non-empty.
            if (string != null && !(string.length() == 0)) {
                intent.putExtra("aid", string);
            }
            this.activity.startActivity(intent);
            // Finishing after the start removes the chooser, so pressing back from the main screen
            // does not return to it.
            this.activity.finish();
        }
    }

    @Override
    public Object invoke(Object object) {
        this.handleResult((Payload)object);
        return Unit.INSTANCE;
    }

    public LanguageChooseHandler(LanguageChooseActivity languageChooseActivity) {
        super(1);
        this.activity = languageChooseActivity;
    }
}
