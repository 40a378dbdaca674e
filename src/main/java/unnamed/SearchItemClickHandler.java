/*
 * Handles item clicks in the search result list by opening the clicked user's home page, with a
 * single-click guard that can drop repeated taps. The static initializer builds the join-point
 * description of onItemClick once. Each onItemClick then builds a per-call join point,
 * aroundOnItemClick decides whether the click runs, and performItemClick does the work. The guard
 * keeps state only as a timestamp tag on the clicked view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.search.SearchActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;

/**
 * SearchActivity item 点击事件
 */
public final class SearchItemClickHandler implements BaseQuickAdapter.OnItemClickListener {

    public final SearchActivity searchActivity;

    /**
     * Set once by initJoinPoints during class initialization and read by every onItemClick.
     */
    public static JoinPoint.StaticPart onItemClickJoinPoint = null;
    static {
        initJoinPoints();
    }

    public SearchItemClickHandler(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("SearchActivity.kt", SearchItemClickHandler.class);
        // Describes the list lambda's onItemClick (declaring type, parameter types and names, void
        // return), so the aspect sees each call as that method.
        onItemClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.search.SearchActivity$setViewsAndEvents$3", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 93);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Boxes position with Conversions.intObject because join-point args are an Object array.
        // The same join point is also passed as the ValueHolder, from which the guard reads the
        // signature and args.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onItemClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        aroundOnItemClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void performItemClick(SearchItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Negative positions are ignored before the adapter is indexed.
        if (position < 0) return;

        final UserListResponse.SingleChatBean bean = SearchActivity.getAdapter(handler.searchActivity).getItem(position);
        if (bean != null) {
            if (((Object) bean instanceof String) ?
                    ((CharSequence) bean).length() == 0 :
                    bean instanceof Collection ?
                            ((Collection<?>) bean).isEmpty() :
                            bean instanceof Map ?
                                    ((Map<?, ?>) bean).isEmpty() :
                                    false
            ) {
                return;
            }
            // Opens the clicked user's home page by the bean's aid, then logs the list-click
            // analytics event.
            LoginManager.getInstance().goHomePage(handler.searchActivity, bean.aid);
            Analytics.getInstance().logEvent("user_list_item_click_area_");
        }
    }

    // Lets the click through only if the clicked view has not been clicked within the aspect's interval
    public static final void aroundOnItemClick(SearchItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder valueHolder) {
        // With the aspect disabled, every click goes straight through with no throttling.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
            return;
        }
        // Records whether performItemClick was started. The catch then rethrows failures from the
        // click itself, but logs failures in the guard's own checks and runs the click anyway.
        boolean ran = false;
        try {
            MethodSignature methodSignature = (MethodSignature) valueHolder.getSignature();
            if (methodSignature instanceof MethodProvider) {
                Method method = ((MethodProvider) methodSignature).getMethod();
                // A method carrying the SingleClick annotation bypasses the time check and runs at
                // once.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
                    return;
                }
            }
            // The last-click stamp lives as a tag on a view found among the join-point args. If no
            // view is found, the click is not throttled.
            View view2 = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (view2 == null) {
                ran = true;
                performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
                return;
            }
            // On the first click for a view, the current time is stored and the click runs. Later
            // clicks run only when isIntervalElapsed accepts the stored stamp, and rejected clicks
            // are dropped silently. elapsedRealtime is used because it is monotonic and unaffected
            // by wall-clock changes.
            Long l = (Long) view2.getTag(R.string.singleclick_tag_key);
            if (l == null) {
                view2.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, l.longValue())) {
                // The stamp is refreshed only on accepted clicks, so the interval counts from the
                // last click that ran, not from the last tap.
                view2.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
            }
        } catch (Throwable th) {
            // Rethrowing here keeps an exception from the real click from triggering a second call
            // below.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            performItemClick(handler, adapter, view, position, (JoinPoint) valueHolder);
        }
    }

}
