/*
 * Handles a click on a main screen control in three steps: it posts a report action on the default
 * EventBus, hides the msg panel and shows the bottom tab bar. onClick wraps the view in a join
 * point built from a static part prepared at class load. onClickAround applies the single-click
 * throttle, and showBottomTab does the work against views looked up in the owning activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.main.MainActivity;
import org.greenrobot.eventbus.EventBus;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Created by the static initializer before any click can arrive; onClick reads it on every
     * call.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("MainActivity.kt", MainTabClickListener.class);
        // The signature describes an onClick taking one View named it, so the join point built in
        // onClick carries exactly that one argument.
        joinPointStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.main.MainActivity$init$3",
                        "android.view.View", "it", "", "void"), 196);
    }

    @Override
    public void onClick(View view) {
        final JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this,
                view);
        // The join point is passed twice, the second time cast to ValueHolder, so the factory's
        // join point must implement that interface.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    /**
     * The view and joinPoint parameters are unused; everything is read from the activity.
     */
    public static void showBottomTab(final MainTabClickListener listener, final View view, final JoinPoint joinPoint) {
        ActionTypes actionTypes = new ActionTypes();
        // The event carries its own action constants; setting currentAction to the report value
        // marks what this post means to subscribers.
        actionTypes.setCurrentAction(actionTypes.getActionReport());
        EventBus.getDefault().post(actionTypes);

        View msgView = listener.activity.findViewById(R.id.msg);
        // Throws if the layout has no msg view, before any visibility changes. The cast below also
        // fails if that view is not a RelativeLayout.
        Intrinsics.checkNotNullExpressionValue(msgView, "findViewById<RelativeLayout>(R.id.msg)");
        ((RelativeLayout) msgView).setVisibility(View.GONE);
        View bottomTab = listener.activity.findViewById(R.id.bottom_tab);
        // Same null check and cast rule as msg, here for a PageNavigationView.
        Intrinsics.checkNotNullExpressionValue(bottomTab, "findViewById<PageNavigationView>(R.id.bottom_tab)");
        ((PageNavigationView) bottomTab).setVisibility(View.VISIBLE);
    }

    // Runs the click only when the single-click throttle lets it through
    public static void onClickAround(final MainTabClickListener listener, final View view, final JoinPoint joinPoint, final SingleClickAspect singleClickAspect, final ValueHolder valueHolder) {
        // Throttle disabled: run straight through without touching the view tag.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            showBottomTab(listener, view, valueHolder);
            return;
        }
        // Tracks whether showBottomTab has begun, so the catch rethrows its errors instead of
        // running it a second time.
        boolean ran = false;
        try {
            final Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodProvider) {
                final Method method = ((MethodProvider) signature).getMethod();
                // An annotated method skips the tag check entirely and runs.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    showBottomTab(listener, view, valueHolder);
                    return;
                }
            }
            // No view among the arguments means there is no tag to compare against, so the click
            // goes ahead.
            final View clickView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (clickView == null) {
                ran = true;
                showBottomTab(listener, view, valueHolder);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click. elapsedRealtime keeps
            // counting through deep sleep and ignores wall clock changes.
            final Long n = (Long) clickView.getTag(R.string.singleclick_tag_key);
            if (n == null) {
                clickView.setTag(R.string.singleclick_tag_key, (Object) SystemClock.elapsedRealtime());
                ran = true;
                showBottomTab(listener, view, valueHolder);
                return;
            }
            // Rejected clicks neither run nor restamp. A stamp of 5000 ms stays 5000 until a click
            // that the aspect finds late enough replaces it.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, (long) n)) {
                clickView.setTag(R.string.singleclick_tag_key, (Object) SystemClock.elapsedRealtime());
                ran = true;
                showBottomTab(listener, view, valueHolder);
            }
        } catch (Throwable exception) {
            // Failures thrown by showBottomTab propagate. A failure in the throttle lookup logs
            // its trace and runs showBottomTab once.
            if (ran) {
                throw exception;
            }
            exception.printStackTrace();
            showBottomTab(listener, view, valueHolder);
        }
    }
}
