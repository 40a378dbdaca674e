/*
 * Kotlin function object for a failed language-list load: it shows a toast, hides the activity's
 * progress bar and then has the activity show its load-error state. invoke adapts the untyped
 * Function1 call to the typed handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;

public final class LanguageListFailHandler extends Lambda implements Function1 {
   public final LanguageChooseActivity activity;

   public LanguageListFailHandler(LanguageChooseActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onLanguageListFail(Resource<ApiResponse<LanguageInfo>> result) {
      // A null result throws here, before any toast or view change.
      Intrinsics.checkParameterIsNotNull(result, "it");
      ToastUtil.showToast("getLanguageListFail");
      View progressBar = this.activity.findViewById(com.obnotro.seemeandroid.R.id.progressBar);
      // The bar also stops taking layout space.
      ViewUtils.setVisibility(progressBar, View.GONE);
      LanguageChooseActivity.showLoadError(this.activity);
   }

   @Override
   public Object invoke(Object o) {
      // The unchecked cast throws ClassCastException if the argument is not a Resource.
      onLanguageListFail((Resource) o);
      return Unit.INSTANCE;
   }
}
