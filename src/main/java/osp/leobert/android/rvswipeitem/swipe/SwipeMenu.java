/*
 * Collects one side's menu items in order, together with an orientation. SwipeMenuAdapterHelper
 * turns it into a LinearLayout with that orientation and one button per item.
 */
package osp.leobert.android.rvswipeitem.swipe;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's swipe menu, laid out in a row or a column.
 */
public class SwipeMenu {

    /**
     * These match LinearLayout's values, because the orientation is handed straight to
     * LinearLayout.setOrientation.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private int orientation = HORIZONTAL;
    private final List<SwipeMenuItem> items = new ArrayList<>(2);

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }
}
