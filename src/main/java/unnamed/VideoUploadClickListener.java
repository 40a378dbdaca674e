/*
 * Handles clicks on the video upload screen's control that toggles delete mode. onClick wraps each
 * click in an AspectJ join point built from a static part created at class load. onClickAspect
 * then applies the single-click throttle before calling toggleDeleteVisibility, which flips the
 * activity's delete flag and syncs the delete layout and the video adapter to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class VideoUploadClickListener implements View.OnClickListener {
   public final UserInfoVideoUploadActivity activity;
   public static JoinPoint.StaticPart joinPoint = null;

   // Skips the click when it repeats within the aspect's interval, unless the method is annotated.
   public static final void onClickAspect(final VideoUploadClickListener listener, View view, JoinPoint point, SingleClickAspect aspect, ProceedingJoinPoint context) {
      if (!SingleClickAspect.isEnabled(aspect)) {
         toggleDeleteVisibility(listener, view, point);
      } else {
         // Records whether the click body has started. The catch then rethrows failures from the
         // body, but only logs failures in the throttle checks and runs the click anyway.
         boolean ran = false;
         try {
            Signature signature = context.getSignature();
            // Only a MethodSignature exposes a Method to check for SingleClick; any other
            // signature goes on to the timestamp check.
            if (signature instanceof MethodSignature) {
               Method method = ((MethodSignature)signature).getMethod();
               boolean annotated;
               if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                  annotated = true;
               } else {
                  annotated = false;
               }

               if (annotated) {
                  ran = true;
                  toggleDeleteVisibility(listener, view, point);
                  return;
               }
            }

            // The timestamp lives on a View found among the call arguments. With no such View
            // there is nowhere to store it, so the click runs unthrottled.
            View target = SingleClickAspect.findView(aspect, context.getArgs());
            if (target == null) {
               ran = true;
               toggleDeleteVisibility(listener, view, point);
               return;
            }

            int tagKey = R.string.singleclick_tag_key;
            // Each view keeps its own last-run time as a Long tag under a resource key, in
            // SystemClock.elapsedRealtime milliseconds.
            Long lastClick = (Long)target.getTag(tagKey);
            if (lastClick == null) {
               target.setTag(tagKey, SystemClock.elapsedRealtime());
               ran = true;
               toggleDeleteVisibility(listener, view, point);
               return;
            }

            long lastClickTime = lastClick.longValue();
            // A click that runs stores a new time. A too-early click falls out of the try and
            // returns without running, leaving the stored time as it is, so the interval counts
            // from the last click that ran.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime)) {
               target.setTag(tagKey, SystemClock.elapsedRealtime());
               ran = true;
               toggleDeleteVisibility(listener, view, point);
               return;
            }
         } catch (Throwable e) {
            if (ran) {
               throw e;
            }
            e.printStackTrace();
            toggleDeleteVisibility(listener, view, point);
         }
      }

   }

   public static final void toggleDeleteVisibility(final VideoUploadClickListener listener, final View view, JoinPoint point) {
      if (!UserInfoVideoUploadActivity.getDeleteMode(listener.activity)) {
         UserInfoVideoUploadActivity activity = listener.activity;
         // Either branch inverts the flag with XOR, so each call turns false into true or true
         // into false.
         UserInfoVideoUploadActivity.setDeleteMode(activity, UserInfoVideoUploadActivity.getDeleteMode(activity) ^ true);
      } else {
         UserInfoVideoUploadActivity activity = listener.activity;
         UserInfoVideoUploadActivity.setDeleteMode(activity, UserInfoVideoUploadActivity.getDeleteMode(activity) ^ true);
      }

      // Reads the flag after the flip: the delete layout becomes VISIBLE on entering delete mode,
      // and GONE, taking no space, on leaving it.
      if (UserInfoVideoUploadActivity.getDeleteMode(listener.activity)) {
         View deleteLayout = listener.activity.findViewById(R.id.delete_ll);
         Intrinsics.checkNotNullExpressionValue(deleteLayout, "findViewById<LinearLayout>(R.id.delete_ll)");
         ((LinearLayout)deleteLayout).setVisibility(View.VISIBLE);
      } else {
         View deleteLayout = listener.activity.findViewById(R.id.delete_ll);
         Intrinsics.checkNotNullExpressionValue(deleteLayout, "findViewById<LinearLayout>(R.id.delete_ll)");
         ((LinearLayout)deleteLayout).setVisibility(View.GONE);
      }

      // The adapter gets the same flag, so the list items match the layout.
      UserInfoVideoUploadActivity.getVideoAdapter(listener.activity).setDeleteMode(UserInfoVideoUploadActivity.getDeleteMode(listener.activity));
   }

   @Override
   public final void onClick(View view) {
      // The join point carries this listener and the clicked view. It is passed both as the plain
      // point and as the proceeding context whose signature onClickAspect inspects.
      JoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
      onClickAspect(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)point);
   }

   static {
      initJoinPoints();
   }

   public static void initJoinPoints() {
      JoinPointFactory factory = new JoinPointFactory("UserInfoVideoUploadActivity.kt", VideoUploadClickListener.class);
      joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity$setViewsAndEvents$1", "android.view.View", "it", "", "void"), 214);
   }

   public VideoUploadClickListener(UserInfoVideoUploadActivity activity) {
      this.activity = activity;
   }
}
