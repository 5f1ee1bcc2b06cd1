/* Stand-in for StretchPager (com.uis.stretch): told how far the pager is pulled past its first (LEFT) or
 * last (RIGHT) page, and when it is let go. */
package com.uis.stretch;

public interface OnStretchListener {
    void onScrolled(int direction, int distance);

    void onRefresh(int direction, int distance);

    void onRelease(int direction);
}
