package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

/**
 * Kotlin one-argument lambda used as a click handler: for the tapped view it records the
 * "infoedit_camera_click" analytics event, then asks the held edit activity to open the camera
 * with false.
 */
public final class CameraClickHandler extends Lambda implements Function1 {
   public final UserInfoEditActivity activity;

   public final void invoke(View it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      Analytics.getInstance().trackEvent("infoedit_camera_click");
      UserInfoEditActivity.openCamera(this.activity, false);
   }

   public CameraClickHandler(UserInfoEditActivity activity) {
      // Arity 1 matches the single View argument.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View)view);
      // Function1's erased signature must return an object, so the typed call is wrapped and Unit
      // is returned.
      return Unit.INSTANCE;
   }
}
