/*
 * Closes an AlertDialog and calls its listener's onDelete when the user taps, but only after a
 * single-click throttle lets the tap through. onClick wraps the tap in a join point built from the
 * shared static part and passes it to onClickAdvice. onClickAdvice checks for the SingleClick
 * annotation and for a timestamp kept in a tag on the tapped view, then either calls
 * dismissAndDelete or drops the tap. Because the timestamp lives on the view, throttling is per
 * view, not per listener instance.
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

public final class DialogDeleteClickListener implements View.OnClickListener {
    /**
     * Ensures join points are only created once.
     */
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // onClickAdvice later asks the signature made here for its Method to look for SingleClick,
        // so it describes an onClick that takes one View and returns void.
        JoinPointFactory joinPointFactory = new JoinPointFactory("DialogFactory.java", DialogDeleteClickListener.class);
        joinPoint = joinPointFactory.makeStaticPart("method-execution",
                joinPointFactory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$48", "android.view.View", "v", "", "void"), 1526);
    }

    public DialogDeleteClickListener(AlertDialog dialog, DialogFactory.MessageDeleteListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
        onClickAdvice(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ValueHolder) clickJoinPoint);
    }

    public final AlertDialog dialog;
    public final DialogFactory.MessageDeleteListener listener;

    public static JoinPoint.StaticPart joinPoint;

    public static final void onClickAdvice(DialogDeleteClickListener clickListener,
                                    View v,
                                    JoinPoint joinPoint,
                                    SingleClickAspect aspectOf,
                                    ValueHolder valueHolder) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
        } else {
            // Set just before the action runs, so the catch block rethrows exceptions from the
            // action itself but swallows those from the throttle checks.
            boolean clicked = false;
            try {
                Signature signature = valueHolder.getSignature();
                if (signature instanceof MethodProvider) {
                    boolean excluded = false;
                    Method method = ((MethodProvider) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        excluded = true;
                    }
                    if (excluded) {
                        clicked = true;
                        DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
                        return;
                    }
                }

                View viewFindView = SingleClickAspect.findView(aspectOf, valueHolder.getArgs());
                if (viewFindView == null) {
                    clicked = true;
                    DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
                    return;
                } else {
                    // Holds the elapsedRealtime of the last accepted tap, a boot-based clock
                    // unaffected by wall-clock changes, and dropped taps leave it as is. Example:
                    // a first tap finds no tag, stores the time and runs; a next tap for which
                    // isIntervalElapsed is false is ignored.
                    Long timeStamp = (Long) viewFindView.getTag(R.string.singleclick_tag_key);
                    if (timeStamp == null) {
                        viewFindView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        clicked = true;
                        DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
                        return;
                    } else if (SingleClickAspect.isIntervalElapsed(aspectOf, timeStamp)) {
                        viewFindView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                        clicked = true;
                        DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
                        return;
                    }
                    // else Ignore
                }
            } catch (Throwable e) {
                if (clicked) {
                    throw e;
                }
                // A failure in the throttle is printed and the action still runs, so the tap is
                // not lost.
                e.printStackTrace();
                DialogDeleteClickListener.dismissAndDelete(clickListener, v, joinPoint);
            }
        }
    }

    public static final void dismissAndDelete(DialogDeleteClickListener clickListener, View v, JoinPoint joinPoint) {
        // Dismissing first means onDelete runs with the dialog already closed.
        clickListener.dialog.dismiss();
        clickListener.listener.onDelete();
    }
}
