package com.obnotro.seeme.model;

/**
 * One row of the settings list: its title, its index in the title array, whether it shows the
 * enter arrow and whether a gap follows it.
 */
public class SettingsListBean {
    public String title;
    public int type;
    public boolean isHasEnter = true;
    public boolean isHasLine;
}
