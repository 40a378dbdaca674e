/*
 * Refreshes the user home page when its view is clicked: the presenter reloads data and the
 * activity redraws its UI. Clicks pass the same single-click throttle as the other AspectJ-woven
 * listeners. Here, though, proceedOnClick runs inside the try, and the ran flag lets the catch
 * block tell a failure in the check from a failure in the handler.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class UserHomePageClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer before any instance handles a click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final UserHomePageActivity activity;

    static {
        initJoinPoints();
    }

    public UserHomePageClickListener(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }

    public static void initJoinPoints() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("UserHomePageActivity.kt", UserHomePageClickListener.class);
        // The aspect's annotation check targets the void onClick(View it) of the setViewsAndEvents
        // lambda class named here.
        clickJoinPoint = joinPointFactory.makeMethodExecution("method-execution", joinPointFactory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.home.UserHomePageActivity$setViewsAndEvents$1", "android.view.View", "it", "", "void"), 136);
    }

    @Override
    public final void onClick(View view) {
        JoinPoint makeJoinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        aroundOnClick(this, view, makeJoinPoint, SingleClickAspect.aspectOf(), (ValueHolder) makeJoinPoint);
    }

    public static final void aroundOnClick(UserHomePageClickListener userHomePageClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder valueHolder) {
        if (SingleClickAspect.isEnabled(singleClickAspect)) {
            Signature signature;
            // Set just before each proceedOnClick call, so the catch knows whether the handler had
            // already started.
            boolean ran = false;
            try {
                signature = valueHolder.getSignature();
                boolean ignored = false;
                // Handlers annotated with SingleClick skip throttling entirely.
                if (signature instanceof MethodProvider) {
                    // A non-MethodProvider signature or a null method leaves ignored false, so the
                    // click is time-checked.
                    Method method = ((MethodProvider) signature).getMethod();
                    ignored = method != null && method.isAnnotationPresent(SingleClick.class);
                }
                if (ignored) {
                    ran = true;
                    proceedOnClick(userHomePageClickListener, view, valueHolder);
                } else {
                    Object[] args = valueHolder.getArgs();
                    View findView = SingleClickAspect.findView(singleClickAspect, args);
                    // No view among the arguments means no tag to check, so the click runs at
                    // once.
                    if (findView == null) {
                        ran = true;
                        proceedOnClick(userHomePageClickListener, view, valueHolder);
                    } else {
                        Long tag = (Long) findView.getTag(R.string.singleclick_tag_key);
                        // A missing tag means no earlier accepted click on this view; the click is
                        // stamped and runs.
                        if (tag == null) {
                            findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                            ran = true;
                            proceedOnClick(userHomePageClickListener, view, valueHolder);
                        } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, tag.longValue())) {
                            findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                            ran = true;
                            proceedOnClick(userHomePageClickListener, view, valueHolder);
                        }
                    }
                }
            } catch (Throwable e) {
                // A handler exception is rethrown unchanged, so a failing refresh never causes a
                // second proceedOnClick call.
                if (ran) {
                    throw e;
                }
                // A failure inside the throttle check is printed, and the click still runs exactly
                // once.
                e.printStackTrace();
                proceedOnClick(userHomePageClickListener, view, valueHolder);
            }
        } else {
            proceedOnClick(userHomePageClickListener, view, valueHolder);
        }
    }

    public static final void proceedOnClick(UserHomePageClickListener userHomePageClickListener, View view, JoinPoint joinPoint) {
        // The presenter's refreshData is asked for before the activity's refreshUi; both are
        // reached through static accessors on the activity.
        UserHomePageActivity.getPresenter(userHomePageClickListener.activity).refreshData();
        UserHomePageActivity.refreshUi(userHomePageClickListener.activity);
    }
}
