/*
 * Handles a click on the calling-wait screen by first passing it through the single-click aspect.
 * onClick builds a join point from the static part created at class load and hands it to
 * onClickAround. onClickAround runs onClickBody when the aspect is disabled, when the method
 * carries SingleClick or when no clicked view is found. Otherwise it runs the body only if the
 * view's stored last-click time allows it. onClickBody measures the wait on the activity, may
 * report a scene, sends a chat action, sets the user status and finishes the activity.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public class CallingWaitClickListener2 implements View.OnClickListener {
    /**
     * Assigned once by the static initializer, so every onClick call can build its join point from
     * it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CallingWaitActivity activity;

    static {
        initStaticParts();
    }

    public CallingWaitClickListener2(CallingWaitActivity activity) {
        this.activity = activity;
    }

    // Describes the woven onClick execution for the single-click aspect.
    public static void initStaticParts() {
        JoinPointFactory factory;
        // One static part describes the woven method execution and is shared by every listener
        // instance.
        onClickStaticPart = (factory = new JoinPointFactory("CallingWaitActivity.java", CallingWaitClickListener2.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity$4",
                "android.view.View", "v", "", "void"), 237);
    }

    // Runs the click body unless the same view was clicked again too soon.
    public static final void onClickAround(CallingWaitClickListener2 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect switched off, the click runs at once and the view's click time is
        // neither read nor stored.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        // Set just before onClickBody starts, so the catch block can tell a failure in the
        // throttle checks from one thrown by the click body.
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
            // With no view among the arguments there is nowhere to store a timestamp, so the click
            // runs without throttling.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // The last accepted click time is stored on the view itself under a tag key, so
            // throttling applies per view.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // On the first click on this view, the time is recorded and the click runs.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // A rejected click leaves the try block without running the body or updating the tag.
            // The window is therefore measured from the last accepted click.
            if (SingleClickAspect.canClick(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // An error from the click body is rethrown, so the body is not run a second time.
            if (ran) {
                throw e;
            }
            // A failure in the checks is logged, and the click still runs.
            e.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The view is the join point's only argument, and findClickedView later searches the
        // arguments for it.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(CallingWaitClickListener2 listener, View v, JoinPoint joinPoint) {
        CallingWaitActivity.setEnd(listener.activity, System.currentTimeMillis());
        CallingWaitActivity activity = listener.activity;
        // Elapsed time is end minus start, e.g. a start of 1000 and an end of 8000 give 7000 ms.
        CallingWaitActivity.setTime(activity,
                CallingWaitActivity.getEnd(activity) - CallingWaitActivity.getStart(listener.activity));
        Log.i("www", "time==========" + CallingWaitActivity.getTime(listener.activity));
        // A scene report is sent only when the remote user's gender field is 2 and the wait is
        // 5000–10000 ms inclusive. A wait of 7000 qualifies; 4999 and 10001 do not.
        if (CallingWaitActivity.getRemoteUserInfo(listener.activity).gender == 2
                && CallingWaitActivity.getTime(listener.activity) >= 5000L
                && CallingWaitActivity.getTime(listener.activity) <= 10000L) {
            ImManager.getInstance().reportScene(3, CallingWaitActivity.getChatMsg(listener.activity).aid);
        }
        Analytics.getInstance().trackEvent("chat_start_cancel_confirm_dialog_ok");
        CallingWaitActivity.getRefuseButton(listener.activity).setEnabled(false);
        ImManager.getInstance().handleChatAction(4, CallingWaitActivity.getChatMsg(listener.activity).cid, UserInfo.INSTANCE.getUid(), 3);
        UserSessionManager.INSTANCE.setUserStatus(1);
        listener.activity.finish();
    }
}
