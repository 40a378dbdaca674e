/*
 * Opens the auto-reply screen from a dialog button after SingleClickAspect's throttling checks
 * accept the tap. Each click builds a join point from the static description made at class load,
 * and the advice method decides whether the body runs. The body logs an analytics event, starts
 * AutoReplyActivity with context and then dismisses the dialog. Throttle state is a timestamp
 * tagged onto the clicked view, so repeated taps on that view within the interval are dropped.
 */
package com.obnotro.seeme.widgets.dialog;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;

import unnamed.AnalyticsTracker;
import unnamed.JoinPointFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import unnamed.SingleClick;

//跳转自动回复页面
public final class DialogFactory$37 implements View.OnClickListener {

    /**
     * Filled in by the static initializer before any instance can receive a click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public Context context;
    public AlertDialog dialog;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DialogFactory$37.class);
        clickJoinPoint = factory.makeExecutionJoinPoint("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$37", "android.view.View", "v", "", "void"), 1124);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The listener stands in as both this and the target, and the tapped view becomes the
        // single argument.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        gotoAutoReply_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击检查，通过后执行点击逻辑
    public static final void gotoAutoReply_aroundBody1$advice(DialogFactory$37 source, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPointContext1) {
        // When the aspect is disabled, the tap goes straight to the body without the try, so
        // nothing is swallowed.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            gotoAutoReply_aroundBody0(source, view, joinPointContext1);
            return;
        }
        // Set just before the body is entered, so the catch can rethrow errors from the body
        // instead of running it a second time.
        boolean proceeded = false;
        try {
            //检查方法是否带有注解
            Signature signature = null;
            signature = joinPointContext1.getSignature();
            boolean flag = false;
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // A resolved method that carries SingleClick goes straight to the body
                // without touching the timestamp.
                if (!(method == null || !method.isAnnotationPresent(SingleClick.class))) {
                    flag = true;
                }
            }
            if (flag) {
                //有注解，直接执行
                proceeded = true;
                gotoAutoReply_aroundBody0(source, view, joinPointContext1);
                return;
            }
            View v = SingleClickAspect.findView(aspectOf, joinPointContext1.getArgs());
            if (v == null) {
                //不能获取View,正常执行；
                proceeded = true;
                gotoAutoReply_aroundBody0(source, view, joinPointContext1);
                return;
            }

            // Read as a Long; no value means no tap on this view has been accepted yet.
            Long lastClFicktTime = (Long) v.getTag(R.string.singleclick_tag_key);
            if (lastClFicktTime == null) {
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                //第一次点击，直接执行
                proceeded = true;
                gotoAutoReply_aroundBody0(source, view, joinPointContext1);
                return;
            }

            // Example: with 1000 stored, a tap that the interval check accepts overwrites the tag
            // with the current time and runs the body; a rejected tap leaves 1000 in place.
            if (SingleClickAspect.isIntervalElapsed(aspectOf, lastClFicktTime)) {
                //已经过了安全间隔，重新设置参数，并执行有检测的方法；
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                proceeded = true;
                gotoAutoReply_aroundBody0(source, view, joinPointContext1);
                return;
            }
            //点击太频繁，忽略本次点击
            return ;
        } catch (Throwable throwable) {
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
        }
        //点击检测出现异常，直接执行
        gotoAutoReply_aroundBody0(source, view, joinPointContext1);
    }

    public static final void gotoAutoReply_aroundBody0(DialogFactory$37 source, View view, JoinPoint joinPoint) {
        AnalyticsTracker.getInstance().trackEvent("dialog_click_goto_auto_reply");
        // The new screen is started while the dialog is still showing, and the dialog is dismissed
        // only afterwards.
        AutoReplyActivity.startActivity(source.context);
        source.dialog.dismiss();
    }

}
