/*
 * Handles a click on a badge wall item. onItemClick packs the adapter, view and position into an
 * AspectJ join point and passes it to onItemClickAround, which runs SingleClickAspect's
 * repeat-click check before calling handleItemClick. handleItemClick logs an analytics event and
 * opens the VIP badge animation dialog in the owning activity. The static join point part is built
 * once, when the class loads, and every instance shares it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.ui.act.BadgeWallActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class BadgeWallItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by initJoinPoints from the static initializer, and onItemClick needs it to be non-null.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final BadgeWallActivity activity;
    
    public BadgeWallItemClickListener(BadgeWallActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory aspectFactory = new Factory("BadgeWallActivity.kt", BadgeWallItemClickListener.class);
        // Describes the onItemClick execution, with its three parameter types and void return, so
        // that getSignature in onItemClickAround has a method signature to inspect.
        joinPointStaticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("11", "onItemClick", "com.obnotro.seeme.ui.act.BadgeWallActivity$initViews$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:pos", "", "void"),151);
    }

    // Lets a click through only when the last click on the same view is far enough back
    public static final void onItemClickAround(BadgeWallItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int pos, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPointContext) {
        if(SingleClickAspect.isEnabled(aspect)) {
            // Marks that the handler has started, so the catch below can tell a failure in the
            // click check from an error thrown by the handler itself.
            boolean ran = false;
            try {
                Signature signature = joinPointContext.getSignature();
                if(signature instanceof MethodSignature) {
                    Method method = ((MethodSignature)signature).getMethod();
                    // A method carrying SingleClick bypasses throttling.
                    if(method != null && method.isAnnotationPresent(SingleClick.class)) {
                        ran = true;
                        handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
                        return;
                    }
                }

                // findView searches the argument array built in onItemClick. Without a View there
                // is nothing to throttle by, so the click passes.
                View target = SingleClickAspect.findView(aspect, joinPointContext.getArgs());
                if(target == null) {
                    ran = true;
                    handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
                    return;
                }

                // The last accepted click time is stored as a tag on the view itself, so each view
                // is throttled on its own.
                Long lastClickTime = (Long)target.getTag(R.string.singleclick_tag_key);
                if(lastClickTime == null) {
                    // This is the first click on this view, so the time is recorded and the click
                    // goes through.
                    target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
                    return;
                }

                // If the interval has not passed, no branch runs and the click is dropped without
                // calling the handler.
                if(SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                    target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
                    return;
                }
            } catch (Throwable e) {
                // Errors from the handler are rethrown unchanged. Errors in the check itself are
                // printed, and the click is still handled.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
            }

        } else {
            handleItemClick(listener, baseQuickAdapter, view, pos, joinPoint);
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int pos) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(pos)});
        onItemClickAround(this, adapter, view, pos, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    public static final void handleItemClick(BadgeWallItemClickListener listener, BaseQuickAdapter adapter, View view, int pos, JoinPoint joinPoint) {
        AnalyticsTracker.getInstance().trackEvent("badge_page_item_click");
        // pos is zero-based, so the first item (pos 0) asks getDefaultValue for 1.
        DialogFactory.showVipBadgeAnimDialog(listener.activity, UserSessionManager.INSTANCE.getDefaultValue(pos + 1));
    }
}
