/*
 * Stateless Kotlin function object run with a Payload. It checks that the argument is non-null and
 * shows the invite-code bind success toast, and the untyped invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BindInviteCodeSuccessHandler extends Lambda implements Function1 {
   /**
    * Created once in the static initializer and shared, since the handler has no fields.
    */
   public static final BindInviteCodeSuccessHandler INSTANCE;

   public final void onBindSuccess(Payload it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      ToastUtil.showToast(com.obnotro.seemeandroid.R.string.bind_invite_code_success);
   }

   @Override
   public Object invoke(Object o) {
      onBindSuccess((Payload) o);
      return Unit.INSTANCE;
   }

   public BindInviteCodeSuccessHandler() {
      super(1);
   }

   static {
      BindInviteCodeSuccessHandler handler = new BindInviteCodeSuccessHandler();
      INSTANCE = handler;
   }
}
