/*
 * Immutable record of one environment: its name, URL, alias and the module it belongs to, all set
 * once in the constructor.
 */
package com.zenbetec.environmentswitcher.bean;

/**
 * 环境的Bean：名称、地址、别名和所属模块
 */
public class EnvironmentBean {

    private final String name;

    private final String url;

    private final String alias;

    private final ModuleBean module;

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        this.name = name;
        this.url = url;
        this.alias = alias;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlias() {
        return alias;
    }
}
