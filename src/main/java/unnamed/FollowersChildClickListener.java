/*
 * Handles child-view clicks in a followers list, running them through a single-click throttle
 * before the follow logic. onItemChildClick builds an AspectJ join point from a static part
 * prepared in the static initializer, then hands it to the around advice, which decides whether
 * the body runs. The body reacts only to the follow button: it reads the row's item from the
 * fragment's adapter, restyles the button, and calls follow or unFollow on the fragment's view
 * model. The last accepted click time is kept as a tag on the clicked view, so throttling state is
 * per view.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;

public final class FollowersChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public static JoinPoint.StaticPart onItemChildClickStaticPart = null;
    public final FollowersFragment fragment;

    static {
        preClinit();
    }

    public FollowersChildClickListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        JoinPointFactory factory;
        // Describes the execution of onItemChildClick, with its parameter types, parameter names
        // and void return, for the join point's signature.
        onItemChildClickStaticPart = (factory = new JoinPointFactory("FollowersFragment.kt", FollowersChildClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onItemChildClick",
                "com.obnotro.seeme.mvvm.followers.FollowersFragment$setViewsAndEvents$2",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                "void"), 93);
    }

    // Click throttling woven in from SingleClickAspect around onItemChildClick
    public static final void onItemChildClickAroundAdvice(FollowersChildClickListener listener, BaseQuickAdapter adapter,
            View view, int position, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, the body runs at once with no throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        // Marks that the body has been entered, so the catch block can tell a failure in the click
        // logic from a failure in the throttling checks.
        boolean bodyStarted = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // A method carrying SingleClick bypasses the interval check and runs directly.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    bodyStarted = true;
                    onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            // The view used for throttling is located from the join point arguments; if there is
            // none, the click is let through.
            View findView = SingleClickAspect.findView(aspect, proceedingJoinPoint.getArgs());
            if (findView == null) {
                bodyStarted = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            Long tag = (Long) findView.getTag(R.string.singleclick_tag_key);
            if (tag == null) {
                // On the first click on this view, the current elapsedRealtime is stored as its
                // tag and the body runs.
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                bodyStarted = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // A repeat click runs only if enough time has passed since the stored time; otherwise
            // the method falls through and the click is dropped.
            if (SingleClickAspect.isIntervalElapsed(aspect, tag.longValue())) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                bodyStarted = true;
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable th) {
            // Errors from the body are rethrown, while errors in the throttling checks are printed
            // and the body still runs, so a failed check does not swallow the click.
            if (bodyStarted) {
                throw th;
            }
            th.printStackTrace();
            onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position is boxed with Conversions.intObject so the argument array matches the
        // signature; the same join point is then passed as both the plain and the proceeding join
        // point.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onItemChildClickStaticPart, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        onItemChildClickAroundAdvice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemChildClickBody(FollowersChildClickListener listener, BaseQuickAdapter adapter,
            View view, int position, JoinPoint joinPoint) {
        if (view != null && view.getId() == R.id.follow_btn) {
            UserListResponse.SingleChatBean item = FollowersFragment.getFollowersAdapter(listener.fragment).getItem(position);
            if (item != null) {
                // Empty strings, collections and maps are ignored
                Object value = item;
                if (value instanceof String ? ((CharSequence) value).length() == 0
                        : value instanceof Collection ? ((Collection) value).isEmpty()
                        : value instanceof Map && ((Map) value).isEmpty()) {
                    return;
                }
                // When eoFollowed is not 1, the fragment's onFollow runs, the button gets
                // bg_follow with white text (-1 is opaque white as an ARGB int), and the view
                // model follows. Otherwise the button gets bg_unfollow and the view model
                // unfollows.
                if (item.eoFollowed != 1) {
                    FollowersFragment.onFollow(listener.fragment, item.aid);
                    if (view instanceof Button) {
                        view.setBackgroundResource(R.drawable.bg_follow);
                        Button button = (Button) view;
                        button.setText("Follow");
                        button.setTextColor(-1);
                    }
                    FollowersListViewModel model = FollowersFragment.getViewModel(listener.fragment);
                    model.follow(item.aid);
                } else {
                    if (view instanceof Button) {
                        view.setBackgroundResource(R.drawable.bg_unfollow);
                        Button button = (Button) view;
                        button.setText("Followed");
                        button.setTextColor(Color.parseColor("#1F1D2B"));
                    }
                    FollowersListViewModel model = FollowersFragment.getViewModel(listener.fragment);
                    model.unFollow(item.aid);
                }
            }
        }
    }
}
