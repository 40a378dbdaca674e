/*
 * Closes a dialog when a view in it is tapped, after SingleClickAspect's throttling checks have
 * let the click through. The click's join-point description is built once when the class loads.
 * The last accepted click time is stored as a tag on the clicked view, not in this object. The
 * dialog field must be assigned before a click, because the body dismisses it without a null
 * check.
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

//关闭弹窗
public final class DialogFactory$22 implements View.OnClickListener {

    /**
     * Created once by initStaticParts and reused by every onClick call.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public AlertDialog dialog;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", DialogFactory$22.class);
        clickJoinPoint = factory.makeExecutionJoinPoint("method-execution", factory.makeMethodSignature("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$22", "android.view.View", "v", "", "void"), 722);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击检查，通过后执行点击逻辑
    public static final void onClick_aroundBody1$advice(DialogFactory$22 source, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPointContext1) {
        // With throttling disabled, every click dismisses the dialog, and no timestamp is read or
        // written.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            dismissDialog(source, view, joinPointContext1);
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
                if (!(method == null || !method.isAnnotationPresent(SingleClick.class))) {
                    flag = true;
                }
            }
            if (flag) {
                //有注解，直接执行
                ran = true;
                dismissDialog(source, view, joinPointContext1);
                return;
            }
            View v = SingleClickAspect.findView(aspectOf, joinPointContext1.getArgs());
            // With no view among the call's arguments there is nowhere to keep a timestamp, so the
            // click is not throttled.
            if (v == null) {
                //不能获取View,正常执行；
                ran = true;
                dismissDialog(source, view, joinPointContext1);
                return;
            }

            Long lastClFicktTime = (Long) v.getTag(R.string.singleclick_tag_key);
            // A view with no stored time has never had an accepted click, so this one counts as
            // the first and starts the window.
            if (lastClFicktTime == null) {
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                //第一次点击，直接执行
                ran = true;
                dismissDialog(source, view, joinPointContext1);
                return;
            }

            // When isIntervalElapsed says no, the stored time stays as it was, so rapid repeated
            // taps never push the window forward.
            if (SingleClickAspect.isIntervalElapsed(aspectOf, lastClFicktTime)) {
                //已经过了安全间隔，重新设置参数，并执行有检测的方法；
                v.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                dismissDialog(source, view, joinPointContext1);
                return;
            }
            //点击太频繁，忽略本次点击
            return ;
        } catch (Throwable throwable) {
            // Only a failure before dismissDialog started is swallowed and followed by a retry
            // below; a failure inside dismissDialog propagates.
            if (ran) {
                throw throwable;
            }
            throwable.printStackTrace();
        }
        //点击检测出现异常，直接执行
        dismissDialog(source, view, joinPointContext1);
    }

    public static final void dismissDialog(DialogFactory$22 source, View view, JoinPoint joinPoint) {
        source.dialog.dismiss();
    }

}
