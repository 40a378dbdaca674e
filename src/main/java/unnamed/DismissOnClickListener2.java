/*
 * Dismisses a bottom sheet dialog on click, after a single-click debounce check. onClick wraps the
 * click in a join point built from the static part prepared by initJoinPoints, then hands it to
 * aroundOnClick, which decides whether dismissDialog runs. The debounce state is the last accepted
 * click time, stored as a tag on the clicked view under R.string.singleclick_tag_key, so each view
 * is debounced on its own. The static block runs initJoinPoints when the class loads, so
 * joinPointStaticPart is set before any instance can receive a click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

public final class DismissOnClickListener2
        implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  @Override
    public void onClick(View view) {
        JoinPoint join = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
        aroundOnClick(this, view, join, SingleClickAspect.aspectOf(), (ValueHolder)join);
  }

  // Runs the click only when the aspect is off, the method is annotated, or the debounce interval has passed.
  public static final void aroundOnClick(DismissOnClickListener2 listener, View call, JoinPoint join, SingleClickAspect aspect, ValueHolder joinPoint) {
    if (!SingleClickAspect.isEnabled(aspect)) {
      dismissDialog(listener, call, joinPoint);
    } else {
      // Records whether dismissDialog has started: an exception thrown by the dismiss itself is
      // rethrown, while an exception from the checks before it is printed and the dismiss still
      // runs once.
      boolean ran = false;
      try {
        Signature signature = joinPoint.getSignature();
        boolean annotated;
        if (signature instanceof MethodSignature) {
          Method method = ((MethodSignature) signature).getMethod();
          annotated = method != null && method.isAnnotationPresent(SingleClick.class);
          if (annotated) {
            ran = true;
            dismissDialog(listener, call, joinPoint);
            return;
          }
        }

        View clickedView = SingleClickAspect.findView(aspect, joinPoint.getArgs());
        if (clickedView == null) {
          ran = true;
          dismissDialog(listener, call, joinPoint);
          return;
        }

        // A view with no tag is on its first click and dismisses at once; on later clicks the
        // dismiss runs only if the aspect reports that the interval since the stored time has
        // passed, and otherwise the click is dropped without resetting the time.
        Long lastClickTime = (Long)clickedView.getTag(R.string.singleclick_tag_key);
        if (lastClickTime == null) {
          clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
          ran = true;
          dismissDialog(listener, call, joinPoint);
        } else if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime)) {
          clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
          ran = true;
          dismissDialog(listener, call, joinPoint);
        }
      } catch (Throwable e) {
        if (ran) {
          throw e;
        }
        e.printStackTrace();
        dismissDialog(listener, call, joinPoint);
      }

    }
  }

  public static void initJoinPoints() {
    JoinPointFactory getF = new JoinPointFactory("DialogFactory.java", DismissOnClickListener2.class);
    joinPointStaticPart = getF.makeMethodExecution("method-execution", getF.makeMethodStaticPart("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$34", "android.view.View", "v", "", "void"), 1027);

  }

  /**
   * Only the held dialog is used; the view and join point arguments play no part.
   */
  public static final void dismissDialog(DismissOnClickListener2 listener, View view, JoinPoint joinPoint) {
    listener.dialog.dismiss();
  }

  public DismissOnClickListener2(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  public static JoinPoint.StaticPart joinPointStaticPart = null;
  static {
    initJoinPoints();
  }
}
