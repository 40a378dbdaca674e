/*
 * Kotlin one-argument lambda that closes the language dialog once a result arrives: invoke casts
 * its argument to Resource, and onResultFinished checks it and finishes the dialog whatever the
 * resource holds, then Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseDialog;

public final class LanguageFinishCallback extends Lambda implements Function1 {
	public LanguageFinishCallback(LanguageChooseDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void onResultFinished(Resource<Payload> shareId) {
      IntrinsicsKt.checkParameterNotNull(shareId, "it");
      this.dialog.finish();
   }

   public final LanguageChooseDialog dialog;


@Override
   public Object invoke(Object o) {
      this.onResultFinished((Resource) o);
      return Unit.INSTANCE;
   }
}
