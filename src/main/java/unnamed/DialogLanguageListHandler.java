/*
 * Takes the loaded language list, sets each item's itemType to 2 and appends the items after the
 * dialog adapter's existing data.
 */
package unnamed;

import com.obnotro.seeme.model.response.LanguageInfo;

import com.obnotro.seeme.mvvm.settings.language.LanguageChooseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loaded language options in the dialog list.
 */
public final class DialogLanguageListHandler extends Lambda implements Function1 {
    public final LanguageChooseDialog dialog;

    public DialogLanguageListHandler(LanguageChooseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        ApiResponse<LanguageInfo> response = (ApiResponse<LanguageInfo>) o;
        for (LanguageInfo info : response.getList()) {
            // The items are changed in place, so the adapter receives the same objects with their
            // view type already set.
            info.itemType = 2;
        }
        LanguageChooseDialog.getAdapter(this.dialog).addData(response.getList());
        return Unit.INSTANCE;
    }
}
