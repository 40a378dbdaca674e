/*
 * Dismisses an AlertDialog on click, passing the click through SingleClickAspect so that repeated
 * clicks on one view inside its interval are dropped. onClick builds a JoinPoint from the static
 * part set when the class loads and hands it to onClickAdvice, which decides whether to call
 * onClickBody, the step that dismisses the dialog. The time of the last accepted click is kept as
 * a tag on the clicked view, not in this listener.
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

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Set by initStaticParts from the static initializer, so it is filled before any onClick can
     * run.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    @Override
    public void onClick(View v) {
        // The same object is passed both as JoinPoint and cast to ValueHolder, so it must be both
        // or the cast throws ClassCastException.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    /**
     * Runs the click body unless a repeated click arrives before the single-click interval has passed.
     */
    public static final void onClickAdvice(DismissDialogClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspectOf, ValueHolder valueHolder) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onClickBody(listener, view, valueHolder);
            return;
        }
        // Records whether the body has started, so the catch block can tell a failure in the body
        // from a failure in the checks.
        boolean ran = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // Methods annotated with SingleClick skip the interval check and always run.
                boolean b = method != null && method.isAnnotationPresent(SingleClick.class);
                if (b) {
                    ran = true;
                    onClickBody(listener, view, valueHolder);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findView(aspectOf, valueHolder.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, valueHolder);
                return;
            }
            Long lastViewTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastViewTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                onClickBody(listener, view, valueHolder);
                return;
            }
            // If the interval has not passed, the body is skipped and the tag is kept, so the wait
            // counts from the last accepted click, not the last attempt.
            if (SingleClickAspect.isIntervalElapsed(aspectOf, lastViewTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                onClickBody(listener, view, valueHolder);
                return;
            }
        } catch (Throwable e) {
            // A failure from the body is rethrown, so the dialog is not dismissed a second time; a
            // failure in the checks is logged and the click still goes through.
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            onClickBody(listener, view, valueHolder);
        }
    }

    public static final void onClickBody(DismissDialogClickListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    public static void initStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DismissDialogClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$46", "android.view.View", "v", "", "void"), 1487);
    }
}
