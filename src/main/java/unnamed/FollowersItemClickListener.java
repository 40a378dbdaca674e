package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

/**
 * Opens a follower's home page on item tap, with repeated taps throttled by the click aspect.
 */
public final class FollowersItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;
    public final FollowersFragment presenter;

    public static void initJoinPoints() {
        JoinPointFactory jpf = new JoinPointFactory("FollowersFragment.kt", FollowersItemClickListener.class);
        // Describes execution of onItemClick with three arguments; the aspect reads this signature
        // when handling each click.
        clickJoinPoint = jpf.makeStaticPart("method-execution", jpf.makeMethodSig("11", "onItemClick", "com.obnotro.seeme.mvvm.followers.FollowersFragment$setViewsAndEvents$3", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 118);
    }

    static {
        initJoinPoints();
    }

    public FollowersItemClickListener(FollowersFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        aroundOnItemClick(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    // Drops repeated clicks on the same view that come within the aspect's interval.
    public static final void aroundOnItemClick(FollowersItemClickListener $this, BaseQuickAdapter adapter, View clickedView, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder container) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            performItemClick($this, adapter, clickedView, position, container);
            return;
        }
        boolean ran = false;
        try {
            Signature signature = container.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // Methods annotated with SingleClick skip throttling and run at once.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    performItemClick($this, adapter, clickedView, position, container);
                    return;
                }
            }
            // Without a view in the arguments there is nowhere to store the last click time, so
            // the click passes through.
            View view = SingleClickAspect.findView(singleClickAspect, container.getArgs());
            if (view == null) {
                ran = true;
                performItemClick($this, adapter, clickedView, position, container);
                return;
            }
            // The time of the last accepted click lives in the view's tag. The first click only
            // stores it.
            Long lastClickTime = (Long) view.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                view.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick($this, adapter, clickedView, position, container);
                return;
            }
            // A click before the interval has elapsed is dropped and the stored time is left
            // unchanged.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime.longValue())) {
                view.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick($this, adapter, clickedView, position, container);
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            performItemClick($this, adapter, clickedView, position, container);
        }
    }

    public static final void performItemClick(FollowersItemClickListener $this, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        UserListResponse.SingleChatBean item;
        // Negative positions are ignored, as are positions with no item.
        if (position >= 0 && (item = FollowersFragment.getAdapter($this.presenter).getItem(position)) != null) {
            if ((Object) item instanceof String ? ((CharSequence) item).length() == 0 : item instanceof Collection ? ((Collection) item).isEmpty() : (item instanceof Map) && ((Map) item).isEmpty()) {
                return;
            }
            LoginManager.getInstance().goHomePage($this.presenter.getActivity(), item.aid);
            Analytics.getInstance().trackEvent("follower_list_item_click");
        }
    }
}
