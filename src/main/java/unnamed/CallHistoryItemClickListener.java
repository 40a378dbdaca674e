/*
 * Handles taps on call history list items behind a single-click throttle. Each tap builds an
 * AspectJ join point from a static part that is prepared once when the class loads.
 * onItemClickAround then decides whether to pass the tap on to navigateToRecordDetail, which logs
 * an analytics event and opens the home page of the tapped record. The throttle state is a
 * timestamp stored in a tag on the clicked view, so any other code using that tag key shares it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class CallHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Owning screen: its adapter supplies the tapped record, and it is the context handed to the
     * home page navigation.
     */
    public final CallHistoryActivity activity;

    public CallHistoryItemClickListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once by the static initializer and reused for every tap, so only the argument array is
     * created per click.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("CallHistoryActivity.kt", CallHistoryItemClickListener.class);
        // The signature lists onItemClick's three parameters in order: adapter, view, position.
        // The argument array built in onItemClick must follow that same order.
        joinPointStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity$initAdapter$2",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "",
                        "void"), 78);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<Object, BaseViewHolder> adapter, final View view, final int i) {
        // The position is boxed into the argument array after the adapter and the view, matching
        // the signature built above.
        final JoinPoint makeJoinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this,
                new Object[]{adapter, view, Conversions.intObject(i)});
        // The cast only works if the join point object also implements ValueHolder; otherwise this
        // line throws a ClassCastException.
        onItemClickAround(this, adapter, view, i, makeJoinPoint, SingleClickAspect.aspectOf(), (ValueHolder) makeJoinPoint);
    }

    /**
     * The view and joinPoint parameters are ignored. The list is reread from the activity's
     * adapter, so the position is checked against the current data. With three records, position 3
     * does nothing, while position 2 tracks call_records_item_click and opens the home page for
     * that record's aid.
     */
    public static void navigateToRecordDetail(final CallHistoryItemClickListener listener, final BaseQuickAdapter adapter, final View view, final int n, final JoinPoint joinPoint) {
        if (n < CallHistoryActivity.getAdapter(listener.activity).getData().size()) {
            Analytics.getInstance().trackEvent("call_records_item_click");
            LoginManager.getInstance().goHomePage(listener.activity, ((CallHistoryResponse) CallHistoryActivity.getAdapter(listener.activity).getData().get(n)).getAid());
        }
    }

    // Runs the click only when the single-click throttle lets it through
    public static void onItemClickAround(final CallHistoryItemClickListener listener, final BaseQuickAdapter baseQuickAdapter, final View view, final int n, final JoinPoint joinPoint, final SingleClickAspect singleClickAspect, final ValueHolder valueHolder) {
        // With the throttle switched off, every tap goes straight through and no tag is read or
        // written.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
            return;
        }
        // Set just before the target starts, so the catch can tell a failure in the throttle logic
        // from one thrown by the target itself.
        boolean ran = false;
        try {
            final Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodProvider) {
                final Method method = ((MethodProvider) signature).getMethod();
                // A method carrying SingleClick runs at once here, without consulting the view
                // tag.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
                    return;
                }
            }
            // Picks the view out of the join point arguments. If none is found there is nothing to
            // throttle on, so the tap runs.
            final View clickView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (clickView == null) {
                ran = true;
                navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
                return;
            }
            final Long n2 = (Long) clickView.getTag(R.string.singleclick_tag_key);
            // First tap on this view: store the current elapsed time and run.
            if (n2 == null) {
                clickView.setTag(R.string.singleclick_tag_key, (Object) SystemClock.elapsedRealtime());
                ran = true;
                navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
                return;
            }
            // Later taps run only when the aspect reports enough time since the stored stamp. A
            // rejected tap keeps the old stamp: with a stamp of 10000 ms, a rejected tap at 10100
            // ms leaves it at 10000, so the window counts from the last accepted tap.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, (long) n2)) {
                clickView.setTag(R.string.singleclick_tag_key, (Object) SystemClock.elapsedRealtime());
                ran = true;
                navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
            }
        } catch (Throwable exception) {
            // Errors from the target are rethrown unchanged rather than running it again. Errors
            // from the throttle lookup are printed and the tap still runs once.
            if (ran) {
                throw exception;
            }
            exception.printStackTrace();
            navigateToRecordDetail(listener, baseQuickAdapter, view, n, valueHolder);
        }
    }
}
