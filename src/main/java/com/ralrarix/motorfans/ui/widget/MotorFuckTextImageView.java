/*
 * Draws the image as usual and then writes up to five labelled measures over it. setValue stores
 * the five strings, turning null into empty, and invalidates the view. onDraw places each label at
 * a fixed spot, setting the shared paint's alignment before each group. drawLabel skips any label
 * whose value is empty. The text size is 11 scaled pixels, and the padding is half of that.
 */
package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The side-view picture of a motorcycle on the config page, with its measures written around
 * it: seat height on the left, overall height on the right, length and width above, ground
 * clearance below. Absent ("" or null) values are left out.
 */
public class MotorFuckTextImageView extends AppCompatImageView {

    /**
     * Shared by all five labels; onDraw changes its alignment before each group.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String seatHeight = "";
    private String length = "";
    private String height = "";
    private String width = "";
    private String groundSpacing = "";

    public MotorFuckTextImageView(Context context) {
        this(context, null);
    }

    public MotorFuckTextImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotorFuckTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#666666"));
        // Multiplying by scaledDensity makes the size follow the user's font scale, as sp units
        // do.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValue(@Nullable String seatHeight, @Nullable String length, @Nullable String height,
                         @Nullable String width, @Nullable String groundSpacing) {
        this.seatHeight = seatHeight == null ? "" : seatHeight;
        this.length = length == null ? "" : length;
        this.height = height == null ? "" : height;
        this.width = width == null ? "" : width;
        this.groundSpacing = groundSpacing == null ? "" : groundSpacing;
        // Requests a redraw so the new values appear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        final int h = getHeight();
        final float line = textPaint.getTextSize();
        // Example: at scaledDensity 3 the text is 33 px, so pad is 16.5 px and the top labels have
        // their baseline at y = 49.5.
        final float pad = line / 2;

        textPaint.setTextAlign(Paint.Align.LEFT);
        // y is the text baseline, so the side labels sit just above the vertical centre.
        drawLabel(canvas, "座高 ", seatHeight, pad, h / 2f);
        drawLabel(canvas, "长 ", length, pad, line + pad);
        // With right alignment, x marks where the text ends, so these labels end pad pixels from
        // the right edge.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        drawLabel(canvas, "高 ", height, w - pad, h / 2f);
        drawLabel(canvas, "宽 ", width, w - pad, line + pad);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits pad pixels above the bottom, with centre alignment around the middle
        // of the width.
        drawLabel(canvas, "离地间隙 ", groundSpacing, w / 2f, h - pad);
    }

    private void drawLabel(Canvas canvas, String label, String value, float x, float y) {
        // An empty value draws nothing, not even the label.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        canvas.drawText(label + value, x, y, textPaint);
    }
}
