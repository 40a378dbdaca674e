package com.obnotro.seeme.model;

/**
 * One row of the settings list: its title, its index in the title array, whether a gap follows it
 * and whether it shows the enter arrow.
 */
public class SettingsListBean {
    public String title;
    public int type;
    public boolean isHasLine;
    public boolean isHasEnter = true;
}
