/*
 * Forwards a click to a home menu listener's onReport, throttling repeat clicks on the same view
 * through SingleClickAspect. onClick builds an AspectJ join point from the static part set up when
 * the class loads and passes it to handleSingleClick, which decides whether notifyClick runs. The
 * time of the last accepted click is stored in the clicked view's tag under
 * R.string.singleclick_tag_key.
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

public final class SingleClickListener8 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * May be null, in which case an accepted click does nothing.
     */
    public final DialogFactory.HomeMenuListener listener;

    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", SingleClickListener8.class);
        clickJoinPoint = factory.makeJoinPoint("method-execution", factory.makeStaticPart("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$60", "android.view.View", "v", "", "void"), 1713);
    }
    public SingleClickListener8(DialogFactory.HomeMenuListener listener) {
        this.listener = listener;
    }

    static {
        // Must stay below the clickJoinPoint declaration, since static initializers run in source
        // order and the field's null initializer would otherwise undo this call.
        initJoinPoints();
    }

    // Runs the click unless the same view was clicked again within the aspect's interval.
    public static final void handleSingleClick(SingleClickListener8 owner, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint context) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            notifyClick(owner, view, context);
            return;
        }
        // Marks that notifyClick is about to run, so the catch rethrows failures from the listener
        // but prints failures from the checks and then notifies anyway.
        boolean ran = false;
        try {
            Signature signature = context.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying SingleClick runs at once, without reading or updating the
                // view's timestamp.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    notifyClick(owner, view, context);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findView(aspect, context.getArgs());
            if (clickedView == null) {
                ran = true;
                notifyClick(owner, view, context);
                return;
            }
            Long lastClick = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClick == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                notifyClick(owner, view, context);
                return;
            }
            // When the interval has not elapsed, no branch returns and the method ends without
            // calling notifyClick, keeping the old timestamp.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClick.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                notifyClick(owner, view, context);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            notifyClick(owner, view, context);
        }
    }

    public static final void notifyClick(SingleClickListener8 owner, View view, JoinPoint joinPoint) {
        DialogFactory.HomeMenuListener menuListener = owner.listener;
        if (menuListener != null) {
            menuListener.onReport();
        }
    }

}
