/*
 * View click listener that passes each click through up to two throttles before running the
 * onSafeClick function. onClick builds a join point for the single-click aspect; checkSingleClick
 * applies the aspect's per-view check, kept in the view's tag, and throttleClick then applies this
 * listener's own interval, kept in lastClickTime. A click reaches onSafeClick only if
 * throttleClick allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class SafeClickListener implements View.OnClickListener {
   public static JoinPoint.StaticPart clickJoinPoint;
   public int intervalMillis;
   /**
    * Elapsed-realtime of the last accepted click; starts at 0, so the first click passes once the
    * device has been up longer than the interval.
    */
   public long lastClickTime;
   public final Function1<View, Unit> onSafeClick;

   static {
      initPointcuts();
   }

   public SafeClickListener(int intervalMillis, Function1<? super View, Unit> onSafeClick) {
      IntrinsicsKt.checkParameterNotNull(onSafeClick, "onSafeClick");
      this.intervalMillis = intervalMillis;
      this.onSafeClick = (Function1<View, Unit>) onSafeClick;
   }

   public static void initPointcuts() {
      JoinPointFactory factory = new JoinPointFactory("SafeClickListener.kt", SafeClickListener.class);
      clickJoinPoint = factory.createStaticPart("method-execution", factory.createMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.SafeClickListener", "android.view.View", "v", "", "void"), 0);
   }

   public static final void throttleClick(SafeClickListener listener, View view, JoinPoint ignoredUnusedJoinPoint) {
      IntrinsicsKt.checkParameterNotNull(view, "v");
      // Example with 500 ms: after a click accepted at 10000, one at 10300 (300 < 500) is dropped
      // without moving lastClickTime, and one at 10600 is accepted.
      if (SystemClock.elapsedRealtime() - listener.lastClickTime < listener.intervalMillis) {
         return;
      }

      // Stamped before calling onSafeClick, so a click fired from inside it is measured from this
      // one.
      listener.lastClickTime = SystemClock.elapsedRealtime();
      listener.onSafeClick.invoke(view);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, view);
      checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
   }

   // Default-argument constructor: bit 0 of the mask selects the 500 ms interval.
   public SafeClickListener(int intervalMillis, Function1 onSafeClick, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 500 : intervalMillis, onSafeClick);
   }

   public static final void checkSingleClick(SafeClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder valueHolder) {
      if (!SingleClickAspect.isEnabled(aspect)) {
         throttleClick(listener, view, valueHolder);
         return;
      } else {
         label54: {
            try {
               // Methods carrying SingleClick skip the per-view check and go straight to this
               // listener's throttle.
               Signature signature = valueHolder.getSignature();
               if (signature instanceof MethodProvider) {
                  Method method = ((MethodProvider) signature).getMethod();
                  boolean annotated;
                  if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                     annotated = true;
                  } else {
                     annotated = false;
                  }

                  if (annotated) {
                     throttleClick(listener, view, valueHolder);
                     return;
                  }
               }

               View targetView = SingleClickAspect.findView(aspect, valueHolder.getArgs());
               if (targetView == null) {
                  throttleClick(listener, view, valueHolder);
                  return;
               }

               // The per-view time lives in the view's tag under singleclick_tag_key, so every
               // listener checking the same view shares it.
               Long lastClick = (Long) targetView.getTag(R.string.singleclick_tag_key);
               if (lastClick == null) {
                  targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                  throttleClick(listener, view, valueHolder);
                  return;
               }

               // Too soon for the per-view check: fall to the final return, so throttleClick is
               // not reached.
               if (!SingleClickAspect.isIntervalElapsed(aspect, lastClick)) {
                  break label54;
               }

               targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
               throttleClick(listener, view, valueHolder);
               return;
            } catch (Throwable error) {
               // A failure in the checks is printed and the click then goes on to throttleClick.
               error.printStackTrace();
            }

            throttleClick(listener, view, valueHolder);
            return;
         }

         return;
      }
   }
}
