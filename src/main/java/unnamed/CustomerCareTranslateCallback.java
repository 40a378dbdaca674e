package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;

/**
 * Kotlin one-argument lambda that forwards a translation result to the customer care screen.
 * invoke casts its argument to TranslateTextResponse, so any other type throws ClassCastException,
 * then onTranslated checks it and calls CustomerCareActivity.showTranslation; the lambda result is
 * always Unit.
 */
public final class CustomerCareTranslateCallback extends Lambda implements Function1 {
	public CustomerCareTranslateCallback(CustomerCareActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onTranslated(TranslateTextResponse shareId) {
      IntrinsicsKt.checkParameterNotNull(shareId, "it");
     CustomerCareActivity.showTranslation(activity, shareId);
   }

  public final CustomerCareActivity activity;

  @Override
  public Object invoke(Object o) {
      this.onTranslated((TranslateTextResponse) o);
      return Unit.INSTANCE;
   }
}
