/*
 * Handles clicks on the calling-wait screen, passing each one through a single-click throttle
 * before the click body runs. onClick builds a join point from the static part prepared when the
 * class loads and hands it, with the shared aspect instance, to the advice method, which decides
 * whether to call onClick_aroundBody0. That body either shows the hang-up dialog when the current
 * user placed the call or cancels the call. The last accepted click time is stored as a tag on the
 * clicked view, so throttling is tracked per view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

public class CallingWaitClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CallingWaitActivity activity;

    static {
        // ajc$tjp_0 must be set before any click, because onClick passes it to makeJoinPoint.
        ajc$preClinit();
    }

    public CallingWaitClickListener(CallingWaitActivity activity) {
        this.activity = activity;
    }

    public static void ajc$preClinit() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("CallingWaitActivity.java", CallingWaitClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity$2", "android.view.View", "v", "", "void"), 198);
    }

    // Lets the click through only when the single-click interval has passed since the last one
    public static final void onClick_aroundBody1$advice(CallingWaitClickListener listener, View v, JoinPoint point,
            SingleClickAspect aspect, ValueHolder proceedingPoint) {
        // With the aspect disabled the body runs at once and no click time is recorded.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClick_aroundBody0(listener, v, proceedingPoint);
            return;
        }
        // Marks that the body has been entered, so the catch block can tell a failure in the body,
        // which is rethrown, from a failure in the throttle checks, which is logged before the
        // body still runs.
        boolean ran = false;
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods annotated SingleClick skip throttling.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onClick_aroundBody0(listener, v, proceedingPoint);
                    return;
                }
            }
            // If no view can be found in the arguments there is nothing to hold a timestamp, so
            // the click is never throttled.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClick_aroundBody0(listener, v, proceedingPoint);
                return;
            }
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // On the first click on a view, the current elapsedRealtime is stored and the click
            // goes through.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClick_aroundBody0(listener, v, proceedingPoint);
                return;
            }
            // The stored time is refreshed only for accepted clicks. If the interval has not
            // passed, the method returns without running the body, so the click is dropped.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClick_aroundBody0(listener, v, proceedingPoint);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            onClick_aroundBody0(listener, v, proceedingPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void onClick_aroundBody0(CallingWaitClickListener listener, View v, JoinPoint point) {
        // The caller side gets a confirmation dialog, while the receiving side cancels straight
        // away.
        if (CallingWaitActivity.getChatMsg(listener.activity).isSelfCaller) {
            CallingWaitActivity.runShowHangUpDialog(listener.activity);
        } else {
            CallingWaitActivity.runCancelCall(listener.activity);
        }
    }
}
