/*
 * Reports which popup row was tapped and then closes the popup, with rapid repeat taps filtered
 * out. showPopupList gives every row its own instance that holds the same listener and popup.
 * onClick builds an AspectJ join point from clickJoinPoint, and onClickAround checks a timestamp
 * on the row under R.string.singleclick_tag_key before itemClick reads the row's index.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class PopupItemClickHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * May be null; itemClick then does nothing, not even close the popup.
     */
    public final DialogFactory.ItemSelectListener listener;
    public final TransparentPopupWindow popup;

    public PopupItemClickHandler(DialogFactory.ItemSelectListener listener, TransparentPopupWindow popup) {
        this.listener = listener;
        this.popup = popup;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The row view is the join point's only argument, which the filter looks up.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogFactory.java", PopupItemClickHandler.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$35","android.view.View", "v", "", "void"),
                1059);
    }

    public static final void onClickAround(PopupItemClickHandler this$0, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect , ProceedingJoinPoint valueHolder) {
        // With the aspect disabled, each tap reports at once and no stamp is kept.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            itemClick(this$0, view, valueHolder);
            return;
        }
        // Tells the catch block whether itemClick had already started.
        boolean ran = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    ran = true;
                    itemClick(this$0, view, valueHolder);
                    return;
                }
            }
            View targetView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (targetView == null) {
                ran = true;
                itemClick(this$0, view, valueHolder);
                return;
            }
            // The keyed tag written here is a separate slot from the plain tag holding the row
            // index, so stamping never disturbs the Integer that itemClick reads.
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                itemClick(this$0, view, valueHolder);
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime)) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                itemClick(this$0, view, valueHolder);
            }
        } catch (Throwable th) {
            // A failure inside itemClick propagates; a failure in the checks is printed and the
            // row is still reported.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            itemClick(this$0, view, valueHolder);
        }
    }

    public static final void itemClick(PopupItemClickHandler this$0, View view, JoinPoint joinPoint) {
        DialogFactory.ItemSelectListener itemSelectListener = this$0.listener;
        if (itemSelectListener != null) {
            // The plain tag is the index showPopupList assigned, e.g. 1 for the second item; the
            // listener runs before the popup is dismissed.
            itemSelectListener.onItemSelected((Integer) view.getTag());
            this$0.popup.dismiss();
        }
    }

    static {
        // Runs after clickJoinPoint's null initializer, so the value set here remains.
        ajc$preClinit();
    }
}
