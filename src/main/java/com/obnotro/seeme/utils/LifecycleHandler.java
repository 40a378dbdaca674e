/*
 * A Handler that removes every pending message and callback once its lifecycle owner is destroyed,
 * so posted work stops at that point.
 */
package com.obnotro.seeme.utils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class LifecycleHandler extends Handler implements LifecycleObserver {
    public LifecycleOwner mLifecycleOwner;

    public LifecycleHandler(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        registerObserver();
    }

    public final void registerObserver() {
        // With a null owner the handler is never registered, so onDestroy never runs and its queue
        // is never cleared automatically.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        //移除消息队列
        removeCallbacksAndMessages(null);
        mLifecycleOwner.getLifecycle().removeObserver(this);
    }
}
