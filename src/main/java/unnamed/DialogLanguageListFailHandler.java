package unnamed;


import com.obnotro.seeme.mvvm.settings.language.LanguageChooseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The options could not be loaded: shows why and lists the built-in languages instead.
 */
public final class DialogLanguageListFailHandler extends Lambda implements Function1 {
    public final LanguageChooseDialog dialog;

    public DialogLanguageListFailHandler(LanguageChooseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        ToastUtil.show(((Resource) o).getErrorMessage());
        LanguageChooseDialog.invokeLoadLanguages(this.dialog);
        return Unit.INSTANCE;
    }
}
