/*
 * Handles a loaded WheelConfigResponse for PremiumLuckyWheelActivity. It stores the config on the
 * activity, logs a success event and fills the wheel adapter with the config's list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;

public final class LuckyWheelConfigHandler extends Lambda implements Function1 {
   public final PremiumLuckyWheelActivity activity;

   @Override
   public Object invoke(Object value) {
      this.onConfigLoaded((WheelConfigResponse) value);
      return Unit.INSTANCE;
   }

   public final void onConfigLoaded(WheelConfigResponse config) {
      IntrinsicsKt.checkParameterNotNull(config, "it");
      PremiumLuckyWheelActivity.setWheelConfig(this.activity, config);
      Analytics.getInstance().logEvent("vip_lucky_wheel_config_success");
      // The adapter gets only the list; the call above keeps the whole response on the activity.
      this.activity.getWheelAdapter().setData(config.getList$app_googleplayRelease());
   }

   public LuckyWheelConfigHandler(PremiumLuckyWheelActivity activity) {
      super(1);
      this.activity = activity;
   }
}
