/*
 * Handles clicks on the total-ranking view: after the single-click throttle, it shows the top
 * reward dialog for the fragment's activity. onClick creates a join point from the static part
 * built at class load and passes it to onClickAdvice. That method keeps the time of the last
 * accepted click in a tag on the clicked view and decides whether onClickBody runs.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

public final class TotalRankingClickListener implements View.OnClickListener {

    /**
     * Assigned once in the static initializer and reused for every join point onClick builds.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final RankingTabFragment fragment;

    static {
        initStaticParts();
    }

    public TotalRankingClickListener(RankingTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Describes the intercepted method for AspectJ: its name, declaring type, parameter and void
     * return.
     */
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("RankingTotalFragment.kt", TotalRankingClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingTotalFragment$initView$1",
                "android.view.View", "it", "", "void"), 98);
    }

    // Runs the click only when it is not a repeat within the single-click interval.
    public static final void onClickAdvice(TotalRankingClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // A disabled aspect lets every click through untouched.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        // Set just before onClickBody is entered, so the catch can tell a failure in the throttle
        // check from one thrown by the body.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // An SingleClick annotation on the method bypasses the interval check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // Without a View argument there is nowhere to store a timestamp, so the click is let
            // through.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // elapsedRealtime of the last accepted click on this view, or null before the first
            // one.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // When isClickAllowed refuses, control leaves the try and the click is dropped, with
            // the stored time unchanged.
            if (SingleClickAspect.isClickAllowed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                // An exception from the body is rethrown, so the body is not called a second time;
                // only errors before it are printed and followed by a fallback call.
                throw e;
            }
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(TotalRankingClickListener listener, View view, JoinPoint joinPoint) {
        // The activity is looked up from the fragment at click time, not when the listener is
        // built.
        DialogFactory.showTopRewardDialog(listener.fragment.getActivity());
    }
}
