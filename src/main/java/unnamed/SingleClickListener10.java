/*
 * Handles a rank item click by passing it through SingleClickAspect throttling before the rank
 * detail opens. aroundClick runs openRankDetail at once when the aspect is disabled, when the
 * method carries SingleClick or when no view is found among the arguments. Otherwise it runs only
 * on a view's first click, or after the aspect's interval has passed since the last accepted
 * click, whose time is stored as a tag on the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class SingleClickListener10 implements View.OnClickListener {
    /**
     * Set once by the static initializer to a description of the onClick method, and every join
     * point built in onClick reuses it.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final RankViewUpdater listener;
    public final ValueHolder4 item;

    static {
        initStaticPart();
    }

    public SingleClickListener10(RankViewUpdater listener, ValueHolder4 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is the join point's only argument, which is where findView looks for
        // it.
        JoinPoint joinPoint = JoinPointFactory.makeJP(staticPart, this, this, view);
        aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initStaticPart() {
        JoinPointFactory factory;
        staticPart = (factory = new JoinPointFactory("RankingFragment.kt", SingleClickListener10.class)).makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingFragment$onEvent$1$4",
                        "android.view.View", "it", "", "void"), 149);
    }

    public static final void aroundClick(SingleClickListener10 clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPointContext) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            openRankDetail(clickListener, view, joinPointContext);
        } else {
            // Records whether openRankDetail has been entered; the catch block reacts according to
            // this flag.
            boolean ran = false;
            try {
                Signature signature = joinPointContext.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    // Annotated methods are never throttled
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        ran = true;
                        openRankDetail(clickListener, view, joinPointContext);
                        return;
                    }
                }

                Object[] args = joinPointContext.getArgs();
                View target = SingleClickAspect.findView(aspect, args);
                if (target == null) {
                    ran = true;
                    openRankDetail(clickListener, view, joinPointContext);
                } else {
                    // The tag holds the elapsedRealtime of the last accepted click. A value of
                    // another type fails this cast while ran is still false, so control reaches
                    // the catch block, which runs the click anyway.
                    Long lastClickTime = (Long) target.getTag(R.string.singleclick_tag_key);
                    if (lastClickTime == null) {
                        target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        openRankDetail(clickListener, view, joinPointContext);
                    } else {
                        // Clicks that come before the interval has elapsed are dropped
                        if (!SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                            return;
                        }
                        // Only accepted clicks renew the timestamp, so dropped clicks do not
                        // extend the wait.
                        target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        openRankDetail(clickListener, view, joinPointContext);
                    }
                }
            } catch (Throwable e) {
                // A failure raised after openRankDetail was entered is rethrown, so the click is
                // not run a second time. A failure in the throttling checks is printed and the
                // click still runs once.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                openRankDetail(clickListener, view, joinPointContext);
            }

        }
    }

    public static final void openRankDetail(SingleClickListener10 clickListener, View view, JoinPoint joinPoint) {
        // Takes the element at index 1 of the item's list and passes its aid with position 1. A
        // null list or a null element gives a null aid.
        String aid = null;
        RankFragment2 presenter = clickListener.listener.fragment;
        ArrayList ranks = (ArrayList) clickListener.item.value;
        if (ranks != null) {
            RankResponse.RankBean bean = (RankResponse.RankBean) ranks.get(1);
            if (bean != null) {
                aid = bean.aid;
            }
        }

        presenter.onRankItemClick(1, aid);
    }
}
