/*
 * Handles clicks on a ranking item, passing each click through an AspectJ single-click throttle
 * before its action runs. onClick builds a join point from the static part prepared at class load
 * and gives it to onClickAdvice, which decides whether to call onClickBody. The time of the last
 * accepted click is kept in a tag on the clicked view. onClickBody reads the ranked list from
 * responseHolder and reports a click at index 1 to the fragment.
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
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class RankingClickListener implements View.OnClickListener {

    /**
     * Assigned once in the static initializer; onClick uses it to build every join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final RankViewUpdater updater;

    public final ValueHolder4 responseHolder;

    static {
        initStaticParts();
    }

    public RankingClickListener(RankViewUpdater rankViewUpdater, ValueHolder4 responseHolder) {
        this.updater = rankViewUpdater;
        this.responseHolder = responseHolder;
    }

    /**
     * Describes the intercepted method for AspectJ: its name, declaring type, parameter name and
     * type, and void return.
     */
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("RankingFragment.kt", RankingClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingFragment$onEvent$1$1",
                "android.view.View", "it", "", "void"), 119);
    }

    // Runs the click only when it is not a repeat within the single-click interval.
    public static final void onClickAdvice(RankingClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click runs without any throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods annotated with SingleClick skip the throttle.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // With no View among the arguments there is nowhere to keep a timestamp, so the click
            // runs.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // Holds the elapsedRealtime of the last accepted click on this view, or null before
            // the first click.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // When isClickAllowed refuses, control falls out of the try and the click is dropped;
            // the stored time is left unchanged, so the interval keeps counting from the last
            // accepted click.
            if (SingleClickAspect.isClickAllowed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any Throwable raised inside the try block is printed, and onClickBody is then
            // called.
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public final void onClick(View view) {
        // A new join point is made per click; it is passed both as itself and cast to
        // ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(RankingClickListener listener, View view, JoinPoint joinPoint) {
        RankFragment2 fragment = listener.updater.fragment;
        ArrayList ranked = (ArrayList) listener.responseHolder.value;
        RankResponse.RankBean bean;
        String aid;
        // Reads index 1 directly: a null list or a null entry gives a null aid, while a list with
        // fewer than two elements throws IndexOutOfBoundsException.
        if (ranked != null && (bean = (RankResponse.RankBean) ranked.get(1)) != null) {
            aid = bean.aid;
        } else {
            aid = null;
        }
        // Position 1 is reported whether or not an aid was found.
        fragment.onRankItemClick(1, aid);
    }
}
