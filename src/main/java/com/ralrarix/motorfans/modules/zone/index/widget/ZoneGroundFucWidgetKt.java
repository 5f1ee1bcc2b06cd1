/*
 * Holds the named index constants 0, 1 and 2, for first through third.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

public final class ZoneGroundFucWidgetKt {

    public  static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    public static final int THIRD_INDEX = 2;
}
