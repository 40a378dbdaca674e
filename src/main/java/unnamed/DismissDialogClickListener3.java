/*
 * Click listener that dismisses a bottom sheet dialog and reports item index 0 to an optional
 * listener, putting each click through a single-click throttle first. onClick builds a join point
 * from a static description made once in the class initializer and hands it, with the shared
 * aspect instance, to handleSingleClick, which decides whether dismissAndNotify runs. The throttle
 * stores the last accepted click time as a tag on the clicked view, so that state lives on the
 * view, not in this object.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    
    /**
     * Set by the static block; onClick relies on it already being built.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final BottomSheetDialog dialog;
    public final DialogFactory.ItemSelectListener result;

    static {
        createJoinPoints();
    }

    public DismissDialogClickListener3(BottomSheetDialog dialog, DialogFactory.ItemSelectListener result) {
        this.dialog = dialog;
        this.result = result;
    }
    

    public static void createJoinPoints() {
        Factory factory = new Factory("DialogFactory.java", DismissDialogClickListener3.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$32", "android.view.View", "v", "", "void"), 1006);
    }

    // Lets a click through unless the same view was clicked again too soon;
    // methods carrying the skip annotation are never throttled.
    public static final void handleSingleClick(DismissDialogClickListener3 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect reports itself disabled, every click goes straight through.
        if (!SingleClickAspect.isEnabled(aspect)) {
            dismissAndNotify(listener, view, proceedingJoinPoint);
            return;
        }
        // Records whether dismissAndNotify has started, so the catch can tell its failures apart
        // from failures in the throttle checks.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    dismissAndNotify(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // Without a clicked view among the arguments there is nothing to keep a time on, so
            // the click passes.
            if (clickedView == null) {
                ran = true;
                dismissAndNotify(listener, view, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click; a view without one is
            // on its first click, which is stamped and passes.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissAndNotify(listener, view, proceedingJoinPoint);
                return;
            }
            // When the interval has not elapsed, nothing runs and the tag stays unchanged, so the
            // window is measured from the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissAndNotify(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Failures from dismissAndNotify propagate; failures in the checks are printed and the
            // click still goes through.
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            dismissAndNotify(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        handleSingleClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void dismissAndNotify(DismissDialogClickListener3 listener, View view, JoinPoint joinPoint) {
        // Dismisses before notifying and always reports index 0; the listener may be null.
        listener.dialog.dismiss();
        if (listener.result != null) {
            listener.result.onItemSelected(0);
        }
    }
}
