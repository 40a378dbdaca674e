/*
 * Kotlin one-argument lambda for the language dialog's confirm action: it sends the dialog's
 * chosen language code to the dialog's view model and returns Unit.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.seeme.mvvm.settings.language.LanguageChooseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm button: saves the picked translation language.
 */
public final class LanguageConfirmClickListener extends Lambda implements Function1 {
    public final LanguageChooseDialog dialog;

    public LanguageConfirmClickListener(LanguageChooseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        String code = LanguageChooseDialog.getLanguageCode(this.dialog);
        // With no code picked yet (null or empty), confirming does nothing and no request starts;
        // the lambda's own argument is never used.
        if (!TextUtils.isEmpty(code)) {
            LanguageChooseDialog.getViewModel(this.dialog).chooseLanguage(code);
        }
        return Unit.INSTANCE;
    }
}
