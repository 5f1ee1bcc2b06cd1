/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. A layer's 2-D transform: the anchor moved to the position, scaled and
 * rotated about it. */
package com.aliyun.svideosdk.template.utils;

import android.graphics.Matrix;
import android.graphics.PointF;

public class AffineTransform {
    private final Matrix matrix = new Matrix();

    /** anchor and position in pixels, scale as factors, rotation in radians. */
    public void set(PointF anchor, PointF position, PointF scale, float rotation) {
        matrix.reset();
        matrix.postTranslate(-anchor.x, -anchor.y);
        matrix.postScale(scale.x, scale.y);
        matrix.postRotate((float) Math.toDegrees(rotation));
        matrix.postTranslate(position.x, position.y);
    }

    public Matrix getMatrix() {
        return new Matrix(matrix);
    }
}
