/*
 * Throttles repeated taps on the retry view of a list screen: each click is routed through the
 * click aspect, which decides whether performClick runs, and performClick hides the activity's
 * warning view and reloads its data. The static join point describing the click method is built
 * once when the class loads, before any onClick can use it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 自定义注解+切面编程，防止快速点击
 */
public final class SingleClickListener3 implements View.OnClickListener {

    public final BaseMvvmActivity activity;

    public SingleClickListener3(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("BaseRecyclerViewActivity.kt", SingleClickListener3.class);
        clickJoinPoint = factory.makeJoinPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "11",
                        "onClick",
                        "com.obnotro.seeme.mvvm.base.BaseRecyclerViewActivity$setViewsAndEvents$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                ),
                28);
    }

    /**
     * A null warning view is skipped, so loadData still runs on screens without one.
     */
    public static final void performClick(SingleClickListener3 listener, View it, JoinPoint joinPoint) {
        WarningView warningView = listener.activity.getWarningView();
        if (warningView != null) {
            warningView.hide();
        }
        listener.activity.loadData();
    }

    @Override
    public final void onClick(View it) {
        // The same join point object is passed both as the plain join point and as the proceeding
        // one the aspect inspects.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, it);
        SingleClickListener3.onClickAround(this, it, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickAround(SingleClickListener3 listener, View it, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPointContext2) {
        // When the aspect is turned off, every click runs with no throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            performClick(listener, it, joinPointContext2);
            return;
        }
        // 使用 try-catch 包裹，防止点击事件因其他异常导致无法使用
        boolean ran = false;
        try {
            boolean isAnnotationPresent = false;
            Signature signature = joinPointContext2.getSignature();
            // Methods carrying SingleClick skip throttling and always run.
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                if (method != null) isAnnotationPresent = method.isAnnotationPresent(SingleClick.class);
                if (isAnnotationPresent) {
                    ran = true;
                    performClick(listener, it, joinPointContext2);
                    return;
                }
            }
            // 拿到点击事件 View 对象
            View viewArgument = SingleClickAspect.findView(aspect, joinPointContext2.getArgs());
            // 异常情况一：无法找到被点击的 View 对象，则不处理点击间隔，直接放行
            if (viewArgument == null) {
                ran = true;
                performClick(listener, it, joinPointContext2);
                return;
            }
            // 获取上次点击时间戳
            Long tag = (Long) viewArgument.getTag(R.string.singleclick_tag_key);
            // Timestamps live in a tag on each View, so each view is throttled on its own and the
            // first tap on any view passes.
            if (tag == null) {
                // 记录本次点击时间戳
                viewArgument.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                // 正常情况一：标签不存在，第一次点击，直接放行
                ran = true;
                performClick(listener, it, joinPointContext2);
                return;
            }
            // If the interval has not passed, no branch runs, so the click is dropped and the
            // stored time stays at the last accepted click; the window therefore counts from that
            // click, not from the latest tap.
            if (SingleClickAspect.isIntervalElapsed(aspect, (long) tag)) {
                // 记录本次点击时间戳
                viewArgument.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                // 正常情况二：未处于快速点击时间范围内，则更新点击时间戳，并放行
                ran = true;
                performClick(listener, it, joinPointContext2);
                return;
            }
        } catch (Throwable e) {
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            performClick(listener, it, joinPointContext2);
        }
    }
}
