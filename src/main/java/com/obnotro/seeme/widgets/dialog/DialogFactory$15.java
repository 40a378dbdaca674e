/*
 * Handles the tap in the not-enough-gold dialog. The click passes through SingleClickAspect's
 * throttling checks, and once they let it through, the body records an analytics event, dismisses
 * the dialog and opens the store through LoginManager. The join-point description is built once
 * when the class loads and reused for every click. The throttle state is a tag on the clicked
 * view, so every listener on that view shares it. The dialog and context fields must be set before
 * the first click, since the body reads both.
 */
package com.obnotro.seeme.widgets.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

import unnamed.JoinPointFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import unnamed.AnalyticsTracker;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import unnamed.SingleClick;

//金币不足弹窗
public final class DialogFactory$15 implements View.OnClickListener {

    /**
     * Describes onClick for the join point built on each click; it stays null until the static
     * initializer below runs.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public AlertDialog dialog;
    public FragmentActivity context;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DialogFactory$15.class);
        clickJoinPoint = factory.makeExecutionJoinPoint("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$15", "android.view.View", "v", "", "void"), 490);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Wraps this listener as both the executing object and the target, with the clicked view
        // as the only argument, so findView can later pick the view out of getArgs.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        onGoldNotEnough_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击检查，通过后执行点击逻辑
    public static final void onGoldNotEnough_aroundBody1$advice(DialogFactory$15 source, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPointContext1) {
        // With throttling switched off, the body runs directly, outside the try, so any exception
        // from it reaches the caller unchanged.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
            return;
        }
        // Marks that the body has started, so the catch can tell a failure in the checks from a
        // failure in the body.
        boolean ran = false;
        try {
            //检查方法是否带有注解
            Signature signature = null;
            signature = joinPointContext1.getSignature();
            boolean flag = false;
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // A resolved method that carries SingleClick runs the body at once, and
                // no timestamp is read or written.
                if (!(method == null || !method.isAnnotationPresent(SingleClick.class))) {
                    flag = true;
                }
            }
            if (flag) {
                //有注解，直接执行
                ran = true;
                onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
                return;
            }
            View v = SingleClickAspect.findView(aspectOf, joinPointContext1.getArgs());
            if (v == null) {
                //不能获取View,正常执行；
                ran = true;
                onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
                return;
            }

            // The last accepted click time is kept on the view itself under the
            // singleclick_tag_key resource id, in elapsedRealtime milliseconds, which keep
            // counting across wall-clock changes.
            Long lastClFicktTime = (Long) v.getTag(R.string.singleclick_tag_key);
            if (lastClFicktTime == null) {
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                //第一次点击，直接执行
                ran = true;
                onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
                return;
            }

            // Example: a first click at 1000 stores 1000; a second click that isIntervalElapsed
            // rejects returns without touching the tag, so a third click is still compared with
            // 1000.
            if (SingleClickAspect.isIntervalElapsed(aspectOf, lastClFicktTime)) {
                //已经过了安全间隔，重新设置参数，并执行有检测的方法；
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
                return;
            }
            //点击太频繁，忽略本次点击
            return ;
        } catch (Throwable throwable) {
            // An error thrown by the body is rethrown so the body is not run twice; an error in
            // the checks alone is printed and the click still goes through below.
            if (ran) {
                throw throwable;
            }
            throwable.printStackTrace();
        }
        //点击检测出现异常，直接执行
        onGoldNotEnough_aroundBody0(source, view, joinPointContext1);
    }

    public static final void onGoldNotEnough_aroundBody0(DialogFactory$15 source, View view, JoinPoint joinPoint) {
        AnalyticsTracker.getInstance().trackEvent("chat_gold_not_enough_charge");
        source.dialog.dismiss();
        LoginManager.getInstance().toStore(source.context, false);
    }

}
