/*
 * Store-screen click listener that opens customer care, with inlined around-advice that throttles
 * repeated clicks. Each onClick builds a join point from the static descriptor made at class load
 * and hands it with the shared SingleClickAspect to the around body, which decides whether
 * startCustomerCare$aroundBody2 runs; the last accepted click time lives in a tag on the clicked
 * view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.mvvm.store.StoreActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class SingleClickListener7 implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final StoreActivity this$0;

    public SingleClickListener7(StoreActivity activity) {
        this.this$0 = activity;
    }

    static {
        createClickPointcut();
    }

    public static void createClickPointcut() {
        JoinPointFactory aspectFactory = new JoinPointFactory("StoreActivity.kt", SingleClickListener7.class);
        // Describes onClick(View) returning void on its declaring type, for signature lookups made
        // by the advice.
        clickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("11", "onClick", "com.obnotro.seeme.mvvm.store.StoreActivity$setViewsAndEvents$3", "android.view.View", "it", "", "void"), 105);
    }

    /**
     * Runs the click body unless it follows the previous click on the same view too closely.
     */
    public static final void aroundOnClick$aroundBody1(SingleClickListener7 thisRef, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint context) {
        // With the aspect disabled the body runs with no throttling and no tag update.
        if (!SingleClickAspect.isEnabled(aspect)) {
            startCustomerCare$aroundBody2(thisRef, view, context);
            return;
        }
        // Tracks whether the body started, so the catch rethrows its exceptions instead of running
        // it a second time.
        boolean ran = false;
        try {
            Signature signature = context.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked SingleClick bypass throttling entirely.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    startCustomerCare$aroundBody2(thisRef, view, context);
                    return;
                }
            }
            // Without a View among the arguments there is nothing to tag, so the click always
            // passes.
            View clickedView = SingleClickAspect.findClickedView(aspect, context.getArgs());
            if (clickedView == null) {
                ran = true;
                startCustomerCare$aroundBody2(thisRef, view, context);
                return;
            }
            Long tag = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // First click on this view: record the time and let it through.
            if (tag == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                startCustomerCare$aroundBody2(thisRef, view, context);
                return;
            }
            // If canClick refuses, the method falls out without running the body and the tag keeps
            // the earlier time, so the window is measured from the last accepted click.
            if (SingleClickAspect.canClick(aspect, tag.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                startCustomerCare$aroundBody2(thisRef, view, context);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            // Failures in the throttling checks themselves are printed and the click is let
            // through.
            e.printStackTrace();
            startCustomerCare$aroundBody2(thisRef, view, context);
        }
    }

    @Override
    public final void onClick(View view) {
        JoinPoint makeJP = JoinPointFactory.makeJP(clickJoinPoint, this, this, view);
        SingleClickListener7.aroundOnClick$aroundBody1(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static final void startCustomerCare$aroundBody2(SingleClickListener7 thisRef, View v, JoinPoint joinPoint) {
        // The captured activity is the context for launching customer care; view and join point
        // are unused.
        CustomerCareActivity.Companion.startActivity(thisRef.this$0);
    }
}
