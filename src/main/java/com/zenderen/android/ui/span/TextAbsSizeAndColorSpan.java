package com.zenderen.android.ui.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.ColorInt;

/**
 * Gives its text an absolute size in pixels and a colour.
 */
public class TextAbsSizeAndColorSpan extends MetricAffectingSpan {

    private final int size;
    @ColorInt
    private final int color;

    /**
     * @param size  the text size in pixels
     * @param text  the text the span is set on, for reading the call
     * @param color the text colour
     */
    public TextAbsSizeAndColorSpan(int size, String text, @ColorInt int color) {
        this.size = size;
        this.color = color;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(size);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(size);
        paint.setColor(color);
    }
}
