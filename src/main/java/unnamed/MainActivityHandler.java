/*
 * Function object that takes a MaterialDialog and requests the overlay permission for the main
 * activity; the dialog is only null-checked, not otherwise used.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.main.MainActivity;

public final class MainActivityHandler extends Lambda implements Function1 {
   public final MainActivity activity;

   public MainActivityHandler(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void handleMainUpdate(MaterialDialog dialogBuilder) {
      Intrinsics.checkParameterIsNotNull(dialogBuilder, "it");
      PermissionUtils.requestOverlayPermission(this.activity);
   }

   @Override
   public Object invoke(Object o) {
      // Any argument that is not a MaterialDialog fails this cast.
      handleMainUpdate((MaterialDialog) o);
      return Unit.INSTANCE;
   }
}
