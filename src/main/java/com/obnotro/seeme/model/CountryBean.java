/*
 * Describes one country entry, with a sortChar that CountryCompare reads for ordering and tab and
 * isTab fields kept alongside.
 */
package com.obnotro.seeme.model;

public class CountryBean {
    public String countryName;  //国家名称
    public String countryCode; //国家代码
    public String countryPhone; //国家手机号码区号
    /**
     * tab holds a string label, while isTab is a separate boolean; each of the two setTab
     * overloads writes only one of them.
     */
    public String tab;
    public boolean isTab;
    /**
     * CountryCompare reads this through getSortChar() and calls equals on it, so it must be
     * non-null on both items it compares.
     */
    public String sortChar;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPhone() {
        return countryPhone;
    }

    public String getSortChar() {
        return sortChar;
    }

    public String getTab() {
        return tab;
    }

    public boolean isTab() {
        return isTab;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryPhone(String countryPhone) {
        this.countryPhone = countryPhone;
    }

    public void setSortChar(String sortChar) {
        this.sortChar = sortChar;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    /**
     * This boolean overload sets isTab and leaves tab untouched. A call with a String argument
     * goes to the other overload.
     */
    public void setTab(boolean tab) {
        this.isTab = tab;
    }

    /**
     * The text form lists only name, code and phone; sortChar and the tab fields are left out.
     */
    @Override
    public String toString() {
        return "CountryBean{" +
                "countryName='" + countryName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryPhone='" + countryPhone + '\'' +
                '}';
    }
}
