/*
 * Wraps another click listener so that a tap first closes the dialog and then hands the same view
 * to the delegate, once SingleClickAspect's throttling checks allow it. The join-point description
 * is made once when the class loads and reused for each click. The advice method decides whether
 * to run the body, ignore the tap, or, when its checks throw, still run the body. Both delegate
 * and dialog must be set before a click, as the body calls them with no null check.
 */
package com.obnotro.seeme.widgets.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

import unnamed.JoinPointFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import unnamed.SingleClick;

//关闭弹窗后转发点击事件
public final class DialogFactory$40 implements View.OnClickListener {

    /**
     * Set once by initStaticParts and read on every onClick.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public View.OnClickListener delegate;
    public AlertDialog dialog;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DialogFactory$40.class);
        clickJoinPoint = factory.makeExecutionJoinPoint("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$40", "android.view.View", "v", "", "void"), 1223);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        dissmissThenDelegate_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击检查，通过后执行点击逻辑
    public static final void dissmissThenDelegate_aroundBody1$advice(DialogFactory$40 source, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPointContext1) {
        // With throttling off, dismiss and delegate run on every tap, and exceptions from either
        // reach the caller directly.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
            return;
        }
        boolean ran = false;
        try {
            //检查方法是否带有注解
            Signature signature = null;
            signature = joinPointContext1.getSignature();
            boolean flag = false;
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // A resolved method that carries SingleClick skips the timestamp and
                // runs the body at once.
                if (!(method == null || !method.isAnnotationPresent(SingleClick.class))) {
                    flag = true;
                }
            }
            if (flag) {
                //有注解，直接执行
                ran = true;
                dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
                return;
            }
            // The view is looked up among the join point's arguments, which hold the tapped view
            // passed in onClick.
            View v = SingleClickAspect.findView(aspectOf, joinPointContext1.getArgs());
            if (v == null) {
                //不能获取View,正常执行；
                ran = true;
                dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
                return;
            }

            Long lastClFicktTime = (Long) v.getTag(R.string.singleclick_tag_key);
            // Stores the first accepted tap's time on the view, so later taps are measured from
            // it.
            if (lastClFicktTime == null) {
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                //第一次点击，直接执行
                ran = true;
                dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
                return;
            }

            if (SingleClickAspect.isIntervalElapsed(aspectOf, lastClFicktTime)) {
                //已经过了安全间隔，重新设置参数，并执行有检测的方法；
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
                return;
            }
            //点击太频繁，忽略本次点击
            return ;
        } catch (Throwable throwable) {
            // Rethrowing once the body has begun keeps a failing delegate from being invoked a
            // second time by the fallback call below.
            if (ran) {
                throw throwable;
            }
            throwable.printStackTrace();
        }
        //点击检测出现异常，直接执行
        dissmissThenDelegate_aroundBody0(source, view, joinPointContext1);
    }

    /**
     * Dismiss is requested before the delegate runs, and the delegate receives the original tapped
     * view rather than any view of its own.
     */
    public static final void dissmissThenDelegate_aroundBody0(DialogFactory$40 source, View view, JoinPoint joinPoint) {
        source.dialog.dismiss();
        source.delegate.onClick(view);
    }

}
