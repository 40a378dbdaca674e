/*
 * Click listener that dismisses an AlertDialog, but only after the click passes the
 * SingleClickAspect throttle. A static initializer builds one AspectJ static part describing
 * onClick, and every click wraps it in a new join point. That join point goes with the aspect
 * instance to onClickAdvice. The advice decides whether to call dismissDialog, the only shown code
 * that touches the dialog. It keeps the last accepted click time as a tag on the clicked view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class DismissClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AlertDialog dialog;

    static {
        initStaticParts();
    }

    public DismissClickListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    public static void initStaticParts() {
        // The static part is built once when the class loads and reused for every click.
        JoinPointFactory joinPointFactory = new JoinPointFactory("DialogFactory.java", DismissClickListener2.class);
        onClickStaticPart = joinPointFactory.makeExecution("method-execution", joinPointFactory.makeStaticPart("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$62", "android.view.View", "v", "", "void"), 1744);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    // Single-click guard: the dialog is only dismissed when the view's last recorded click is old enough.
    public static final void onClickAdvice(DismissClickListener2 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder jp) {
        // With the aspect disabled, every click dismisses the dialog and no timing check runs.
        if (!SingleClickAspect.isEnabled(aspect)) {
            dismissDialog(listener, view, jp);
            return;
        }
        // ran records that dismissDialog has been entered, and the catch block uses it to decide
        // how to handle a failure.
        boolean ran = false;
        try {
            Signature sig = jp.getSignature();
            if (sig instanceof MethodProvider) {
                Method method = ((MethodProvider) sig).getMethod();
                // A method carrying the SingleClick annotation skips throttling and dismisses at
                // once.
                boolean fastClick = method != null && method.isAnnotationPresent(SingleClick.class);
                if (fastClick) {
                    ran = true;
                    dismissDialog(listener, view, jp);
                    return;
                }
            }
            View view2 = SingleClickAspect.findView(aspect, jp.getArgs());
            // If no View is found among the join point arguments there is nothing to time, so the
            // click goes straight through.
            if (view2 == null) {
                ran = true;
                dismissDialog(listener, view, jp);
                return;
            }
            Long lastClickTime = (Long) view2.getTag(R.string.singleclick_tag_key);
            // On the first click on this view, the current elapsed-realtime stamp is recorded and
            // the dialog is dismissed.
            if (lastClickTime == null) {
                view2.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissDialog(listener, view, jp);
            } else if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                view2.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissDialog(listener, view, jp);
            }
        } catch (Throwable throwable) {
            // A failure after dismissal began is rethrown; a failure during the checks is printed
            // and the dialog is still dismissed, so a throttling error does not stop it closing.
            if (ran) {
                throw throwable;
            }
            throwable.printStackTrace();
            dismissDialog(listener, view, jp);
        }
    }

    public static final void dismissDialog(DismissClickListener2 listener, View view, JoinPoint joinPoint) {
        AppCompatDialog appCompatDialog = listener.dialog;
        // When the dialog is null the click does nothing.
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
