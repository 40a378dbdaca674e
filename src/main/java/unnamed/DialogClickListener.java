/*
 * onClick builds an AspectJ join point from the static part prepared in the static initializer,
 * and onClickAdvice decides whether onClickBody runs. The throttle keeps the last accepted click
 * time in a tag on the clicked view, so timing is tracked per view. If the aspect is disabled, or
 * no view is found among the arguments, the body runs with no throttling.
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

/**
 * Dismisses the dialog and then calls onLogin. Every click is routed through SingleClickAspect,
 * which can drop repeated clicks.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer, and onClick reads it for every join point, so it must be
     * ready before the first click.
     */
    public static JoinPoint.StaticPart joinPointStaticInfo = null;
    public final AlertDialog dialog;
    public final DialogFactory.LoginListener listener;

    static {
        initJoinPoints();
    }

    public DialogClickListener(AlertDialog dialog,DialogFactory.LoginListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory;
        // Builds the static part once, with a signature for a void onClick that takes one View
        // named v.
        joinPointStaticInfo = (factory = new JoinPointFactory("DialogFactory.java", DialogClickListener.class))
                .createStaticPart("method-execution",
                factory.createMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$53",
                "android.view.View", "v", "", "void"), 1597);
    }

    // Runs the click body unless SingleClickAspect drops a repeated click.
    public static final void onClickAdvice(DialogClickListener target, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(target, view, proceedingJoinPoint);
            return;
        }
        // Records whether the body has started, so that a Throwable thrown by the body itself is
        // rethrown rather than running the body a second time.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods annotated with SingleClick skip throttling entirely.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClickBody(target, view, proceedingJoinPoint);
                    return;
                }
            }
            // Looks for the clicked view among the join point's arguments, because with no view
            // there is nowhere to store a timestamp.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(target, view, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click, which is monotonic and
            // unaffected by wall-clock changes.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // The first click on a view has no stored time, so it is accepted and starts the
            // timing.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(target, view, proceedingJoinPoint);
                return;
            }
            // The aspect judges the gap from the stored time, and a rejected click falls out of
            // the try, so the method returns without running the body.
            if (SingleClickAspect.isClickAllowed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(target, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            // A failure in the throttling logic itself is printed and the body still runs once, so
            // the click is not lost.
            e.printStackTrace();
            onClickBody(target, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(joinPointStaticInfo, this, this, v);
        // The same object is passed as both JoinPoint and ProceedingJoinPoint, which relies on
        // createJoinPoint returning a ProceedingJoinPoint.
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(DialogClickListener target, View view, JoinPoint joinPoint) {
        // The view and join point are unused, and only the stored dialog and listener are touched.
        target.dialog.dismiss();
        target.listener.onLogin();
    }
}
