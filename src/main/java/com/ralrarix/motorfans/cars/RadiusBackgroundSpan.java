package com.ralrarix.motorfans.cars;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Draws the spanned text as a small tag: the text (in mTextColor, by default the given colour)
 * inside a rounded outline of the given colour, or on a rounded background of it when isFill.
 * radius is in dp; textSize in sp, 0 keeping the paragraph's size; hPadding is the gap in px left
 * and right of the text.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private static final int DEFAULT_RADIUS_DP = 2;

    @ColorInt
    private final int color;
    private final float radius;
    private final float textSize;
    /** Horizontal padding in px on each side of the text. */
    public int hPadding;
    @ColorInt
    public int mTextColor;
    /** Fills the rounded rect with the colour instead of outlining it. */
    public boolean isFill;
    private final float strokeWidth;
    private int width;

    public RadiusBackgroundSpan(@ColorInt int color) {
        this(color, DEFAULT_RADIUS_DP, 0);
    }

    public RadiusBackgroundSpan(@ColorInt int color, int radiusDp, int textSizeSp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float scaled = Resources.getSystem().getDisplayMetrics().scaledDensity;
        this.color = color;
        this.radius = radiusDp * density;
        this.textSize = textSizeSp * scaled;
        this.hPadding = Math.round(3 * density);
        this.mTextColor = color;
        this.strokeWidth = Math.max(1f, 0.5f * density);
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize > 0) p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) (tagPaint(paint).measureText(text, start, end) + 2 * hPadding);
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The tag is centred on the line's text, whatever its own size.
        float centerY = y + (paint.descent() + paint.ascent()) / 2f;
        float tagTop = centerY - textHeight / 2f;
        RectF rect = new RectF(x + strokeWidth, tagTop, x + width - strokeWidth, tagTop + textHeight);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        border.setStrokeWidth(strokeWidth);
        border.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, border);
        p.setColor(mTextColor);
        canvas.drawText(text, start, end, x + hPadding, centerY - (fm.descent + fm.ascent) / 2f, p);
    }
}
