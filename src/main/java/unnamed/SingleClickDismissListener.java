/*
 * Dismisses an AlertDialog on click, routed through a single-click AspectJ aspect that drops
 * repeated clicks arriving too soon. onClick builds a join point from the static part created in
 * the class initializer and hands it to clickAround, which decides whether dismissDialog runs. The
 * last accepted click time is stored as a tag on the clicked view, so the throttle state lives
 * with the view, not with this listener.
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

public final class SingleClickDismissListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        clickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public SingleClickDismissListener(AlertDialog lDialog) {
        this.dialog = lDialog;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", SingleClickDismissListener.class);
        // Built once from the static initializer; onClick relies on this static part being set
        // before any click.
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$52", "android.view.View", "v", "", "void"), 1574);
    }

    public static final void dismissDialog(SingleClickDismissListener thiz, View v, JoinPoint joinPoint) {
        thiz.dialog.dismiss();
    }

    static {
        initJoinPoints();
    }

    // Runs the click only if the aspect is off, the method opts out, or enough time passed since the last click.
    public static final void clickAround(SingleClickDismissListener thiz, View v, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder holder) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            dismissDialog(thiz, v, holder);

        } else {
            boolean ran = false;
            try {
                Signature signature = holder.getSignature();
                boolean annotated = false;
                if (signature instanceof MethodProvider) {
                    Method method = ((MethodProvider) signature).getMethod();
                    // A method carrying the SingleClick annotation skips throttling entirely.
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        annotated = true;
                    }

                    if (annotated) {
                        ran = true;
                        dismissDialog(thiz, v, holder);
                        return;
                    }
                }

                View clickedView = SingleClickAspect.findView(aspect, holder.getArgs());
                // With no view among the arguments there is nothing to store a time on, so the
                // click runs unthrottled.
                if (clickedView == null) {
                    ran = true;
                    dismissDialog(thiz, v, holder);
                    return;
                }

                // The tag holds SystemClock.elapsedRealtime() of the last accepted click, a
                // monotonic clock unaffected by wall-clock changes.
                Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
                // The first click on a view has no stored time, so it is accepted and stamps the
                // current time.
                if (lastClickTime == null) {
                    clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                    ran = true;
                    dismissDialog(thiz, v, holder);
                    return;
                }

                // If the interval has not elapsed no branch runs and the click is dropped; the
                // stored time is left as is, so the interval counts from the last accepted click.
                if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime)) {
                    clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                    ran = true;
                    dismissDialog(thiz, v, holder);
                    return;
                }
            } catch (Throwable e) {
                // Errors thrown after the dismiss started are rethrown. Errors in the checks
                // before that are printed and the dialog is dismissed anyway, so a failing check
                // does not swallow the click.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                dismissDialog(thiz, v, holder);
            }

        }
    }

    public final AlertDialog dialog;
    public static JoinPoint.StaticPart clickJoinPoint;


}
