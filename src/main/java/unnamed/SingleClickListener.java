/*
 * Click listener that throttles repeated taps before reloading a user list fragment. onClick
 * builds a join point and sends it through aroundOnClick. That step reads the click aspect's
 * settings and a timestamp stored as a tag on the clicked view, then decides whether to run
 * onClickAction. The action shows the fragment's default loading state and fetches the first page.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class SingleClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; each click reuses it to create its join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public final UserListFragment2 fragment;

    static {
        initJoinPointFactory();
    }

    public SingleClickListener(UserListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPointFactory() {
        JoinPointFactory factory = new JoinPointFactory("UserListFragment.kt", SingleClickListener.class);
        SingleClickListener.onClickStaticPart = factory.makeExecution("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.seeme.mvvm.discover.UserListFragment$setViewsAndEvents$2", "android.view.View", "it", "", "void"), 78);
    }

    public static final void aroundOnClick(SingleClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ValueHolder proceedingJoinPoint) {
        // With the aspect disabled, every click runs the action without any throttling.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onClickAction(listener, view, proceedingJoinPoint);
            return;
        }
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            boolean isSingle = true;
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // A resolved method carrying SingleClick runs the action at once and skips the
                // timestamp check.
                if ((method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : isSingle) {
                    ran = true;
                    onClickAction(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // If no View can be found among the join point's arguments, there is nothing to store
            // a timestamp on, so the click runs unthrottled.
            View findView = SingleClickAspect.findView(aspectOf, proceedingJoinPoint.getArgs());
            if (findView == null) {
                ran = true;
                onClickAction(listener, view, proceedingJoinPoint);
                return;
            }
            // The view tag holds the elapsed-realtime time of the last accepted click.
            Long l = (Long) findView.getTag(R.string.singleclick_tag_key);
            // On a view's first click, the action runs and the current time is recorded.
            if (l == null) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickAction(listener, view, proceedingJoinPoint);
            } else if (SingleClickAspect.isIntervalElapsed(aspectOf, l.longValue())) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onClickAction(listener, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // ran tells the two failure sources apart: an exception from the action itself is
            // rethrown, while a failure in the throttling checks is printed and the action still
            // runs.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            onClickAction(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void onClickAction(SingleClickListener listener, View view, JoinPoint joinPoint) {
        // Shows the loading indicator before starting the first-page fetch.
        BaseViewModelFragment.showLoadingDefault(listener.fragment, null, 1, null);
        UserListFragment2.invokeFetchFirstPage(listener.fragment);
    }
}
