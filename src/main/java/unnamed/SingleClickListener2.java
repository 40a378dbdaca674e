/*
 * Click listener for a video upload activity whose onClick runs through SingleClickAspect
 * around-advice, so quick repeat taps are dropped. onClick builds a join point from the static
 * part set up at class load and passes it to aroundClick, which decides whether hideDeleteLayout
 * runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.ProceedingJoinPoint;

public final class SingleClickListener2 implements View.OnClickListener {
    public final UserInfoVideoUploadActivity activity;

    public SingleClickListener2(UserInfoVideoUploadActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("UserInfoVideoUploadActivity.kt", SingleClickListener2.class);
        // Describes onClick(View) as a method-execution join point; the advice reads it back
        // through point.getSignature().
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("11", "onClick", "com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity$setViewsAndEvents$3", "android.view.View", "it", "", "void"), 243);
    }

    // Around advice: throttles repeated clicks unless the aspect is off or the method opts out
    public static final void aroundClick(SingleClickListener2 listener, View clickedView, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint point) {
        // With the aspect disabled, every click runs the body directly.
        if (!SingleClickAspect.isEnabled(aspect)) {
            hideDeleteLayout(listener, clickedView, joinPoint);
        } else {
            boolean ran = false;
            try {
                Signature signature = point.getSignature();
                boolean required = false;
                if (signature instanceof MethodProvider) {
                    Method method = ((MethodProvider)signature).getMethod();

                    if (method != null) {
                        required = method.isAnnotationPresent(SingleClick.class);
                    }


                    // This bypass needs the signature to expose a non-null Method; otherwise the
                    // throttle applies.
                    if (required) {
                        ran = true;
                        hideDeleteLayout(listener, clickedView, joinPoint);
                        return;
                    }
                }

                // With no View among the join point arguments there is nothing to stamp, so the
                // click runs unthrottled.
                View view = SingleClickAspect.findView(aspect, point.getArgs());
                if (view == null) {
                    ran = true;
                    hideDeleteLayout(listener, clickedView, joinPoint);
                } else {
                    Object tag;
                    // The view's tag keeps the time of the last accepted click. The first click
                    // stamps the time and runs, and later clicks run and restamp only once
                    // isIntervalElapsed approves. Rejected clicks keep the old stamp.
                    if ((tag = (Long)view.getTag(R.string.singleclick_tag_key)) == null) {
                        view.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        hideDeleteLayout(listener, clickedView, joinPoint);
                    } else if (SingleClickAspect.isIntervalElapsed(aspect, ((Long)tag).longValue())) {
                        view.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        ran = true;
                        hideDeleteLayout(listener, clickedView, joinPoint);
                    }
                }
            } catch (Throwable e) {
                // ran separates body failures, which propagate, from failures in the throttle
                // logic, which are printed before the body runs anyway so the click still happens.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                hideDeleteLayout(listener, clickedView, joinPoint);
            }
        }
    }

    public static final void hideDeleteLayout(SingleClickListener2 listener, View clickedView, JoinPoint joinPoint) {
        // Delete mode is cleared first, so the value read back for the video adapter is false.
        UserInfoVideoUploadActivity.setDeleteMode(listener.activity, false);
        UserInfoVideoUploadActivity.getVideoAdapter(listener.activity).setDeleteMode(UserInfoVideoUploadActivity.getDeleteMode(listener.activity));
        View deleteLayout = listener.activity.findViewById(R.id.delete_ll);
        IntrinsicsKt.checkNotNullMessage(deleteLayout, "findViewById<LinearLayout>(R.id.delete_ll)");
        ((LinearLayout)deleteLayout).setVisibility(View.GONE);
    }

    /**
     * Static initializers run in text order: this null assignment runs before the static block
     * below, so the value from initJoinPoints is kept.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    @Override
    public final void onClick(View view){
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    static {
        initJoinPoints();
    }
}
