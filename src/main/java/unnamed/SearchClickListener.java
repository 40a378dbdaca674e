/*
 * Passes the search screen's retry click through the single-click aspect, then hides any warning
 * view and retries the search. onClick builds a join point from the static part created at class
 * load. onClickAround then throttles the click using a timestamp stored on the clicked view. It
 * skips the throttle when the aspect is off, when the method carries SingleClick or when no view
 * is found among the arguments.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.search.SearchActivity;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Assigned once in the static initializer and shared by all instances when building join
     * points.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final SearchActivity activity;

    static {
        initStaticParts();
    }

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    // Describes the woven onClick execution for the single-click aspect.
    public static void initStaticParts() {
        JoinPointFactory factory;
        onClickStaticPart = (factory = new JoinPointFactory("SearchActivity.kt", SearchClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.search.SearchActivity$setViewsAndEvents$1",
                "android.view.View", "it", "", "void"), 86);
    }

    // Runs the click body unless the same view was clicked again too soon.
    public static final void onClickAround(SearchClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, the body runs directly and no view tag is read or written.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        // Tells the catch block whether the click body had already started.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked SingleClick skip the time check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // With no View argument there is nowhere to keep a timestamp, so the retry runs
            // unthrottled.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // Each view keeps its own last accepted click time under this tag key.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // A click that canClick rejects falls through, and neither the retry nor the timestamp
            // update happens.
            if (SingleClickAspect.canClick(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // A failure thrown from the retry body propagates instead of the body being run a
            // second time.
            if (ran) {
                throw e;
            }
            // A failure in the checks is printed, and the retry still runs once.
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public final void onClick(View it) {
        // The clicked view becomes the join point's argument, and findClickedView searches for it
        // there.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, it);
        onClickAround(this, it, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(SearchClickListener listener, View it, JoinPoint joinPoint) {
        // The warning view may be absent, so it is hidden only when the activity returns one.
        WarningView warningView = SearchActivity.getWarningView(listener.activity);
        if (warningView != null) {
            warningView.hide();
        }
        SearchActivity.retrySearch(listener.activity);
    }
}
