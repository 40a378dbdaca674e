/*
 * Opens PremiumMemberActivity from the stored context when a tap gets through the repeat filter.
 * onClick wraps the tap in an AspectJ join point built from clickJoinPoint and sends it through
 * onClickAround, whose timestamp tag on the tapped view decides whether openPremiumPage runs. The
 * handler closes nothing itself. Inside the premium notice a DismissThenClickHandler closes the
 * dialog first; the call type sheet attaches it directly, so that sheet stays open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OpenPremiumClickHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Used both to build the Intent and to start it; DialogFactory passes either the activity or
     * the Context given to showCallTypeDialog.
     */
    public final Context context;

    public OpenPremiumClickHandler(Context context) {
        this.context = context;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // One join point per tap; only its ProceedingJoinPoint form is consulted, for the
        // signature and the view argument.
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogFactory.java", OpenPremiumClickHandler.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$39","android.view.View", "v", "", "void"),
                1195);
    }

    public static final void onClickAround(OpenPremiumClickHandler this$0, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect , ProceedingJoinPoint valueHolder) {
        // A disabled aspect opens the page on every tap without touching the stamp.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            openPremiumPage(this$0, view, valueHolder);
            return;
        }
        // Marks that openPremiumPage has been entered, so the catch block rethrows its failures
        // instead of opening the page again.
        boolean ran = false;
        try {
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    ran = true;
                    openPremiumPage(this$0, view, valueHolder);
                    return;
                }
            }
            View targetView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            if (targetView == null) {
                ran = true;
                openPremiumPage(this$0, view, valueHolder);
                return;
            }
            // Accepted when no stamp exists or the stored one is old enough per isIntervalElapsed;
            // both paths refresh the stamp. A tap that fails the test opens no second page.
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                openPremiumPage(this$0, view, valueHolder);
            } else if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime)) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                openPremiumPage(this$0, view, valueHolder);
            }
        } catch (Throwable th) {
            // Failures from the page launch surface to the caller; earlier failures are printed
            // and the page is opened anyway.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            openPremiumPage(this$0, view, valueHolder);
        }
    }

    public static final void openPremiumPage(OpenPremiumClickHandler this$0, View view, JoinPoint joinPoint) {
        // An explicit Intent with no extras and no added flags, started from whatever context was
        // stored.
        Intent itent = new Intent(this$0.context, PremiumMemberActivity.class);
        this$0.context.startActivity(itent);
    }

    static {
        // Assigns clickJoinPoint after its null initializer has run.
        ajc$preClinit();
    }
}
