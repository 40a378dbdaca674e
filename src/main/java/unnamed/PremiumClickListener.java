/*
 * Opens PremiumMemberActivity from a FragmentActivity when a view is tapped, behind the same
 * single-click throttle. onClick builds a join point from the static part and passes it, with the
 * aspect instance, to onClickAdvice. The tap goes through when the aspect is off, when the method
 * carries SingleClick, when no view is found, or when enough time has passed since the last
 * accepted tap on that view; startPremiumMember then launches the screen.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class PremiumClickListener implements View.OnClickListener {


    public final FragmentActivity context;

    /**
     * Ensures join points are only created once.
     */
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // Called from the static initializer; calling it again replaces the shared static part
        // used by every instance.
        JoinPointFactory joinPointFactory = new JoinPointFactory("DialogFactory.java", PremiumClickListener.class);
        joinPoint = joinPointFactory.makeStaticPart("method-execution",
                joinPointFactory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$19", "android.view.View", "v1", "", "void"), 644);
    }


    public PremiumClickListener(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        JoinPoint clickJoinPoint = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
        // The join point is cast to ValueHolder, so makeJoinPoint must return an object of that
        // type or the tap ends in ClassCastException.
        onClickAdvice(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ValueHolder) clickJoinPoint);
    }


    public static JoinPoint.StaticPart joinPoint;

    public static final void onClickAdvice(PremiumClickListener listener,
                                    View view,
                                    JoinPoint joinPoint,
                                    SingleClickAspect aspectOf,
                                    ValueHolder valueHolder) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            PremiumClickListener.startPremiumMember(listener, view, joinPoint);
        } else {
            // Turns true just before startPremiumMember runs; the catch block uses it to rethrow
            // launch failures while recovering from throttle failures.
            boolean ran = false;
            try {
                Signature signature = valueHolder.getSignature();
                if (signature instanceof MethodProvider) {
                    boolean excluded = false;
                    Method method = ((MethodProvider) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        excluded = true;
                    }
                    if (excluded) {
                        ran = true;
                        PremiumClickListener.startPremiumMember(listener, view, joinPoint);
                        return;
                    }
                }

                View viewFindView = SingleClickAspect.findView(aspectOf, valueHolder.getArgs());
                if (viewFindView == null) {
                    ran = true;
                    PremiumClickListener.startPremiumMember(listener, view, joinPoint);
                    return;
                } else {
                    // The last accepted tap time in elapsedRealtime milliseconds. A tap for which
                    // isIntervalElapsed is false neither runs nor updates it, so repeated fast
                    // taps cannot push the window forward.
                    Long timeStamp = (Long) viewFindView.getTag(R.string.singleclick_tag_key);
                    if (timeStamp == null) {
                        viewFindView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        PremiumClickListener.startPremiumMember(listener, view, joinPoint);
                        return;
                    } else if (SingleClickAspect.isIntervalElapsed(aspectOf, timeStamp)) {
                        viewFindView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        PremiumClickListener.startPremiumMember(listener, view, joinPoint);
                        return;
                    }
                    // else Ignore
                }
            } catch (Throwable e) {
                if (ran) {
                    throw e;
                }
                // Throttle errors are printed and the screen is opened anyway rather than dropping
                // the tap.
                e.printStackTrace();
                PremiumClickListener.startPremiumMember(listener, view, joinPoint);
            }
        }
    }

    public static final void startPremiumMember(PremiumClickListener listener, View v, JoinPoint joinPoint) {
        // Uses the activity held since construction as the launch context.
        PremiumMemberActivity.Companion.startActivity(listener.context);
    }
}
