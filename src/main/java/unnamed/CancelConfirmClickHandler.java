/*
 * Click listener that logs a cancel-confirm analytics event and closes the dialog it holds, but
 * only for taps that pass a repeat-tap filter. onClick builds an AspectJ join point from the
 * static part prepared in the static initializer and hands it to onClickAround, which decides
 * whether the tap reaches dismiss. Each accepted tap writes SystemClock.elapsedRealtime() into the
 * tapped view's tag under R.string.singleclick_tag_key, so the filter's state lives on the view
 * and not on this object.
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

public final class CancelConfirmClickHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The dialog closed by an accepted tap; it is never replaced, so the handler keeps it
     * referenced for as long as a view holds this listener.
     */
    public final AlertDialog dialog;

    public CancelConfirmClickHandler(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The same join point object goes in both as JoinPoint and as ProceedingJoinPoint;
        // onClickAround reads only the second, for its signature and its arguments, which here are
        // just the tapped view.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogFactory.java", CancelConfirmClickHandler.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$24","android.view.View", "v", "", "void"),
                757);
    }

    public static final void onClickAround(CancelConfirmClickHandler this$0, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect , ProceedingJoinPoint valueHolder){
        //执行原方法前
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dismiss(this$0, view, valueHolder);
            return;
        }
        boolean ran = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof  MethodSignature) {
                MethodSignature methodSignature = (MethodSignature)  signature;
                Method method = methodSignature.getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    ran = true;
                    dismiss(this$0, view, valueHolder);
                    return;
                }
            }
            View targetView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (targetView == null) {
                ran = true;
                dismiss(this$0, view, valueHolder);
                return;
            }
            // A missing stamp means the view has had no accepted tap yet, so it is stamped and
            // handled; with a stamp, isIntervalElapsed decides. A rejected tap falls through doing
            // nothing and keeps the old stamp, so the wait is measured from the last accepted tap,
            // not the last touch.
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                dismiss(this$0, view, valueHolder);
                return;
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime)) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                dismiss(this$0, view, valueHolder);
                return;
            }
        } catch (Throwable th) {
            // Once dismiss has begun, its failure propagates instead of running it a second time;
            // a failure before that point is only printed and the tap still goes through, so a
            // broken check never swallows the tap.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            dismiss(this$0, view, valueHolder);
        }
    }

    public static final void dismiss(CancelConfirmClickHandler this$0, View view, JoinPoint joinPoint) {
        // The event is logged before the dialog is dismissed, so it is recorded even if dismissing
        // fails.
        Analytics.getInstance().logEvent("chat_start_cancel_confirm_dialog_cancel");
        this$0.dialog.dismiss();
    }

    static {
        // Static initializers run in textual order, so the field's null initializer runs first and
        // this call then fills clickJoinPoint before any onClick can read it.
        ajc$preClinit();
    }
}
