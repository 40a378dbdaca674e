/*
 * Click listener for the ranking screen, wrapped by a single-click guard. onClick builds an
 * AspectJ join point and passes it to aroundOnClick, which decides whether to run requestRank.
 * requestRank reads the current rank list from the holder and asks the fragment to handle item 0
 * with the aid of the list's first element, or with null when the list or that element is null.
 * The static join point part is built once, when the class loads.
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

public final class RankingClickListener2 implements View.OnClickListener {
    /**
     * Filled in by ajc$preClinit from the static initializer, before any click can happen.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final RankViewUpdater observer;

    public final ValueHolder4 ranks;

    static {
        ajc$preClinit();
    }

    public RankingClickListener2(RankViewUpdater observer, ValueHolder4 valueHolder4) {
        this.observer = observer;
        this.ranks = valueHolder4;
    }

    public static void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("RankingFragment.kt", RankingClickListener2.class);
        ajc$tjp_0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingFragment$onEvent$1$6", "android.view.View", "it", "", "void"), 169);
    }

    /**
     * The holder's value must be null or a non-empty list, because get(0) on an empty list throws.
     */
    public static final void requestRank(RankingClickListener2 listener, View view, JoinPoint joinPoint) {
        RankResponse.RankBean rankBean;
        RankFragment2 rankFragment2 = listener.observer.fragment;
        ArrayList list2 = (ArrayList) listener.ranks.value;
        String str = null;
        if (!(list2 == null || (rankBean = (RankResponse.RankBean) list2.get(0)) == null)) {
            str = rankBean.aid;
        }
        rankFragment2.onRankItemClick(0, str);
    }

    public final void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
        // The same join point is also passed as the ValueHolder point, so it must implement
        // ValueHolder or the cast fails.
        aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void aroundOnClick(RankingClickListener2 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder point) {
        // While the aspect is disabled, every click goes straight through.
        if (!SingleClickAspect.isEnabled(aspect)) {
            requestRank(listener, view, point);
            return;
        }
        // Clicks that come within the aspect's interval of the last one on the same view are dropped.
        boolean proceeded = false;
        try {
            Signature signature = point.getSignature();
            // If the woven method carries @SingleClick, the click passes at once without checking
            // timing.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    proceeded = true;
                    requestRank(listener, view, point);
                    return;
                }
            }
            // When no View is found among the join point arguments, there is nothing to time, so
            // the click passes.
            View targetView = SingleClickAspect.findView(aspect, point.getArgs());
            if (targetView == null) {
                proceeded = true;
                requestRank(listener, view, point);
                return;
            }
            // The time of the last accepted click is stored as a tag on the view itself, so the
            // guard applies per view.
            Long lastClick = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClick == null) {
                targetView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                proceeded = true;
                requestRank(listener, view, point);
                return;
            }
            // When isIntervalElapsed is false, the code leaves the try without calling
            // requestRank, which is how a repeated click is dropped, and the stored time stays at
            // the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClick.longValue())) {
                targetView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                proceeded = true;
                requestRank(listener, view, point);
                return;
            }
        } catch (Throwable th) {
            // proceeded tells a failure inside requestRank, which is rethrown, apart from a
            // failure in the guard, which is printed while the click still goes through.
            if (proceeded) {
                throw th;
            }
            th.printStackTrace();
            requestRank(listener, view, point);
        }
    }
}
