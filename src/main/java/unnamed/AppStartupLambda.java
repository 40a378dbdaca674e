/*
 * Kotlin function object that takes a MaterialDialog, checks only that it is non-null, and then
 * initializes package utilities from the captured App's context and package name. The untyped
 * invoke casts its argument and returns Unit.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.core.App;

public final class AppStartupLambda extends Lambda implements Function1 {
   public final App this$0;

   public AppStartupLambda(App app) {
      super(1);
      this.this$0 = app;
   }

   public final void onAppStart(MaterialDialog it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      PackageUtils.initPackage(this.this$0.getAppContext(), this.this$0.getPackageName());
   }

   @Override
   public Object invoke(Object o) {
      onAppStart((MaterialDialog) o);
      return Unit.INSTANCE;
   }
}
