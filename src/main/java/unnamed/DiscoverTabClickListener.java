/*
 * Sends discover-tab clicks through a single-click throttle before they reach the owning
 * controller's handleClick. One static join point is built at class load. Each click wraps that
 * join point and is routed through aroundOnClick, which decides whether onClickBody runs. The
 * throttle stores the last accepted click time as a tag on the clicked view, so the throttle state
 * belongs to each view rather than to the listener.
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

public final class DiscoverTabClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and set in the static initializer, before any onClick can use it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final DiscoverTabController owner;

    public DiscoverTabClickListener(final DiscoverTabController owner0) {
        this.owner = owner0;
    }

    static {
        initClickPointcut();
    }

    public static void initClickPointcut () {
        final JoinPointFactory joinPointFactory = new JoinPointFactory("DiscoverTabFragment.kt", DiscoverTabClickListener.class);
        // Built once; makeJoinPoint in onClick pairs this static part with each click's listener
        // and view.
        clickJoinPoint = joinPointFactory.makeMethodExecution("method-execution", joinPointFactory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.discover.DiscoverTabFragment$init$3", "android.view.View", "it", "", "void"), 141);
    }

    // Runs the click only if the single-click throttle lets it through
    public static final void aroundOnClick (final DiscoverTabClickListener listener, final View view, final JoinPoint joinPoint, final SingleClickAspect aspect, final ValueHolder proceedingPoint) {
        // With the aspect disabled, every click proceeds and no tag is read or written.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingPoint);
            return;
        }
        boolean handled = false;
        try {
            final Signature signature = proceedingPoint.getSignature();
            // A signature that is not a MethodSignature skips the annotation check, so throttling
            // applies.
            if (signature instanceof MethodSignature) {
                final Method method = ((MethodSignature) signature).getMethod();
                // annotated methods bypass the throttle
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    handled = true;
                    onClickBody(listener, view, proceedingPoint);
                    return;
                }
            }
            // With no clicked view among the arguments there is nowhere to keep a time, so the
            // click proceeds.
            final View clickedView = SingleClickAspect.findClickedView(aspect, proceedingPoint.getArgs());
            if (clickedView == null) {
                handled = true;
                onClickBody(listener, view, proceedingPoint);
                return;
            }
            final Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // The first click on a view records the current time and proceeds without consulting
            // canClick.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                handled = true;
                onClickBody(listener, view, proceedingPoint);
                return;
            }
            // canClick judges from the stored time whether the click is allowed. A refused click
            // runs nothing and leaves the stored time unchanged.
            if (SingleClickAspect.canClick(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                handled = true;
                onClickBody(listener, view, proceedingPoint);
                return;
            }
        } catch (Throwable e) {
            // handled is set before onClickBody starts. An exception from the click itself is
            // therefore rethrown rather than running the body a second time. An exception from the
            // throttle checks is printed, and the click still proceeds.
            if (handled) {
                throw e;
            }
            e.printStackTrace();
            onClickBody(listener, view, proceedingPoint);
        }
    }

    @Override
    public final void onClick (final View view) {
        // The listener is both the this-object and the target of the join point, and the view is
        // its only argument.
        final JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        // aroundOnClick reads the signature and arguments through ValueHolder, so the join point
        // returned by makeJoinPoint must be one, or this cast throws.
        aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void onClickBody (final DiscoverTabClickListener listener, final View view, final JoinPoint joinPoint) {
        // The view and join point are not consulted; every accepted click ends in the owner's
        // handleClick.
        listener.owner.handleClick();
    }
}
