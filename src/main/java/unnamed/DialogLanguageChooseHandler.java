/*
 * Saves the language the dialog holds once the save call returns: the code and the name are each
 * stored only when non-empty, then the dialog finishes.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.seeme.core.UserInfo;

import com.obnotro.seeme.mvvm.settings.language.LanguageChooseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The chosen translation language was saved: it is stored and the dialog closes.
 */
public final class DialogLanguageChooseHandler extends Lambda implements Function1 {
    public final LanguageChooseDialog dialog;

    public DialogLanguageChooseHandler(LanguageChooseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        String code = LanguageChooseDialog.getLanguageCode(this.dialog);
        // The two checks are separate, so a non-empty code with an empty name updates only the
        // code; a null or empty value leaves the stored one unchanged, and the dialog finishes
        // either way.
        if (!TextUtils.isEmpty(code)) {
            UserInfo.INSTANCE.setLanguageCode(code);
        }
        String name = LanguageChooseDialog.getLanguageName(this.dialog);
        if (!TextUtils.isEmpty(name)) {
            UserInfo.INSTANCE.setLanguage(name);
        }
        this.dialog.finish();
        return Unit.INSTANCE;
    }
}
