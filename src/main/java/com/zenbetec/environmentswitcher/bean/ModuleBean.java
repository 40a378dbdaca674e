/*
 * Names a module and holds the environments that can be chosen for it. The getter returns the
 * field itself, so callers add environments to that list directly.
 */
package com.zenbetec.environmentswitcher.bean;

import java.util.ArrayList;

/**
 * 模块的Bean，存放该模块可以选择的环境
 */
public class ModuleBean {

    private final String name;

    private final String alias;

    private final ArrayList<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public ArrayList<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
