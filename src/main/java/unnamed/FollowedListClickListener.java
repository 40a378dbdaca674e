/*
 * Handles taps on child views of followed-user list items, allowing one tap per interval per view,
 * then opens the tapped user's home page. onItemChildClick builds a join point carrying the
 * adapter, view and position. It passes that join point, with the shared SingleClickAspect, to
 * onItemChildClickAdvice, which decides whether onItemChildClickBody runs. The time of the last
 * accepted tap is kept as a tag on the clicked view itself.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.followings.FollowedListFragment;
import org.aspectj.runtime.internal.Conversions;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class  FollowedListClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    private final FollowedListFragment presenter;

    static {
        // Builds the static join point description once at class load, before any click can use
        // it.
        initJoinPoints();
    }

    public FollowedListClickListener(FollowedListFragment ChatListPresenter) {
        presenter = ChatListPresenter;
    }

    // Describes the onItemChildClick execution that the single-click aspect wraps.
    public static void initJoinPoints() {
        JoinPointFactory factory;
        clickJoinPoint = (factory = new JoinPointFactory("FollowedListFragment.kt", FollowedListClickListener.class))
                .makeStaticInfo("method-execution",
                factory.makeMethodSignature("11", "onItemChildClick",
                "com.obnotro.seeme.mvvm.main.followings.FollowedListFragment$setViewsAndEvents$2",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position",
                "", "void"), 67);
    }

    // Runs the click only once per interval for the clicked view, unless the aspect is off
    // or the method opts out of the check.
    public static final void onItemChildClickAdvice(FollowedListClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        // Records whether the body has started, so an exception thrown by the body itself is
        // rethrown instead of running the body a second time.
        boolean ran = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                ran = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted tap on this view. A first tap
            // finds no tag, records the current time and runs.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // A tap that comes too soon falls through with no body call and leaves the stored time
            // unchanged. The interval is therefore counted from the last accepted tap, not the
            // last attempt.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        onItemChildClickAdvice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemChildClickBody(FollowedListClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint) {
        Analytics.getInstance().logEvent("following_list_item_click");
        // Guards against a stale position from the adapter. An out-of-range position still logs
        // the analytics event but opens nothing.
        if (position >= 0 && position < FollowedListFragment.getUserList(listener.presenter).size()) {
            // Opens the home page of the user at that position, identified by its aid.
            LoginManager.getInstance().goHomePage(listener.presenter.getContext(), ((UserListResponse.SingleChatBean) FollowedListFragment.getUserList(listener.presenter).get(position)).aid);
        }
    }
}
