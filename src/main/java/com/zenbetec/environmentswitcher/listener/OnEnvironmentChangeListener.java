/*
 * Callback for a module switching from one environment to another, receiving the module together
 * with both the previous and the new environment.
 */
package com.zenbetec.environmentswitcher.listener;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;

/**
 * 环境切换的监听器
 */
public interface OnEnvironmentChangeListener {

    void onEnvironmentChanged(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment);
}
