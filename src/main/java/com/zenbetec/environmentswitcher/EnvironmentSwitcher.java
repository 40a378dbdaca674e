/*
 * Keeps one app module with two selectable environments, release and test, and tracks which one is
 * current. Checked reads load the current environment lazily from SharedPreferences on first use,
 * matching the stored url, name and alias against the module's environment list and falling back
 * to the release default. Writes persist all three fields, update the cached static and notify
 * registered listeners when the new bean differs from the cached one. Listeners and modules live
 * in public static raw ArrayLists shared by all callers.
 */
package com.zenbetec.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 环境切换器的一些方法和入口
 */
public final class EnvironmentSwitcher {

    /**
     * 监听器列表
     */
    public static final ArrayList ON_ENVIRONMENT_CHANGE_LISTENERS = new ArrayList();

    /**
     * 存放模块列表，手动变动列表，以修改模块
     */
    public static final ArrayList MODULE_LIST = new ArrayList();

    public static final ModuleBean MODULE_APP = new ModuleBean("App", "");

    public static final EnvironmentBean APP_RELEASE_ENVIRONMENT = new EnvironmentBean("release", "https://api.service.example", "正式", MODULE_APP);

    public static final EnvironmentBean APP_TEST_ENVIRONMENT = new EnvironmentBean("test", "", "测试", MODULE_APP);

    /**
     * Used when checkEnvironment is false, as the default for missing preference keys, and when
     * the stored values match no listed environment.
     */
    public static final EnvironmentBean DEFAULT_APP_ENVIRONMENT = APP_RELEASE_ENVIRONMENT;

    /**
     * Null until the first checked read or the first set; once filled, reads return it without
     * consulting preferences again.
     */
    public static EnvironmentBean sCurrentAppEnvironment;

    static {
        // The static block runs once at class initialization, so the module list and its
        // environments are filled before any method uses them.
        MODULE_LIST.add(MODULE_APP);
        //初始化可以选择的环境
        MODULE_APP.getEnvironments().add(APP_RELEASE_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_TEST_ENVIRONMENT);
    }

    /**
     * 添加环境切换监听器
     *
     * @param listener OnEnvironmentChangeListener
     */
    public static void addOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice; remove drops only the
        // first occurrence.
        ON_ENVIRONMENT_CHANGE_LISTENERS.add(listener);
    }

    /**
     * 获取app当前的环境
     *
     * @param context          Context
     * @param checkEnvironment 是否读取已保存的环境，否则返回默认环境
     * @return 环境地址
     */
    public static final String getAppEnvironment(Context context, boolean checkEnvironment) {
        return getAppEnvironmentBean(context, checkEnvironment).getUrl();
    }

    /**
     * 获取app当前环境的bean
     *
     * @param context          Context
     * @param checkEnvironment 是否读取已保存的环境，否则返回默认环境
     * @return 环境bean
     */
    public static final EnvironmentBean getAppEnvironmentBean(Context context, boolean checkEnvironment) {
        // Skips both the cache and preferences, so this returns release even after
        // setAppEnvironment chose test.
        if (!checkEnvironment) {
            return DEFAULT_APP_ENVIRONMENT;
        }
        if (sCurrentAppEnvironment == null) {
            // The file name must stay identical to the one in setAppEnvironment, or reads and
            // writes would use different files.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
            String url = sharedPreferences.getString("appEnvironmentUrl", DEFAULT_APP_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("appEnvironmentName", DEFAULT_APP_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("appEnvironmentAlias", DEFAULT_APP_ENVIRONMENT.getAlias());
            Iterator iterator = MODULE_APP.getEnvironments().iterator();
            while (iterator.hasNext()) {
                EnvironmentBean environmentBean = (EnvironmentBean) iterator.next();
                // All three fields must match; e.g. a stored release url with name test matches
                // nothing and falls through to the default.
                if (TextUtils.equals(environmentBean.getUrl(), url) && TextUtils.equals(environmentBean.getName(), name) && TextUtils.equals(environmentBean.getAlias(), alias)) {
                    sCurrentAppEnvironment = environmentBean;
                    break;
                }
            }
            // Covers stored values that no longer match any listed environment.
            if (sCurrentAppEnvironment == null) {
                sCurrentAppEnvironment = DEFAULT_APP_ENVIRONMENT;
            }
        }
        return sCurrentAppEnvironment;
    }

    /**
     * 获取当前存放模块的列表
     * 内部存放的是模块的Bean
     *
     * @return 模块列表
     */
    public static ArrayList getModuleList() {
        return MODULE_LIST;
    }

    /**
     * 触发环境改变的方法
     *
     * @param moduleBean          module
     * @param previousEnvironment previousEnvironment
     * @param currentEnvironment  currentEnvironment
     */
    public static void onEnvironmentChange(ModuleBean moduleBean, EnvironmentBean previousEnvironment, EnvironmentBean currentEnvironment) {
        // Listeners must not add or remove listeners inside the callback, since this iterator
        // would then throw ConcurrentModificationException.
        Iterator iterator = ON_ENVIRONMENT_CHANGE_LISTENERS.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // The list is raw and public, so entries of other types are skipped rather than cast.
            if (object instanceof OnEnvironmentChangeListener) {
                ((OnEnvironmentChangeListener) object).onEnvironmentChanged(moduleBean, previousEnvironment, currentEnvironment);
            }
        }
    }

    /**
     * 移除全部的监听器
     */
    public static void removeAllOnEnvironmentChangeListener() {
        ON_ENVIRONMENT_CHANGE_LISTENERS.clear();
    }

    /**
     * 移除环境切换的监听器
     *
     * @param listener OnEnvironmentChangeListener
     */
    public static void removeOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        ON_ENVIRONMENT_CHANGE_LISTENERS.remove(listener);
    }

    /**
     * 修改app当前环境的bean
     *
     * @param context         Context
     * @param environmentBean 新环境bean
     */
    public static final void setAppEnvironment(Context context, EnvironmentBean environmentBean) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
        // commit writes synchronously, so the new values are stored before listeners run.
        sharedPreferences.edit()
                .putString("appEnvironmentUrl", environmentBean.getUrl())
                .putString("appEnvironmentName", environmentBean.getName())
                .putString("appEnvironmentAlias", environmentBean.getAlias())
                .commit();
        // Compared with the cache only; if no read happened yet the cache is null, the change is
        // always reported and listeners get a null previous environment.
        if (!environmentBean.equals(sCurrentAppEnvironment)) {
            EnvironmentBean previousEnvironment = sCurrentAppEnvironment;
            sCurrentAppEnvironment = environmentBean;
            EnvironmentSwitcher.onEnvironmentChange(MODULE_APP, previousEnvironment, environmentBean);
        }
    }

}
