/* Stand-in for PhotoView (com.github.chrisbanes.photoview): an image view that fits its drawable by its
 * scale type and zooms it between the minimum, medium and maximum scale: pinch to zoom, drag to pan,
 * double tap to step through the levels (back to the minimum after the maximum). setScale sets the zoom
 * directly. Taps go to the double-tap listener; each change tells the matrix listener the drawable's
 * displayed bounds. */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private ScaleType pendingScaleType = ScaleType.FIT_CENTER;
    private float minScale = 1f;
    private float midScale = 1.75f;
    private float maxScale = 3f;
    private int zoomDuration = 200;
    private OnMatrixChangedListener matrixListener;
    private GestureDetector.OnDoubleTapListener doubleTapListener;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags move the image without any limit here, whereas PhotoView checks the matrix
                // bounds so the image cannot be pulled away from the view's edges.
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        gestures.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return doubleTapListener != null ? doubleTapListener.onSingleTapConfirmed(e) : performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) return doubleTapListener.onDoubleTap(e);
                float scale = getScale();
                // Double tap zooms about the view's centre without animation here, whereas
                // PhotoView zooms about the tapped point and animates over the zoom transition
                // duration.
                setScale(scale < midScale ? midScale : scale < maxScale ? maxScale : minScale);
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float target = Math.max(minScale, Math.min(maxScale, getScale() * d.getScaleFactor()));
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleGestures.onTouchEvent(event);
        handled |= gestures.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // A MATRIX scale type is silently ignored here, whereas PhotoView throws an
        // IllegalStateException for it.
        if (scaleType == ScaleType.MATRIX) return;
        pendingScaleType = scaleType;
        update();
    }

    @Override
    public ScaleType getScaleType() {
        return pendingScaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        update();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) update();
        return changed;
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        // The levels are stored unchecked here, whereas PhotoView throws an
        // IllegalArgumentException unless minimum < medium < maximum.
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    /**
     * The app's business zoom style (@PhotoViewBusinessType; the callers pass 0 or 1): the standard
     * zoom levels instead of custom ones, for every business type.
     */
    public void injectPhotoViewBusinessStyle(int businessType) {
        setScaleLevels(1f, 1.75f, 3f);
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setZoomTransitionDuration(int milliseconds) {
        // The duration is stored but never read, because no zoom is animated here.
        zoomDuration = milliseconds;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    /** The zoom against the fitted image (1 = fitted). */
    public float getScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /** Zooms about the view's centre; there is no animation. */
    public void setScale(float scale, boolean animate) {
        if (scale < minScale || scale > maxScale) throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        suppMatrix.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        apply();
    }

    public void getDisplayMatrix(Matrix matrix) {
        matrix.set(drawMatrix);
    }

    public RectF getDisplayRect() {
        return new RectF(displayRect);
    }

    private void update() {
        if (baseMatrix == null) return; // called from the super constructor, before the fields are set
        Drawable d = getDrawable();
        baseMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            switch (pendingScaleType) {
                case CENTER:
                    baseMatrix.postTranslate((getWidth() - src.width()) / 2f, (getHeight() - src.height()) / 2f);
                    break;
                case CENTER_CROP: {
                    float s = Math.max(dst.width() / src.width(), dst.height() / src.height());
                    baseMatrix.postScale(s, s);
                    baseMatrix.postTranslate((getWidth() - src.width() * s) / 2f, (getHeight() - src.height() * s) / 2f);
                    break;
                }
                case FIT_START:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                    break;
                default:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                    break;
            }
        }
        suppMatrix.reset();
        apply();
    }

    private void apply() {
        if (drawMatrix == null) return;
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            if (matrixListener != null) matrixListener.onMatrixChanged(new RectF(displayRect));
        }
    }
}
