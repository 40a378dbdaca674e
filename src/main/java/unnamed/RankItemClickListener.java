/*
 * Handles a tap on a ranking list row, routed through a single-click aspect that drops repeated
 * taps within an interval. onItemClick builds a join point from the static part prepared when the
 * class loads, then passes it with the aspect singleton to onItemClickAspectj, which decides
 * whether to call onItemClickImpl. The impl looks up the row in the fragment's adapter. For a
 * non-anonymous entry it logs an analytics event with the position and opens that user's home
 * page. The time of the last accepted click is kept as a tag on the clicked view itself.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import kotlin.collections.MapsKt;

public final class RankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * This is set once in the static initializer before any click, and onItemClick relies on it
     * being non-null.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final RankItemFragment this$0;

    static {
        initStaticParts();
    }

    public RankItemClickListener(RankItemFragment rankingChildFragment) {
        this.this$0 = rankingChildFragment;
    }

    // Builds the join point description of onItemClick for the single-click aspect
    public static void initStaticParts() {
        Factory factory;
        // The recorded signature names the handler's declaring class, its parameter types and
        // names, and its void return type, which the aspect can read from the join point.
        joinPointStaticPart = (factory = new Factory("RankingChildFragment.kt", RankItemClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemClick",
                "com.obnotro.seeme.mvvm.rank.RankingChildFragment$setViewsAndEvents$2",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position",
                "", "void"), 113);
    }

    // Runs the click only if the aspect is off, the method is marked or the click interval has passed
    public static final void onItemClickAspectj(RankItemClickListener listener, BaseQuickAdapter adapter, View view, int position,
            JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, every click goes straight through with no tag bookkeeping.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        // ran records whether onItemClickImpl has started, so the catch can tell a failure inside
        // the click from a failure in the aspect's own checks.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying the SingleClick annotation skips the interval check entirely.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            // findView picks a View out of the join point's arguments (adapter, view, boxed
            // position). If none is found, the click is let through unthrottled.
            View clickedView = SingleClickAspect.findView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click on this view.
            Long tag = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (tag == null) {
                // On the first click on this view, the time is recorded and the click runs.
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // A click inside the interval reaches the end of the try without running and is
            // silently dropped. The tag keeps the older time, so the interval counts from the last
            // accepted click, not from the last tap.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, tag.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable throwable) {
            // Errors raised by the click itself are rethrown, so they are neither swallowed nor
            // followed by a second run.
            if (ran) {
                throw throwable;
            }
            // An error in the aspect's own checks falls back to running the click once.
            throwable.printStackTrace();
            onItemClickImpl(listener, adapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The array holds the same arguments with the position boxed, and findView later scans it
        // for the View.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAspectj(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemClickImpl(RankItemClickListener listener, BaseQuickAdapter adapter, View view, int position,
            JoinPoint joinPoint) {
        // The lookup reads the fragment's adapter rather than the adapter argument, and any
        // position at or past its current size is ignored.
        if (position < RankItemFragment.getAdapter(listener.this$0).getData().size()) {
            RankResponse.RankBean rankBean = (RankResponse.RankBean) RankItemFragment.getAdapter(listener.this$0).getData()
                    .get(position);
            // Null rows and anonymous entries (isAnonymous other than 0) do nothing, so the list
            // never opens an anonymous entry's home page.
            if (rankBean != null && rankBean.isAnonymous == 0) {
                // For example, a tap at position 3 logs rank_item_click_pos_ with the map {pos:
                // "3"}.
                Analytics.getInstance()
                        .track("rank_item_click_pos_",
                        MapsKt.mapOf(PairFactory.of("pos", String.valueOf(position))));
                LoginManager.getInstance().goHomePage(listener.this$0.getContext(), rankBean.aid);
            }
        }
    }
}
