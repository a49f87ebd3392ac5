/*
 * Plain holder for one home grid item. The label and int icon are fixed at creation, and show can
 * be changed afterwards to hide or reveal the item.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

/**
 * One entry of the home function grid: its label, its icon and whether it is shown.
 */
public class IndexBean {
    private String name;
    private int icon;
    private boolean show;

    public IndexBean(String name, int icon, boolean show) {
        this.name = name;
        this.icon = icon;
        this.show = show;
    }

    /**
     * Items made without a flag are shown.
     */
    public IndexBean(String name, int icon) {
        this(name, icon, true);
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * show is the only mutable field, so visibility can be switched after the list is built.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
