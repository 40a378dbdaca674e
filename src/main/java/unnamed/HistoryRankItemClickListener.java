/*
 * Opens a user's home page when a row in the rank history list is tapped. Each tap passes through
 * SingleClickAspect so that repeated taps on the same view can be dropped. One static join point
 * for onItemClick is built when the class loads. onItemClick packs the adapter, view and boxed
 * position into a join point and calls clickAround. clickAround either calls openRankUser directly
 * or first checks the time stamp kept in the clicked view's tag. openRankUser then reads the row's
 * RankHistoryBean and asks LoginManager to navigate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.RankHistoryBean;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;

public final class HistoryRankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The fragment's context is read at tap time inside openRankUser, not when the listener is
     * created.
     */
    public final HistoryRankFragment fragment;
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static void initJoinPoints() {
        JoinPointFactory aspectFactory = new JoinPointFactory("HistoryRankFragment.kt", HistoryRankItemClickListener.class);
        clickJoinPoint = aspectFactory.makeJoinPoint("method-execution",
                aspectFactory.makeStaticPart("11", "onItemClick", "com.obnotro.seeme.mvvm.rank.history.HistoryRankFragment$setViewsAndEvents$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 129);
    }

    public static final void openRankUser(HistoryRankItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The position indexes the adapter's data list directly. A position outside the list, or
        // an item that is not a RankHistoryBean, throws here before any other check.
        RankHistoryBean rankHistory = (RankHistoryBean)adapter.getData().get(position);
        if (rankHistory != null) {
            // isEmpty can only be true when the item is an empty String, Collection or Map. For
            // any other object it stays false, so a non-null bean always passes this check.
            boolean isEmpty;
            if ((Object) rankHistory instanceof String) {
                isEmpty = ((CharSequence) (Object) rankHistory).length() == 0;
            } else if ((Object) rankHistory instanceof Collection) {
                isEmpty = ((Collection<?>) (Object) rankHistory).isEmpty();
            } else if ((Object) rankHistory instanceof Map) {
                isEmpty = ((Map<?, ?>) (Object) rankHistory).isEmpty();
            } else {
                isEmpty = false;
            }

            // Only non-anonymous entries open the user's home page
            if (!isEmpty && rankHistory.isAnonymous() == 0) {
                // An isAnonymous value of 0 is treated as not anonymous. The fragment's context
                // and the bean's getAid() value are passed to goHomePage.
                LoginManager.getInstance().goHomePage(listener.fragment.getContext(), rankHistory.getAid());
            }
        }
    }

    /**
     * Runs openRankUser directly when the aspect is disabled. Otherwise it runs only if the method
     * carries SingleClick, no view is found in the arguments, the view has no stored click time,
     * or isIntervalElapsed accepts the stored time. Any other tap is dropped.
     */
    public static final void clickAround(HistoryRankItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint context) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            openRankUser(listener, adapter, view, position, context);
        } else {
            // Set just before openRankUser starts, so that exceptions from openRankUser itself,
            // such as a bad position in getData().get, are rethrown rather than retried by the
            // catch block.
            boolean ran = false;
            try {
                Signature signature = context.getSignature();
                Method method = null;
                if (signature instanceof MethodSignature) {
                    method = ((MethodSignature)signature).getMethod();
                }

                // Annotated methods bypass the repeated-click guard
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                if (annotated) {
                    ran = true;
                    openRankUser(listener, adapter, view, position, context);
                } else {
                    Object[] args = context.getArgs();
                    View clickedView = SingleClickAspect.findView(aspect, args);
                    if (clickedView == null) {
                        ran = true;
                        openRankUser(listener, adapter, view, position, context);
                    } else {
                        // The tag holds the time of the last accepted click on this view
                        Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
                        // A missing value under singleclick_tag_key means this view has never
                        // accepted a tap.
                        if (lastClickTime == null) {
                            clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                            ran = true;
                            openRankUser(listener, adapter, view, position, context);
                        } else {
                            // A rejected tap returns without touching the tag, so the next tap is
                            // compared with the last accepted tap, not with the rejected one.
                            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                                clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                                ran = true;
                                openRankUser(listener, adapter, view, position, context);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Failures before openRankUser started, such as a non-Long tag value or an
                // exception from findView, are printed, and the tap is handled anyway.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                openRankUser(listener, adapter, view, position, context);
            }

        }
    }


    static {
        initJoinPoints();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position is boxed with Conversions.intObject because the join point's arguments are
        // held in an Object array.
        Object[] args = new Object[]{adapter, view, Conversions.intObject(position)};
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, args);
        clickAround(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    public HistoryRankItemClickListener(HistoryRankFragment fragment) {
        this.fragment = fragment;
    }
}
