/*
 * Buy-button listener for the match insufficient-gold dialog: an accepted tap logs a charge event,
 * closes the dialog and asks LoginManager to open the store. onClick wraps the tap in an AspectJ
 * join point from the static clickJoinPoint and passes it to onClickAround, which compares a
 * timestamp in the tapped view's R.string.singleclick_tag_key tag before buy runs.
 * showMatchRechargeDialog is the builder that creates it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class PremiumRechargeClickHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final AlertDialog dialog;
    public final FragmentActivity context;
    /**
     * Holds matchMyAdvantage from showMatchRechargeDialog and is passed on to
     * LoginManager.toStore.
     */
    public final boolean finishOnBuy;

    public PremiumRechargeClickHandler(AlertDialog dialog, FragmentActivity context, boolean finishOnBuy) {
        this.dialog = dialog;
        this.context = context;
        this.finishOnBuy = finishOnBuy;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The join point is handed over as both types; the filter reads only the
        // ProceedingJoinPoint form.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogFactory.java", PremiumRechargeClickHandler.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$14","android.view.View", "v", "", "void"),
                443);
    }

    public static final void onClickAround(PremiumRechargeClickHandler this$0, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect , ProceedingJoinPoint valueHolder) {
        // If the aspect is disabled, buy runs on every tap and nothing is stamped.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            buy(this$0, view, valueHolder);
            return;
        }
        // Set right before buy is called, so the catch block can tell whether the purchase step
        // had begun.
        boolean ran = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    ran = true;
                    buy(this$0, view, valueHolder);
                    return;
                }
            }
            View targetView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (targetView == null) {
                ran = true;
                buy(this$0, view, valueHolder);
                return;
            }
            // A missing stamp or an elapsed interval lets the tap through and stores the current
            // elapsedRealtime; any other tap is ignored and the stamp stays as it was.
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                buy(this$0, view, valueHolder);
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime)) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                buy(this$0, view, valueHolder);
            }
        } catch (Throwable th) {
            // Rethrowing avoids calling buy twice after it has failed; check failures are printed
            // and buy still runs.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            buy(this$0, view, valueHolder);
        }
    }

    public static final void buy(PremiumRechargeClickHandler this$0, View view, JoinPoint joinPoint) {
        // Same steps and event name as the gold store handler: log, dismiss, then
        // LoginManager.toStore with the stored activity and flag.
        Analytics.getInstance().logEvent("chat_gold_not_enough_charge");
        this$0.dialog.dismiss();
        LoginManager.getInstance().toStore(this$0.context, this$0.finishOnBuy);
    }

    static {
        // Sets clickJoinPoint once the field's null initializer has run.
        ajc$preClinit();
    }
}
