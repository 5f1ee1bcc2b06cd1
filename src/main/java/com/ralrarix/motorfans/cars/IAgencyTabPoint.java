package com.ralrarix.motorfans.cars;

/**
 * The dealer list order the user last picked ("智能排序" / "距离排序"); the dealer pages add it to
 * their click points as "tab".
 */
public final class IAgencyTabPoint {

    public static final IAgencyTabPoint INSTANCE = new IAgencyTabPoint();

    public static String tab = "";

    private IAgencyTabPoint() {
    }

    public static String getTab() {
        return tab;
    }

    public void setTab(String value) {
        tab = value == null ? "" : value;
    }
}
