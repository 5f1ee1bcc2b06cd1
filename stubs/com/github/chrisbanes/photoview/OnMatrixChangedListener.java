/* Stand-in for PhotoView (com.github.chrisbanes.photoview): told the drawable's displayed bounds after
 * each zoom or pan. */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
