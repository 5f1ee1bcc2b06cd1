/*
 * Replaces the spanned characters, which it ignores, with a rounded badge in the given colour
 * holding the stored word in white. Both getSize and draw measure that word with textPaint, so the
 * surrounding text's paint changes neither the badge's size nor its look.
 */
package com.zenderen.android.ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Replaces its text with a small rounded badge of the given colour that shows a word in white.
 */
public class IconTextSpan extends ReplacementSpan {

    private final int bgColor;
    private final float textSize;
    @NonNull
    private final String text;
    private final float padding;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param textSize the badge text size in pixels
     */
    public IconTextSpan(Context context, @ColorRes int bgColorRes, int textSize, @Nullable String text) {
        this.bgColor = ContextCompat.getColor(context, bgColorRes);
        this.textSize = textSize;
        this.text = text == null ? "" : text;
        // padding grows with textSize and serves as the inner margin, the corner radius and the
        // gap after the badge; a textSize of 30 gives a padding of 10.
        this.padding = textSize / 3f;
        bgPaint.setColor(bgColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence t, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Two paddings sit inside the badge and the third is a gap after it: a word measuring 40
        // px at padding 10 reserves 70 px, of which draw fills 60.
        return (int) (textPaint.measureText(text) + padding * 3);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence t, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        float width = textPaint.measureText(text) + padding * 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full glyph height; half a padding is
        // added above and below it.
        float height = fm.descent - fm.ascent + padding;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - height / 2f, x + width, centerY + height / 2f);
        canvas.drawRoundRect(rect, padding, padding, bgPaint);
        // Puts the middle of the glyph box on the line's vertical centre, so the word sits centred
        // in the badge whatever the line height.
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x + padding, baseline, textPaint);
    }
}
