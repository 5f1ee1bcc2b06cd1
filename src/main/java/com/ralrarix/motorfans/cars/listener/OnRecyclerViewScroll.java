package com.ralrarix.motorfans.cars.listener;

/**
 * Tells the model detail page which way an inner list scrolled: 1 up (content moves up), -1 down.
 */
public interface OnRecyclerViewScroll {

    void onScroll(int scroll);
}
