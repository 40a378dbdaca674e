/*
 * Listener for the premium notice's buy button: an accepted tap closes the dialog and then passes
 * the same view to the caller's listener. onClick turns the tap into an AspectJ join point from
 * clickJoinPoint and gives it to onClickAround. That method filters rapid repeat taps using a
 * timestamp in the tapped view's tag under R.string.singleclick_tag_key before calling
 * dismissAndClick. No instance field changes after construction; the filter's state lives on the
 * view.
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
import org.aspectj.runtime.reflect.Factory;

public final class DismissThenClickHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final AlertDialog dialog;
    /**
     * Wrapped action supplied by showPremiumNoticeDialog; it receives the view only after the
     * dialog has gone.
     */
    public final View.OnClickListener listener;

    public DismissThenClickHandler(AlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // Builds a fresh join point for each tap. onClickAround reads only the ProceedingJoinPoint
        // copy, for its signature and for the argument array that holds the view.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogFactory.java", DismissThenClickHandler.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$20","android.view.View", "v", "", "void"),
                688);
    }

    public static final void onClickAround(DismissThenClickHandler this$0, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect , ProceedingJoinPoint valueHolder) {
        // When the aspect reports itself disabled, the tap skips all timing and no stamp is
        // written.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dismissAndClick(this$0, view, valueHolder);
            return;
        }
        // Records whether dismissAndClick was entered, so the catch block can tell a failure of
        // the action from a failure in the checks.
        boolean dispatched = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    dispatched = true;
                    dismissAndClick(this$0, view, valueHolder);
                    return;
                }
            }
            View targetView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (targetView == null) {
                dispatched = true;
                dismissAndClick(this$0, view, valueHolder);
                return;
            }
            // The first tap on a view finds no stamp and is accepted. Later taps are accepted only
            // when isIntervalElapsed approves the stored stamp, and each acceptance replaces it
            // with the current elapsedRealtime. A rejected tap ends here with no action and no new
            // stamp.
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                dispatched = true;
                dismissAndClick(this$0, view, valueHolder);
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime)) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                dispatched = true;
                dismissAndClick(this$0, view, valueHolder);
            }
        } catch (Throwable th) {
            // A failure from dismissAndClick is rethrown, not retried; a failure in the checks is
            // printed and the tap is still delivered.
            if (dispatched) {
                throw th;
            }
            th.printStackTrace();
            dismissAndClick(this$0, view, valueHolder);
        }
    }

    /**
     * Dismissing comes first, then the listener receives the same tapped view, without this tap's
     * stamp, which the listener's own throttle would take for a second tap. The listener must not
     * be null.
     */
    public static final void dismissAndClick(DismissThenClickHandler this$0, View view, JoinPoint joinPoint) {
        this$0.dialog.dismiss();
        view.setTag(R.string.singleclick_tag_key, null);
        View.OnClickListener onClickListener = this$0.listener;
        onClickListener.onClick(view);
    }

    static {
        // The static field's null initializer comes before this block, so the join point created
        // here is the value onClick later reads.
        ajc$preClinit();
    }
}
