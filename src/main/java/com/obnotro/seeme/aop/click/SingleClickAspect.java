/*
 * Holds one shared aspect object used to filter out repeated clicks. A static initializer creates
 * the instance, and aspectOf either returns it or throws NoAspectBoundException carrying whatever
 * failure happened during creation. isIntervalElapsed allows a click only after 300 ms of
 * elapsed-realtime have passed since a given timestamp. findView picks the first View among a
 * call's arguments. The static helpers take the instance as their first argument and delegate to
 * it.
 */
package com.obnotro.seeme.aop.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.NoAspectBoundException;

import unnamed.Logger3;

public class SingleClickAspect {

    public static SingleClickAspect INSTANCE = null;
    public static Throwable initFailureCause;
    public boolean enabled = true;

    static {
        try {
            // The failure is stored rather than thrown, so class loading succeeds and aspectOf
            // reports the cause later.
            createInstance();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static void createInstance() {
        INSTANCE = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        SingleClickAspect aspect = INSTANCE;
        if (aspect == null) {
            throw new NoAspectBoundException("com.obnotro.seeme.aop.click.SingleClickAspect", initFailureCause);
        }
        return aspect;
    }

    public static boolean isEnabled(SingleClickAspect aspect) {
        return aspect.enabled;
    }

    // True once at least 300 ms have passed since the given elapsed-realtime timestamp
    public final boolean isIntervalElapsed(long interval) {
        long currentTime = SystemClock.elapsedRealtime();
        // With now = 1000 and interval = 800, diff is 200 and the click is rejected; with interval
        // = 700, diff is 300 and it is allowed.
        long diff = currentTime - interval;
        Logger3.d("AOP", "diff=" + diff);
        if (diff >= 300) {
            return true;
        }
        return false;
    }

    public final View findView(Object[] args) {
        // Null, empty or View-less arrays all give null; when several Views are present the first
        // one wins.
        if (args == null || args.length <= 0) {
            return null;
        }
        for (Object arg : args) {
            if (arg instanceof View) {
                return (View) arg;
            }
        }
        return null;
    }

    public static boolean isIntervalElapsed(SingleClickAspect aspect, long interval) {
        return aspect.isIntervalElapsed(interval);
    }

    public static View findView(SingleClickAspect aspect, Object[] args) {
        return aspect.findView(args);
    }

    public static boolean isClickAllowed(SingleClickAspect aspect, long interval) {
        return aspect.isIntervalElapsed(interval);
    }

    public static boolean canClick(SingleClickAspect aspect, long interval) {
        return aspect.isIntervalElapsed(interval);
    }

    public static View findClickedView(SingleClickAspect aspect, Object[] args) {
        return aspect.findView(args);
    }
}
