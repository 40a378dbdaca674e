/*
 * Handles a tap on a payment option in a bottom-sheet list. Each onItemClick builds an AspectJ
 * join point and passes it to aroundOnItemClick, a single-click guard that either runs
 * onItemClick_aroundBody or drops the tap. The body dismisses the sheet and starts a recharge
 * chosen by the option's url_type. The guard keeps its state on the tapped view itself, as a tag
 * holding the time of the last accepted click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.PayInfo;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class PayInfoClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final RechargeGclidDialogActivity activity;
    public final List payInfos;
    public final BottomSheetDialog dialog;
    public final String gclid;
    /**
     * Built once by the static initializer below and shared by every click, so it must exist
     * before the first onItemClick.
     */
    public static JoinPoint.StaticPart onItemClickJoinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("RechargeGclidDialogActivity.kt", PayInfoClickListener.class);
        // Describes onItemClick as a method-execution join point, with its parameter types and
        // names, so the guard can read the signature and arguments.
        onItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemClick",
                        "com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity$showBottomPayInfoDialog$1",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "",
                        "void"), 238);
    }

    public PayInfoClickListener(RechargeGclidDialogActivity activity, List payInfos, BottomSheetDialog dialog, String gclid) {
        this.activity = activity;
        this.payInfos = payInfos;
        this.dialog = dialog;
        this.gclid = gclid;
    }

    /**
     * The real click work, called only by the guard.
     */
    public static final void onItemClick_aroundBody(PayInfoClickListener listener, BaseQuickAdapter baseQuickAdapter,
                                                    View view, int position, JoinPoint joinPoint) {
        // A position at or past the end of the list is ignored entirely, and the sheet stays open.
        if (position < listener.payInfos.size()) {
            listener.dialog.dismiss();
            PayInfo payInfo = (PayInfo)listener.payInfos.get(position);
            int urlType = payInfo.url_type;
            // url_type 0 starts an in-app recharge and 5 starts one by the option's txnType; any
            // other value only closes the sheet.
            if (urlType == 0) {
                RechargeGclidDialogActivity.getViewModelOf(listener.activity).rechargeInApp(
                        listener.activity, listener.gclid);
            } else if (urlType == 5) {
                RechargeGclidDialogActivity.getViewModelOf(listener.activity).rechargeByTxnType(listener.gclid,
                        payInfo.txnType);
            }
        }
    }
    
    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // Position is boxed so it can travel in the argument array that the guard inspects.
        JoinPoint joinPoint = JoinPointFactory.makeJP(
                onItemClickJoinPoint, this, this, new Object[] {baseQuickAdapter, view, Conversions.intObject(position)});
        // The same join point is passed twice: once as a JoinPoint and once as a ValueHolder,
        // whose signature and arguments the guard reads.
        aroundOnItemClick(this, baseQuickAdapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    // Drops a click on the same view that repeats before the aspect's interval has passed.
    public static final void aroundOnItemClick(PayInfoClickListener payInfoClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint, com.obnotro.seeme.aop.click.SingleClickAspect singleClickAspect, ValueHolder info) {
        // With the aspect turned off, every tap goes straight to the body.
        boolean isEnabled = SingleClickAspect.isEnabled(singleClickAspect);
        if (!isEnabled) {
            onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
            return;
        }
        // Records whether the body has started: an exception from the body is rethrown, while one
        // from the guard's own checks is logged and the body run anyway.
        boolean ran = false;
        try {
            Signature signature = info.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // A method marked with SingleClick runs at once, with no timing check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
                    return;
                }
            }
            // If no view can be found among the arguments, there is nothing to time and the tap is
            // handled.
            View target = SingleClickAspect.findView(singleClickAspect, info.getArgs());
            if (target == null) {
                ran = true;
                onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
                return;
            }
            // The tag holds the SystemClock.elapsedRealtime value of the last accepted click on
            // this view.
            Long tag = (Long) target.getTag(R.string.singleclick_tag_key);
            if (tag == null) {
                // First tap on this view: stamp the time and handle it.
                target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
                return;
            }
            boolean cadence = SingleClickAspect.isIntervalElapsed(singleClickAspect, tag.longValue());
            // Accepted taps restamp the view, so the interval counts from the last accepted tap;
            // when it is false, nothing runs.
            if (cadence) {
                target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            // A failure in the guard must not swallow a tap, so the body still runs once.
            e.printStackTrace();
            onItemClick_aroundBody(payInfoClickListener, baseQuickAdapter, view, position, info);
        }
    }
}
