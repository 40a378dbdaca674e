/*
 * Forwards a click on one navigator tab to the tab adapter's listener as onTabClick with that
 * tab's position. Each click first passes through SingleClickAspect so that repeated clicks can be
 * dropped. A static join point describing this onClick execution is built once when the class
 * loads. Each onClick wraps the view in a join point and hands it to clickAround, which decides
 * whether notifyClick runs. The time of the last accepted click is kept in the clicked view's tag,
 * so the throttle state belongs to the view, not to the listener.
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

public class AreaNavigatorItemClickListener implements View.OnClickListener{
    /**
     * Set by initJoinPoints from the static initializer and read by every onClick; it stays null
     * until class initialization has run.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final TabTitleAdapter2 tabAdapter;
    public final int position;

    public static void initJoinPoints()
    {
        JoinPointFactory aspectFactory = new JoinPointFactory("AreaCommonNavigatorAdapter.java",AreaNavigatorItemClickListener.class);
        // The static part records the method kind, the onClick name, the declaring type, the View
        // parameter and the void return type, which is what the aspect later reads through
        // getSignature.
        clickJoinPoint = aspectFactory.makeJoinPoint("method-execution",aspectFactory.makeStaticPart("1","onClick","com.obnotro.seeme.widgets.AreaCommonNavigatorAdapter$1","android.view.View","v","","void"),59);
    }
    /**
     * When TabTitleAdapter2.getListener returns null the click is dropped; otherwise the listener
     * gets the clicked view and this listener's fixed position.
     */
    public static final void notifyClick(AreaNavigatorItemClickListener listener, View view, JoinPoint joinPoint) {
        if (TabTitleAdapter2.getListener(listener.tabAdapter) != null) {
            TabTitleAdapter2.getListener(listener.tabAdapter).onTabClick(view, listener.position);
        }

    }

    static {
        initJoinPoints();
    }

    /**
     * Runs the handler directly when the aspect is disabled. Otherwise the handler runs at most
     * once per call: when the method carries SingleClick, when no view is found in the arguments,
     * on a view's first click, or when isIntervalElapsed accepts the stored time. In every other
     * case the click is dropped.
     */
    public static final void clickAround(AreaNavigatorItemClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint context) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            notifyClick(listener, view, context);
        } else {
            // Set just before the handler starts, so the catch block can tell a failure in the
            // throttle checks from a failure inside the handler.
            boolean ran = false;
            try {
                Signature signature = context.getSignature();
                Method method = null;
                if (signature instanceof MethodSignature) {
                    method = ((MethodSignature)signature).getMethod();
                }

                // Annotated methods bypass the repeated-click guard
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                if (annotated) {
                    ran = true;
                    notifyClick(listener, view, context);
                } else {
                    Object[] args = context.getArgs();
                    View clickedView = SingleClickAspect.findView(aspect, args);
                    if (clickedView == null) {
                        ran = true;
                        notifyClick(listener, view, context);
                    } else {
                        // The tag holds the time of the last accepted click on this view
                        Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
                        // On the first click of this view, it is stamped with the elapsed-realtime
                        // clock, which does not jump when the wall clock is changed, and the click
                        // is let through.
                        if (lastClickTime == null) {
                            clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                            ran = true;
                            notifyClick(listener, view, context);
                        } else {
                            // A click that comes too early leaves the stored time untouched, so
                            // the interval is always measured from the last accepted click.
                            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                                ran = true;
                                notifyClick(listener, view, context);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // An exception from the handler itself is rethrown. One raised before the handler
                // ran, such as a tag value that is not a Long, is printed and the handler runs
                // anyway, so a throttle failure does not swallow the click.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                notifyClick(listener, view, context);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The view is passed as the join point's argument, and clickAround hands the join point's
        // args to SingleClickAspect.findView.
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, view);
        clickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * Each tab gets its own listener, which holds the adapter and that tab's index.
     */
    public AreaNavigatorItemClickListener(TabTitleAdapter2 tabAdapter, int position) {
        this.tabAdapter = tabAdapter;
        this.position = position;
    }
}
