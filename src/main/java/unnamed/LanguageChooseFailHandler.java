package unnamed;

import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saving the chosen language failed: shows why; the screen stays open to try again.
 */
public final class LanguageChooseFailHandler extends Lambda implements Function1 {
    public final LanguageChooseActivity activity;

    public LanguageChooseFailHandler(LanguageChooseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object resource) {
        ToastUtil.show(((Resource) resource).getErrorMessage());
        return Unit.INSTANCE;
    }
}
