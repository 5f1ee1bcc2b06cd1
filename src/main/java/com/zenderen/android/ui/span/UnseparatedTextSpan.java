/*
 * Replaces its characters with one unbreakable run of the stored text, drawn in the surrounding
 * paint on the line's baseline.
 */
package com.zenderen.android.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text as one piece, so that a line never breaks inside it.
 */
public class UnseparatedTextSpan extends ReplacementSpan {

    @NonNull
    private final String text;

    public UnseparatedTextSpan(@Nullable CharSequence text) {
        this.text = text == null ? "" : text.toString();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence t, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Filling fm with the paint's own metrics keeps the line as tall as plain text in the same
        // paint.
        if (fm != null) paint.getFontMetricsInt(fm);
        // Rounded up so that a fractional width does not lose its last pixel.
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence t, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        canvas.drawText(text, x, y, paint);
    }
}
