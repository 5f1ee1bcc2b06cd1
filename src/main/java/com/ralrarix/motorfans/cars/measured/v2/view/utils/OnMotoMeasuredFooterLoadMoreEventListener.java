/*
 * Reports footer load-more gestures: drag distance while moving, and release to load.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.utils;

public interface OnMotoMeasuredFooterLoadMoreEventListener {

    void onReleaseToLoad();

    void onMoving(float moveDistance);
}
