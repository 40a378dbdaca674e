/*
 * Click listener that dismisses a dialog fragment and then finishes its activity, with each click
 * routed through a throttling around-advice. onClick builds a join point from static info that the
 * static initializer sets up once, and passes it to onClickAroundAdvice together with the aspect
 * instance. The advice calls onClickBody straight away when throttling is off, when no clicked
 * view is found, or when the method carries SingleClick. Otherwise it keeps the last accepted
 * click time as a tag on the view and drops clicks that fall inside the interval.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    /**
     * Assigned by initStaticInfo from the static block, so it is set before any onClick builds a
     * join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticInfo = null;
    public final FragmentActivity activity;
    public final DialogFragment dialogFragment;

    static {
        initStaticInfo();
    }

    public DismissDialogClickListener2(DialogFragment dialogFragment, FragmentActivity activity) {
        this.dialogFragment = dialogFragment;
        this.activity = activity;
    }

    public static void initStaticInfo() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DismissDialogClickListener2.class);
        onClickStaticInfo = factory.createStaticInfo("method-execution",
                factory.createMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$44",
                        "android.view.View", "v", "", "void"), 1376);
    }

    /**
     * Runs the click body unless the same view was clicked again within the aspect's interval.
     */
    public static final void onClickAroundAdvice(DismissDialogClickListener2 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        // Records whether onClickBody has started, so the catch block can tell the two failures
        // apart: a failure in the body is rethrown, and a failure in the throttle checks is
        // printed before the body runs anyway.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked SingleClick bypass throttling entirely.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last click that ran, so a missing tag marks
            // the first click, which runs and stores its time.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // When the interval has not passed, control leaves the try without calling the body,
            // so the click is dropped and the stored time stays at the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // This listener is passed as both this and target, and the clicked view is the only
        // argument.
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(onClickStaticInfo, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The dialog is dismissed before the host activity is finished, and joinPoint is not read
     * here.
     */
    public static final void onClickBody(DismissDialogClickListener2 listener, View view, JoinPoint joinPoint) {
        listener.dialogFragment.dismiss();
        listener.activity.finish();
    }
}
