/*
 * Click listener woven with an AspectJ single-click aspect: onClick builds a join point and routes
 * it through aroundOnClick, which decides whether the wrapped menu listener's onBlock runs. A
 * click passes when the aspect is disabled, when the woven method carries SingleClick, or when no
 * view is found among the arguments. It also passes on a view's first click, and once the aspect's
 * interval has passed since the time stored in that view's tag. Any other click is dropped.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class SingleClickListener6 implements View.OnClickListener {
    public final DialogFactory.HomeMenuListener listener;

    /**
     * Static description of the woven onClick, filled once by the static initializer before any
     * click arrives.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", SingleClickListener6.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature(
                        "1", "onClick",
                        "com.obnotro.seeme.widgets.dialog.DialogFactory$59",
                        "android.view.View", "v", "", "void"
                ), 1705);
    }

    public SingleClickListener6(DialogFactory.HomeMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The same join point is passed twice; the copy typed as ValueHolder supplies the
        // signature and arguments.
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, v);
        aroundOnClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    // Passes the click on unless it repeats within the aspect's interval.
    public static final void aroundOnClick(
            SingleClickListener6 self,
            View v,
            JoinPoint joinPoint,
            SingleClickAspect aspect,
            ValueHolder vh) {
        boolean desired;

        if (!SingleClickAspect.isEnabled(aspect)) {
            invokeListener(self, v, (JoinPoint) vh);
            return;
        }

        // Set just before the listener runs, so an exception from the listener is rethrown, while
        // one from the checks is only printed and the click still goes through.
        boolean ran = false;
        try {
            Signature sig = vh.getSignature();
            if (sig instanceof MethodProvider) {
                MethodProvider mp = (MethodProvider) sig;
                boolean hasMethod = (mp.getMethod() != null);
                if (hasMethod) {
                    if (mp.getMethod().isAnnotationPresent(SingleClick.class)) {
                        ran = true;
                        invokeListener(self, v, (JoinPoint) vh);
                        return;
                    }
                }
            }

            View target = SingleClickAspect.findView(aspect, vh.getArgs());
            if (target == null) {
                ran = true;
                invokeListener(self, v, (JoinPoint) vh);
                return;
            }

            Long lastClick = (Long) target.getTag(R.string.singleclick_tag_key);
            if (lastClick == null) {
                // The first click stores elapsedRealtime on the view; a later click inside the
                // interval finds this time and is dropped.
                target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                invokeListener(self, v, (JoinPoint) vh);
                return;
            }

            // The stored time moves only on accepted clicks, so rapid taps are measured from the
            // last click that ran, not from the last tap.
            desired = SingleClickAspect.isIntervalElapsed(aspect, lastClick.longValue());
            if (desired) {
                target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                invokeListener(self, v, (JoinPoint) vh);
                return;
            }
        } catch (Throwable throwable) {
            if (ran) {
                throw throwable;
            }
            throwable.printStackTrace();
            invokeListener(self, v, (JoinPoint) vh);
        }
    }

    public static final void invokeListener(
            SingleClickListener6 self,
            View v,
            JoinPoint joinPoint) {
        // A null listener turns the click into a no-op.
        DialogFactory.HomeMenuListener listener = self.listener;
        if (listener != null) {
            listener.onBlock();
        }
    }
}
