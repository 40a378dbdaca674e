/*
 * Dismisses an AlertDialog on click, guarded by a single-click throttle. onClick wraps the call in
 * a join point built from the static part that is prepared when the class loads. onClickAround
 * then checks the SingleClickAspect, the SingleClick annotation and a timestamp stored on the
 * clicked view before it runs onClickBody. The timestamp is kept on the view under
 * singleclick_tag_key, so the throttle applies per view rather than per listener.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

public final class DialogDismissClickListener implements View.OnClickListener {
   /**
    * This is set once in the static initializer, which runs before any instance exists, so it is
    * ready before the first click.
    */
   public static JoinPoint.StaticPart joinPoint = null;
   public final AlertDialog dialog;

   @Override
   public void onClick(View view) {
      // The listener acts as both this and target of the join point, and the clicked view is its
      // only argument.
      JoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
      onClickAround(this, view, point, SingleClickAspect.aspectOf(), (ValueHolder) point);
   }

   public static void createJoinPoints() {
      JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DialogDismissClickListener.class);
      // This signature names the original click handler, and its method is checked for
      // SingleClick.
      joinPoint = factory.makeJoinPointStaticPart("method-execution", factory.makeSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$49", "android.view.View", "v", "", "void"), 1534);
   }

   static {
      createJoinPoints();
   }

   public DialogDismissClickListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   // Runs the click body only if no other click on the same view happened within the throttle interval
   public static final void onClickAround(DialogDismissClickListener listener, View view, JoinPoint point,
         SingleClickAspect aspect, ValueHolder proceedingPoint) {
      // When the aspect is disabled, the body runs at once and no timestamp is read or written.
      if (!SingleClickAspect.isEnabled(aspect)) {
         onClickBody(listener, view, proceedingPoint);
         return;
      }
      boolean ran = false;
      try {
         Signature signature = proceedingPoint.getSignature();
         if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            // A method marked with SingleClick skips the timing check and always runs the body.
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
               ran = true;
               onClickBody(listener, view, proceedingPoint);
               return;
            }
         }
         View clickedView = SingleClickAspect.findClickedView(aspect, proceedingPoint.getArgs());
         // If no view is found among the arguments there is nothing to time, so the click goes
         // through.
         if (clickedView == null) {
            ran = true;
            onClickBody(listener, view, proceedingPoint);
            return;
         }
         Long lastClick = (Long) clickedView.getTag(R.string.singleclick_tag_key);
         // On the first click for this view, the time is recorded and the body runs.
         if (lastClick == null) {
            clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
            ran = true;
            onClickBody(listener, view, proceedingPoint);
            return;
         }
         // When the aspect refuses the click, the method returns without running the body and the
         // old timestamp stays, so further clicks are timed from the last accepted one.
         if (SingleClickAspect.isClickAllowed(aspect, lastClick.longValue())) {
            clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
            ran = true;
            onClickBody(listener, view, proceedingPoint);
            return;
         }
      } catch (Throwable e) {
         // The flag tells a failure inside the body, which is rethrown, apart from a failure in
         // the throttle logic. A throttle failure is logged and the body runs anyway, so the
         // dialog still closes.
         if (ran) {
            throw e;
         }
         e.printStackTrace();
         onClickBody(listener, view, proceedingPoint);
      }
   }

   public static final void onClickBody(DialogDismissClickListener listener, View view, JoinPoint point) {
      listener.dialog.dismiss();
   }
}
