/*
 * Opens the tapped official item's URL in a WebViewActivity, throttling repeated taps through
 * SingleClickAspect. onItemClick builds a JoinPoint from the static part created when the class
 * loads. It then calls onItemClickAnnotatedHandler, which either runs the body
 * onItemClick_aroundBody2 right away or drops the tap as a repeat. That choice rests on the last
 * accepted click time, which is stored as a tag on the clicked view.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.official.OfficialActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class OfficialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static JoinPoint.StaticPart onItemClickStaticPart = null;

    public final OfficialActivity activity;

    public OfficialItemClickListener(OfficialActivity activity) {
        this.activity = activity;
    }

    public static void ajc$preClinit() {
        JoinPointFactory factory;
        factory = new JoinPointFactory("OfficialActivity.kt", OfficialItemClickListener.class);
        onItemClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.official.OfficialActivity$initAdapter$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 55);
    }

    static {
        // The static part must exist before the first onItemClick, because every call builds its
        // JoinPoint from it; running it in the static initializer guarantees that order.
        ajc$preClinit();
    }

    public static final void onItemClick_aroundBody2(OfficialItemClickListener officialItemClickListener, final BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        Analytics.getInstance().track("official_list_click");
        // The click is tracked before this check, so a negative position, such as -1 for a row
        // that is gone, is still counted but opens nothing.
        if (position < 0) {
            return;
        }
        OfficialResponse item = OfficialActivity.getAdapter(officialItemClickListener.activity).getItem(position);
        // A null item or an empty URL opens nothing; past this point the item is non-null, so the
        // null checks below always take the item branch.
        if (TextUtils.isEmpty(item != null ? item.getUrl() : null)) {
            return;
        }
        Intent intent = new Intent(officialItemClickListener.activity, WebViewActivity.class);
        intent.putExtra("title", item != null ? item.getTitle() : null);
        intent.putExtra("url", item != null ? item.getUrl() : null);
        officialItemClickListener.activity.startActivity(intent);
    }

    @Override public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        JoinPoint xjp = JoinPointFactory.makeJoinPoint(onItemClickStaticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
        onItemClickAnnotatedHandler(this, baseQuickAdapter, view, position, xjp, SingleClickAspect.aspectOf(), (ValueHolder) xjp);
    }

    public static final void onItemClickAnnotatedHandler(OfficialItemClickListener officialItemClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder holder) {
        // With the aspect disabled the body runs on every tap, without throttling.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
            return;
        }
        // invoked records whether the body has started. An exception thrown by the body is
        // rethrown, while a failure in the throttling steps before it is printed and the body is
        // still run once.
        boolean invoked = false;
        try {
            Signature sig = holder.getSignature();
            if (sig instanceof MethodProvider) {
                Method method = ((MethodProvider) sig).getMethod();
                boolean isAnnotationPresent = method != null ? method.isAnnotationPresent(SingleClick.class) : false;
                // Annotated methods skip the click throttling
                if (isAnnotationPresent) {
                    invoked = true;
                    onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
                    return;
                }
            }

            // When the arguments hold no View there is nowhere to store a timestamp, so the tap
            // always goes through.
            View receiver = SingleClickAspect.findView(singleClickAspect, holder.getArgs());
            if (receiver == null) {
                invoked = true;
                onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
                return;
            }

            Long lastTime = (Long) receiver.getTag(R.string.singleclick_tag_key);
            // The first tap on a view has no stored time; it records the current elapsedRealtime
            // and runs.
            if (lastTime == null) {
                receiver.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                invoked = true;
                onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
                return;
            }
            long diff = lastTime;
            // A tap inside the interval is dropped and leaves the stored time unchanged, so the
            // window is measured from the last accepted tap, not the last attempt.
            boolean performClick = SingleClickAspect.isIntervalElapsed(singleClickAspect, diff);
            if (performClick) {
                receiver.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                invoked = true;
                onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
            }
        } catch (Throwable th) {
            if (invoked) {
                throw th;
            }
            th.printStackTrace();
            onItemClick_aroundBody2(officialItemClickListener, adapter, view, position, holder);
        }
    }
}
