/*
 * Handles a loaded language list for the language chooser: it shows a toast, hides the progress
 * bar, hands the list to the activity and its adapter, and restores a saved selection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;

public final class LanguageListHandler extends Lambda implements Function1 {
    public final LanguageChooseActivity activity;


    public final void onLanguageListLoaded(ApiResponse<LanguageInfo> languageResponse) {
        IntrinsicsKt.checkParameterNotNull(languageResponse, "it");
        ToastUtil.show("getLanguageListSuccess");


        // Hides the progress bar once the list arrives.
        ViewUtils.setVisibility(activity.findViewById(com.obnotro.seemeandroid.R.id.progressBar), View.GONE);

        LanguageChooseActivity.invokeApplyLanguageItems(activity, languageResponse.getList());


        // Обновление адаптера
        LanguageChooseActivity.getAdapter(activity).addData(languageResponse.getList());
        // Selection is restored only when the view type is 0 and a position was saved; -1 marks no
        // saved position, so setSelectedPosition is skipped.
        if (LanguageChooseActivity.getViewType(activity) == 0) {
            if (LanguageChooseActivity.getCurrentPosition(activity) != -1)
                LanguageChooseActivity.getAdapter(activity).setSelectedPosition(LanguageChooseActivity.getCurrentPosition(activity));
        }
    }


    @Override
    public Object invoke(Object p1) {
        // The unchecked cast throws ClassCastException for anything but an ApiResponse; Unit is
        // returned to satisfy Function1.
        onLanguageListLoaded((ApiResponse<LanguageInfo>) p1);
        return Unit.INSTANCE;
    }


    public LanguageListHandler(LanguageChooseActivity activity) {
        super(1);
        this.activity = activity;
    }
}
