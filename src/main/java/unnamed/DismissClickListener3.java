/*
 * Dismisses an AlertDialog and clears a CompositeDisposable when a view is clicked, with repeat
 * clicks on the same view throttled through SingleClickAspect. onClick builds an AspectJ join
 * point from the static part prepared when the class loads, then hands it to handleSingleClick,
 * which decides whether dismissAndClear runs. The time of the last accepted click lives in the
 * clicked view's tag under R.string.singleclick_tag_key, so the throttle state belongs to the
 * view, not to this listener.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import io.reactivex.disposables.CompositeDisposable;

public final class DismissClickListener3 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.createJoinPoint(clickJoinPoint, this, this, view);
        // The same join point is passed twice, the second time cast to ProceedingJoinPoint, so
        // createJoinPoint must return an object of that type or the cast fails here.
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public final AlertDialog dialog;
    /**
     * May be null; dismissAndClear checks for that before clearing.
     */
    public final CompositeDisposable pendingCleanable;

    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DismissClickListener3.class);
        clickJoinPoint = factory.makeJoinPoint("method-execution", factory.makeStaticPart("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$12", "android.view.View", "v", "", "void"), 391);
    }
    public DismissClickListener3(AlertDialog dialog, CompositeDisposable pendingCleanable) {
        this.dialog = dialog;
        this.pendingCleanable = pendingCleanable;
    }
    static {
        // This block must stay below the clickJoinPoint declaration: static initializers run in
        // source order, so the field's null initializer would otherwise overwrite the value set
        // here.
        initJoinPoints();
    }

    // Runs the click unless the same view was clicked again within the aspect's interval.
    public static final void handleSingleClick(DismissClickListener3 owner, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint context) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            dismissAndClear(owner, view, context);
            return;
        }
        // Set just before the click action runs, so the catch can tell a failure of the action,
        // which is rethrown, from a failure in the throttle checks, which is printed before the
        // action runs anyway.
        boolean ran = false;
        try {
            Signature signature = context.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    dismissAndClear(owner, view, context);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findView(aspect, context.getArgs());
            if (clickedView == null) {
                ran = true;
                dismissAndClear(owner, view, context);
                return;
            }
            // Example: a first click at elapsed time 5000 finds no tag, stores 5000 and runs; a
            // later click runs and restamps only if isIntervalElapsed accepts 5000, otherwise no
            // branch returns and the click is dropped with 5000 kept.
            Long lastClick = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            if (lastClick == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissAndClear(owner, view, context);
                return;
            }
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClick.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                dismissAndClear(owner, view, context);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            dismissAndClear(owner, view, context);
        }
    }

    /**
     * Dismisses first, then clears the container, which RxJava leaves usable for later additions.
     */
    public static final void dismissAndClear(DismissClickListener3 owner, View view, JoinPoint joinPoint) {
        owner.dialog.dismiss();
        CompositeDisposable cleanable = owner.pendingCleanable;
        if (cleanable != null) {
            cleanable.clear();
        }
    }
    
}
