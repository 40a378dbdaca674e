/*
 * A click listener that dismisses an AlertDialog, with each click routed through SingleClickAspect
 * so that rapid repeat clicks can be dropped. onClick builds a join point from the static part
 * prepared in the static initializer and passes it to onClickAroundAdvice. That method decides
 * whether onClickBody, the dismiss itself, runs. The last accepted click time is stored on the
 * clicked view as a tag, so throttling is tracked per view.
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
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogFactory.java */
public final class DismissOnClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer; the join point for every click is built from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AlertDialog val$dialog;

    static {
        initJoinPoints();
    }

    public DismissOnClickListener(AlertDialog dialog) {
        this.val$dialog = dialog;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory;
        onClickStaticPart = (factory = new JoinPointFactory("DialogFactory.java", DismissOnClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$21",
                "android.view.View", "v", "", "void"), 695);
    }

    // Runs the click only if the aspect lets it through; repeated clicks within the interval are dropped.
    public static final void onClickAroundAdvice(DismissOnClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect switched off, every click dismisses the dialog.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        // Records whether the body has started, so the catch block can tell a failure in the body
        // from a failure in the throttling checks.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked SingleClick are never throttled.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // With no View among the join point's arguments there is nothing to throttle on, so
            // the click proceeds.
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // First click on this view: store the time and run.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // When the click is not allowed, the method ends without dismissing and leaves the
            // stored time unchanged, so the interval counts from the last accepted click.
            if (SingleClickAspect.isClickAllowed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Errors from the body are rethrown. Errors from the checks are printed, and the click
            // still runs.
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The view and join point are not used; only the dialog is dismissed.
     */
    public static final void onClickBody(DismissOnClickListener listener, View view, JoinPoint joinPoint) {
        listener.val$dialog.dismiss();
    }
}
