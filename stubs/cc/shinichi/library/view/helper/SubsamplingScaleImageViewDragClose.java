/* Stand-in for the big-image preview library (cc.shinichi.library): a view that shows one large image, decoded
 * sampled down to at most 2048 px a side, scaled by its minimum scale type (centre-inside, or fitted to
 * the width from the top for START), and tells its listener when the image is ready or failed. Zoom
 * gestures are not rebuilt: the scale settings are kept for the callers. */
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * setImage decodes and calls the listener on the calling thread before it returns, unlike the
 * library's background loading; the tile flag, orientation, business style and zoom settings other
 * than the minimum scale type are only stored.
 */
public class SubsamplingScaleImageViewDragClose extends View {
    public static final int ORIENTATION_USE_EXIF = -1;
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;
    public static final int SCALE_TYPE_START = 4;
    private static final int MAX_SIDE = 2048;

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private OnImageEventListener listener;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int orientation = ORIENTATION_0;
    private int doubleTapZoomStyle;
    private int doubleTapZoomDuration = 500;
    private float doubleTapZoomScale = 1f;
    private float minScale = 1f;
    private float maxScale = 2f;
    private boolean zoomEnabled = true;
    private int businessType;

    public SubsamplingScaleImageViewDragClose(Context context) {
        super(context);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    /** Decodes the image now; the listener hears onReady and onImageLoaded, or onImageLoadError. */
    public void setImage(ImageSource source) {
        // Cleared first, so a failed decode leaves hasImage false and nothing drawn.
        bitmap = null;
        try {
            bitmap = decode(source);
            if (bitmap == null) throw new IllegalStateException("cannot decode " + source.uri);
        } catch (Exception e) {
            if (listener != null) listener.onImageLoadError(e);
            invalidate();
            return;
        }
        invalidate();
        if (listener != null) {
            listener.onReady();
            listener.onImageLoaded();
        }
    }

    private Bitmap decode(ImageSource source) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (source.uri == null) BitmapFactory.decodeResource(getResources(), source.resource, bounds);
        else try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        // Halves until both sides fit: 5000x3000 gives sample 4, so 1250x750 is decoded.
        while (bounds.outWidth / o.inSampleSize > MAX_SIDE || bounds.outHeight / o.inSampleSize > MAX_SIDE) {
            o.inSampleSize *= 2;
        }
        if (source.uri == null) return BitmapFactory.decodeResource(getResources(), source.resource, o);
        try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
            return BitmapFactory.decodeStream(in, null, o);
        }
    }

    public boolean hasImage() {
        return bitmap != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float sx = (float) getWidth() / bitmap.getWidth();
        float sy = (float) getHeight() / bitmap.getHeight();
        matrix.reset();
        if (minimumScaleType == SCALE_TYPE_START) {
            matrix.setScale(sx, sx);
        } else {
            // Any type but START and CENTER_CROP, CUSTOM included, draws centre-inside; START fits
            // the width from the top left.
            float s = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            matrix.setScale(s, s);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2f, (getHeight() - bitmap.getHeight() * s) / 2f);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public int getMinimumScaleType() {
        return minimumScaleType;
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        invalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setDoubleTapZoomStyle(int style) {
        doubleTapZoomStyle = style;
    }

    public void setDoubleTapZoomDuration(int duration) {
        doubleTapZoomDuration = duration;
    }

    public float getDoubleTapZoomScale() {
        return doubleTapZoomScale;
    }

    public void setDoubleTapZoomScale(float scale) {
        doubleTapZoomScale = scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /** The app's business zoom style (@PhotoViewBusinessType), kept like the other scale settings. */
    public void injectSubsamplingScaleImageViewBusinessStyle(int businessType) {
        this.businessType = businessType;
    }
}
