/*
 * Runs after an invite code bind succeeds: it logs an analytics event, sets the user's show-bind
 * flag to 0, shows a success toast and finishes the owning InviteCodeActivity. invoke forwards its
 * single argument to onBindSuccess and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.invite.InviteCodeActivity;
import com.obnotro.seemeandroid.R;

public final class BindInviteCodeCallback extends Lambda implements Function1 {

   public final InviteCodeActivity this$0;

   public BindInviteCodeCallback(InviteCodeActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   public final void onBindSuccess(Payload payload) {
      IntrinsicsKt.checkParameterNotNull(payload, "it");
      Analytics.getInstance().logEvent("bind_invite_code_success");
      UserInfo.INSTANCE.setShowBind(0);
      ToastUtil.showToast(R.string.bind_invite_code_success);
      this.this$0.finish();
   }

   @Override
   public Object invoke(Object value) {
      this.onBindSuccess((Payload) value);
      return Unit.INSTANCE;
   }
}
