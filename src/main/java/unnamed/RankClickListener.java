/*
 * Handles a click on a ranking view by passing it through the single-click aspect and, when
 * allowed, telling the ranking fragment that entry 2 was clicked. onClick builds a join point from
 * the static part prepared in the static initializer. aroundOnClick then decides whether to run
 * sendRankClick, based on the time of the last accepted click stored as a view tag.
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

public final class RankClickListener implements View.OnClickListener {
    public static /* synthetic */ JoinPoint.StaticPart joinPoint = null;
    public final /* synthetic */ ValueHolder4 rankHolder;
    public final /* synthetic */ RankViewUpdater updater;

    public static /* synthetic */ void initJoinPoint() {
        JoinPointFactory JoinPointFactory = new JoinPointFactory("RankingFragment.kt", RankClickListener.class);
        joinPoint = JoinPointFactory.makeMethodExecution("method-execution", JoinPointFactory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.rank.RankingFragment$onEvent$1$3", "android.view.View", "it", "", "void"), 121);
    }

    static {
        // Runs once per class load, so every click reuses the same join-point static part.
        initJoinPoint();
    }

    public RankClickListener(RankViewUpdater rankViewUpdater, ValueHolder4 tool7Holder) {
        this.updater = rankViewUpdater;
        this.rankHolder = tool7Holder;
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPointMake = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
        // The join point itself is passed again as a ValueHolder so aroundOnClick can read its
        // signature and arguments.
        aroundOnClick(this, view, joinPointMake, SingleClickAspect.aspectOf(), (ValueHolder) joinPointMake);
    }


    public static final void aroundOnClick(RankClickListener thisObj, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder valueHolder) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            sendRankClick(thisObj, view, joinPoint);
            return;
        }

        try {
            Signature sourceSignature = valueHolder.getSignature();
            // A method carrying the SingleClick annotation runs right away, without the time
            // check.
            if (sourceSignature instanceof MethodProvider) {
                Method method = ((MethodProvider) sourceSignature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    sendRankClick(thisObj, view, joinPoint);
                    return;
                }
            }

            // Without a View among the call's arguments there is nothing to tag, so the click goes
            // through.
            View target = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (target == null) {
                sendRankClick(thisObj, view, joinPoint);
                return;
            }

            // the tag holds the time of the last accepted click
            Long tag = (Long) target.getTag(R.string.singleclick_tag_key);
            // The first click on a view has no tag yet, so its time is stored and the click runs.
            if (tag == null) {
                target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                sendRankClick(thisObj, view, joinPoint);
            } else {
                // Later clicks run only when the aspect reports that enough time has passed since
                // the stored one; otherwise they are dropped and the tag is left as it was.
                if (SingleClickAspect.isIntervalElapsed(singleClickAspect, tag.longValue())) {
                    target.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                    sendRankClick(thisObj, view, joinPoint);
                }
            }
        } catch (Throwable throwable) {
            // Any failure in the checks still lets the click through after printing the trace.
            throwable.printStackTrace();
            sendRankClick(thisObj, view, joinPoint);
        }

    }

    public static final void sendRankClick(RankClickListener rankClickListener, View view, JoinPoint joinPoint) {
        RankFragment2 rankFragment2 = rankClickListener.updater.fragment;
        ArrayList<RankResponse.RankBean> arrayList = (ArrayList<RankResponse.RankBean>) rankClickListener.rankHolder.value;
        RankResponse.RankBean rankBean;
        // Passes the aid of the third ranking entry, or null when the list or that entry is null.
        rankFragment2.onRankItemClick(2, arrayList != null && (rankBean = arrayList.get(2)) != null ? rankBean.aid : null);
    }

}
