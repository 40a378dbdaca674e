/*
 * Click listener that closes a SimplePlayer, with each click routed through the AspectJ
 * SingleClickAspect to drop repeated taps. The class initializer builds a static join point part
 * describing the onClick method; each click wraps it in a join point, and aroundClick decides
 * whether finishAfterClick runs. A view's last accepted click time is stored as a tag on that
 * view, shared by every listener that uses the same key.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.ui.act.SimplePlayer;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public class SingleClickListener9 implements View.OnClickListener {
    public final SimplePlayer player;
    /**
     * Set once by the static initializer and reused for every click.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    public SingleClickListener9(SimplePlayer player) {
        this.player = player;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("SimplePlayer.java", SingleClickListener9.class);
        joinPoint = factory.createStaticPart("method-execution", factory.createMethodSignature("1", "onClick", "com.obnotro.seeme.ui.act.SimplePlayer$1", "android.view.View", "v", "", "void"), 48);
    }

    /**
     * Only calls finish on the player; the view and join point are ignored.
     */
    public static final void finishAfterClick(SingleClickListener9 listener, View v, JoinPoint joinPoint) {
        listener.player.finish();
    }

    @Override
    public void onClick(View view) {
        JoinPoint proceedingMarker = JoinPointFactory.createJoinPoint(joinPoint, this, this, view);
        aroundClick(this, view, proceedingMarker, SingleClickAspect.aspectOf(), (ValueHolder) proceedingMarker);
    }

    // Lets the click through only when the view's last recorded click is old enough.
    public static final void aroundClick(SingleClickListener9 binder, View view, JoinPoint due, SingleClickAspect sounds, ValueHolder proceeding) {
        // A disabled aspect lets every click through.
        if (!SingleClickAspect.isEnabled(sounds)) {
            finishAfterClick(binder, view, proceeding);
        } else {
            boolean ran = false;
            try {
                Signature signature = proceeding.getSignature();
                if (signature instanceof MethodProvider) {
                    Method method = ((MethodProvider) signature).getMethod();
                    // Methods carrying SingleClick skip throttling and run at once.
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        ran = true;
                        finishAfterClick(binder, view, proceeding);
                        return;
                    }
                }

                View clickedView = SingleClickAspect.findView(sounds, proceeding.getArgs());
                if (clickedView == null) {
                    ran = true;
                    finishAfterClick(binder, view, proceeding);
                    return;
                }

                // The first click on a view has no stored time, so it records the current time and
                // runs.
                Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
                if (lastClickTime == null) {
                    clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    finishAfterClick(binder, view, proceeding);
                    return;
                }

                // A click inside the interval matches no branch and is dropped silently; an
                // accepted click restarts the interval.
                if (SingleClickAspect.isIntervalElapsed(sounds, lastClickTime.longValue())) {
                    clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    finishAfterClick(binder, view, proceeding);
                }
            } catch (Throwable e) {
                // Errors from the click body itself are rethrown; errors in the throttling checks
                // are printed and the click still runs.
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                finishAfterClick(binder, view, proceeding);
            }

        }
    }

    static {
        initJoinPoints();
    }
}
