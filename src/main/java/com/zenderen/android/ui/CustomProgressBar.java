/*
 * Draws a pill-shaped progress bar with a centred label: a track, a bar whose length is progress
 * over maxValue, and text from getBarText. Each setter stores its value and invalidates, so onDraw
 * reads the current fields on the next frame. The paints and the rect are made once and reused in
 * every draw.
 */
package com.zenderen.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A horizontal progress bar that writes a text over itself, made by its text generator from the
 * progress and the maximum (by default the percentage).
 */
public class CustomProgressBar extends View {

    /**
     * Lets a caller replace the default percentage label; a null result is drawn as empty text.
     */
    public interface BarTextGenerator {
        CharSequence generateText(CustomProgressBar bar, long progress, long maxValue);
    }

    private long maxValue = 100;
    private long progress;
    @Nullable
    private BarTextGenerator barTextGenerator;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        barPaint.setColor(Color.parseColor("#FF6F26"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBarTextGenerator(@Nullable BarTextGenerator barTextGenerator) {
        this.barTextGenerator = barTextGenerator;
        invalidate();
    }

    @NonNull
    public CharSequence getBarText() {
        if (barTextGenerator != null) {
            CharSequence text = barTextGenerator.generateText(this, progress, maxValue);
            return text == null ? "" : text;
        }
        // The percentage is an integer and is not clamped: progress 37 of 200 gives 3700 / 200 =
        // 18, so "18%", and 150 of 100 gives "150%". A maxValue of zero or below shows nothing,
        // which also avoids dividing by zero.
        return maxValue > 0 ? (progress * 100 / maxValue) + "%" : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Using half the inner height as the corner radius makes both ends fully round.
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The fill ratio is clamped to 0..1, so the bar stays inside the track even when the label
        // is above 100%; for example, 50 of 200 fills a quarter of the width.
        float ratio = maxValue > 0 ? Math.min(1f, Math.max(0f, (float) progress / maxValue)) : 0f;
        rect.right = getPaddingLeft() + w * ratio;
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        CharSequence text = getBarText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs:
        // with ascent -11 and descent 3, the baseline sits 4 px below the middle.
        float baseline = getPaddingTop() + h / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, 0, text.length(), getPaddingLeft() + w / 2f, baseline, textPaint);
    }
}
