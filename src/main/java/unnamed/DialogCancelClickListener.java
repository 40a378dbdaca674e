/*
 * Dismisses an AlertDialog on click, but only after a single-click guard lets the click through.
 * onClick wraps each click in a join point built from a static part that the static block prepares
 * once, and passes it with the shared SingleClickAspect to onClickAspect. That method either calls
 * dismissDialog or drops the click. The time of the last accepted click is kept as a tag on the
 * clicked view.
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

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * Set once by initJoinPoints while the class initializes, and read by each onClick call.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final AlertDialog dialog;

    static {
        initJoinPoints();
    }

    public DialogCancelClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    public static void initJoinPoints() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("DialogFactory.java", DialogCancelClickListener.class);
        clickJoinPoint = joinPointFactory.makeStaticPart("method-execution",
                joinPointFactory.makeMethodSignature("1", "onClick",
                "com.obnotro.seeme.widgets.dialog.DialogFactory$30", "android.view.View", "view", "",
                "void"), 932);
    }

    /**
     * Calls dismissDialog at most once per click. A click is dropped only when the view already
     * has an accepted time and the interval has not passed.
     */
    public static final void onClickAspect(DialogCancelClickListener dialogCancelClickListener,
                                           View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect,
                                           ValueHolder valueHolder) {
        // When the guard is off, each click dismisses and no tag is read or written.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dismissDialog(dialogCancelClickListener, view, valueHolder);
            return;
        }
        // Records that dismissDialog has been entered. The catch then rethrows a failure from
        // dismissDialog itself, but still dismisses when the guard logic failed first.
        boolean ran = false;
        try {
            boolean annotated = false;
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    annotated = true;
                }
                // A method that carries SingleClick passes straight through without the time
                // check.
                if (annotated) {
                    ran = true;
                    dismissDialog(dialogCancelClickListener, view, valueHolder);
                    return;
                }
            }
            View findView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            // With no view among the arguments there is nothing to time, so the click passes.
            if (findView == null) {
                ran = true;
                dismissDialog(dialogCancelClickListener, view, valueHolder);
                return;
            }
            // The view's tag holds the time of its last accepted click; repeats inside the interval are dropped.
            Long lastClickTime = (Long) findView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissDialog(dialogCancelClickListener, view, valueHolder);
                return;
            }
            // Otherwise the click is dropped. The dialog is not dismissed and the stored time
            // stays, so the interval still counts from the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime.longValue())) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissDialog(dialogCancelClickListener, view, valueHolder);
            }
        } catch (Throwable th) {
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            dismissDialog(dialogCancelClickListener, view, valueHolder);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this,
                this, view);
        // The cast requires the join point returned by makeJoinPoint to also be a ValueHolder.
        onClickAspect(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void dismissDialog(DialogCancelClickListener dialogCancelClickListener, View view,
                                           JoinPoint joinPoint) {
        dialogCancelClickListener.dialog.dismiss();
    }
}
