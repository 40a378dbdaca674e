/*
 * Handles a click on a ranking entry by passing index 0 and the first ranked bean's aid to the
 * fragment's onRankItemClick, behind a single-click throttle. onClick builds an AspectJ join point
 * from the static part prepared in the class initializer and hands it to aroundOnClick. The click
 * proceeds when throttling is off, when the handler carries SingleClick, when no view is found in
 * the arguments, when the view has no stored click time, or when the aspect's interval has
 * elapsed. An accepted click stamps the view's tag with elapsedRealtime.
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

/* compiled from: RankingFragment.kt */
public final class RankingItemClickListener implements View.OnClickListener {
    /**
     * Set once by initJoinPoints from the static initializer; onClick reads it, so it is ready
     * before any click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final ValueHolder4 item;
    public final RankViewUpdater updater;

    public RankingItemClickListener(RankViewUpdater rankViewUpdater, ValueHolder4 valueHolder4) {
        this.updater = rankViewUpdater;
        this.item = valueHolder4;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("RankingFragment.kt", RankingItemClickListener.class);
        // Describes the handler as a void onClick(View it) declared on the RankingFragment lambda
        // class, and the aspect's signature check looks at that method.
        clickJoinPoint = joinPointFactory.makeMethodExecution("method-execution", joinPointFactory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingFragment$onEvent$1$5", "android.view.View", "it", "", "void"), 150);
    }

    @Override
    public final void onClick(View view) {
        JoinPoint makeJoinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        // The same join point object is passed both as JoinPoint and as ValueHolder; signature and
        // arguments are read through the ValueHolder.
        aroundOnClick(this, view, makeJoinPoint, SingleClickAspect.aspectOf(), (ValueHolder) makeJoinPoint);
    }

    public static final void aroundOnClick(RankingItemClickListener rankingItemClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder valueHolder) {
        if (SingleClickAspect.isEnabled(singleClickAspect)) {
            boolean proceed = false;
            try {
                Signature signature = valueHolder.getSignature();
                boolean ignored = false;
                // SingleClick on the handler method turns throttling off for it.
                if (signature instanceof MethodProvider) {
                    // A signature that is not a MethodProvider, or a null method, leaves ignored
                    // false, so the click goes on to the time check.
                    Method method = ((MethodProvider) signature).getMethod();
                    ignored = method != null && method.isAnnotationPresent(SingleClick.class);
                }
                if (ignored) {
                    proceed = true;
                } else {
                    Object[] args = valueHolder.getArgs();
                    View findView = SingleClickAspect.findView(singleClickAspect, args);
                    // With no view among the arguments there is nothing to stamp, so the click
                    // goes through unthrottled.
                    if (findView == null) {
                        proceed = true;
                    } else {
                        Long tag = (Long) findView.getTag(R.string.singleclick_tag_key);
                        // The tag holds the elapsedRealtime of the last accepted click on this
                        // view; null means this is the first click.
                        if (tag == null) {
                            findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                            proceed = true;
                        } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, tag.longValue())) {
                            findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                            proceed = true;
                        }
                    }
                }
            } catch (Throwable e) {
                // A failure in the check lets the click through. proceedOnClick is called outside
                // the try, so the handler's own exceptions propagate.
                e.printStackTrace();
                proceed = true;
            }
            if (proceed) {
                proceedOnClick(rankingItemClickListener, view, valueHolder);
            }
        } else {
            proceedOnClick(rankingItemClickListener, view, valueHolder);
        }
    }

    public static final void proceedOnClick(RankingItemClickListener rankingItemClickListener, View view, JoinPoint joinPoint) {
        RankFragment2 fragment = rankingItemClickListener.updater.fragment;
        // Only the first element is used. A null list or null first bean sends a null aid, and an
        // empty non-null list makes get(0) throw IndexOutOfBoundsException.
        ArrayList rankList = (ArrayList) rankingItemClickListener.item.value;
        RankResponse.RankBean bean;
        String aid;
        if (rankList != null && (bean = (RankResponse.RankBean) rankList.get(0)) != null) {
            aid = bean.aid;
        } else {
            aid = null;
        }
        // The position passed is always 0, whichever bean supplied the aid.
        fragment.onRankItemClick(0, aid);
    }
}
