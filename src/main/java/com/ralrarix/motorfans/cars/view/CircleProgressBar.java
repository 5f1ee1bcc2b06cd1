/*
 * Draws a square, padding-centred dial whose filled share is progress/max, clamped to 0..1, in one
 * of three styles chosen by an int attribute. The constructor reads every attribute once into
 * fields and three shared paints. onSizeChanged then fixes the square bounds and rebuilds the
 * progress shader, which both onDraw and the colour setters rely on. onDraw rotates the canvas by
 * startDegree around the centre, hands off to the style's draw method, restores, and then draws
 * the formatted text upright in the middle. Setters change a field and invalidate; only the start
 * and end colours also rebuild the shader.
 */
package com.ralrarix.motorfans.cars.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import java.util.Locale;

/**
 * A circular progress indicator with the CircleProgressBar attributes of attrs.xml: style line
 * (a ring of short ticks), solid (a filled pie) or solid_line (a ring), start/end colours with a
 * linear, radial or sweep shader, a background colour for the unfilled part, and the progress as
 * centre text. The text comes from the ProgressFormatter; null hides it. Progress runs 0..max
 * (default 100).
 */
public class CircleProgressBar extends View {

    /**
     * Values of the progress_style attribute read in the constructor; onDraw draws any other value
     * as LINE.
     */
    public static final int LINE = 0;
    public static final int SOLID = 1;
    public static final int SOLID_LINE = 2;

    /**
     * Values of the progress_shader attribute; any value other than RADIAL or SWEEP gives the
     * linear gradient.
     */
    public static final int LINEAR = 0;
    public static final int RADIAL = 1;
    public static final int SWEEP = 2;

    /** Turns the progress into the centre text. */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    public static final class DefaultProgressFormatter implements ProgressFormatter {
        @Override
        public CharSequence format(int progress, int max) {
            // Truncates toward zero, so progress 37 of max 120 is 30.8 and shows as "30%". It
            // receives the raw progress, not the clamped fraction that onDraw draws.
            return String.format(Locale.getDefault(), "%d%%", (int) ((float) progress / max * 100));
        }
    }

    /**
     * Square area the dial fills, set in onSizeChanged; it is empty until the first layout, and
     * onDraw draws nothing while it is empty.
     */
    private final RectF boundsF = new RectF();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int progress;
    private int max = 100;
    /**
     * lineCount is the number of ticks in LINE style and lineWidth their radial length;
     * strokeWidth is the thickness of both the ticks and the SOLID_LINE ring.
     */
    private int lineCount;
    private float lineWidth;
    private float strokeWidth;
    private float textSize;
    private int textColor;
    private int startColor;
    private int endColor;
    private int backgroundColor;
    /**
     * Degrees the canvas is rotated before drawing; the default -90 moves the 0-degree start from
     * the right to the top, and progress grows clockwise.
     */
    private int startDegree;
    private int style;
    private int shader;
    private boolean drawBackgroundOutsideProgress;
    private Paint.Cap cap;
    @Nullable
    private ProgressFormatter formatter = new DefaultProgressFormatter();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        drawBackgroundOutsideProgress = a.getBoolean(R.styleable.CircleProgressBar_drawBackgroundOutsideProgress, false);
        lineCount = a.getInt(R.styleable.CircleProgressBar_line_count, 45);
        style = a.getInt(R.styleable.CircleProgressBar_progress_style, LINE);
        shader = a.getInt(R.styleable.CircleProgressBar_progress_shader, LINEAR);
        int capIndex = a.getInt(R.styleable.CircleProgressBar_progress_stroke_cap, 0);
        // Cap attribute 1 is round, 2 is square, and anything else is butt.
        cap = capIndex == 1 ? Paint.Cap.ROUND : capIndex == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        lineWidth = a.getDimension(R.styleable.CircleProgressBar_line_width, 4 * density);
        textSize = a.getDimension(R.styleable.CircleProgressBar_progress_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progress_stroke_width, 1 * density);
        startColor = a.getColor(R.styleable.CircleProgressBar_progress_start_color, Color.parseColor("#3FC199"));
        endColor = a.getColor(R.styleable.CircleProgressBar_progress_end_color, Color.parseColor("#3FC199"));
        textColor = a.getColor(R.styleable.CircleProgressBar_progress_text_color, Color.parseColor("#3FC199"));
        backgroundColor = a.getColor(R.styleable.CircleProgressBar_progress_background_color, Color.parseColor("#FFD3D3D5"));
        startDegree = a.getInt(R.styleable.CircleProgressBar_progress_start_degree, -90);
        float blurRadius = a.getDimension(R.styleable.CircleProgressBar_progress_blur_radius, 0);
        int blurStyle = a.getInt(R.styleable.CircleProgressBar_progress_blur_style, 0);
        a.recycle();

        progressPaint.setStrokeCap(cap);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        if (blurRadius > 0) {
            BlurMaskFilter.Blur blur = blurStyle == 1 ? BlurMaskFilter.Blur.SOLID
                    : blurStyle == 2 ? BlurMaskFilter.Blur.OUTER
                    : blurStyle == 3 ? BlurMaskFilter.Blur.INNER : BlurMaskFilter.Blur.NORMAL;
            // BlurMaskFilter is not applied by hardware-accelerated drawing, so the view switches
            // to a software layer whenever a blur radius is set.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            progressPaint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
        }
        backgroundPaint.setStrokeCap(cap);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is the smaller content dimension, centred in the padded area: a 200x100 view
        // without padding gets bounds from 50,0 to 150,100.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        boundsF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        updateShader();
    }

    private void updateShader() {
        // Equal colours, or no size yet, mean a plain colour; the gradients need the bounds, so
        // onSizeChanged calls this again once they exist.
        if (startColor == endColor || boundsF.isEmpty()) {
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
            return;
        }
        Shader s;
        float cx = boundsF.centerX();
        float cy = boundsF.centerY();
        if (shader == RADIAL) {
            s = new RadialGradient(cx, cy, boundsF.width() / 2f, startColor, endColor, Shader.TileMode.CLAMP);
        } else if (shader == SWEEP) {
            // Shader coordinates follow the canvas rotation in onDraw, so the sweep starts at
            // startDegree and runs with the progress, and the linear gradient runs top to bottom
            // of the rotated canvas.
            s = new SweepGradient(cx, cy, new int[]{startColor, endColor}, null);
        } else {
            s = new LinearGradient(boundsF.left, boundsF.top, boundsF.left, boundsF.bottom,
                    startColor, endColor, Shader.TileMode.CLAMP);
        }
        progressPaint.setShader(s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundsF.isEmpty()) return;
        // A max of zero or less draws as empty; otherwise progress 30 of max 120 gives 0.25, and
        // progress outside 0..max is clamped.
        float fraction = max <= 0 ? 0f : Math.max(0f, Math.min(1f, (float) progress / max));
        canvas.save();
        canvas.rotate(startDegree, boundsF.centerX(), boundsF.centerY());
        if (style == SOLID) {
            drawSolid(canvas, fraction);
        } else if (style == SOLID_LINE) {
            drawSolidLine(canvas, fraction);
        } else {
            drawLines(canvas, fraction);
        }
        canvas.restore();
        // Text is drawn after restore, so it stays upright whatever startDegree is.
        if (formatter != null) {
            CharSequence text = formatter.format(progress, max);
            if (text != null && text.length() > 0) {
                // ascent is negative, so subtracting the mean of descent and ascent moves the
                // baseline down until the glyphs are vertically centred.
                float y = boundsF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(text.toString(), boundsF.centerX(), y, textPaint);
            }
        }
    }

    private void drawLines(Canvas canvas, float fraction) {
        // Paint styles are set on each draw because the same paints serve all three styles.
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        float cx = boundsF.centerX();
        float cy = boundsF.centerY();
        float outer = boundsF.width() / 2f;
        float inner = outer - lineWidth;
        // The filled tick count is truncated: with 45 ticks and fraction 0.5, 22 use the progress
        // paint and the rest the background paint. Tick i sits at angle 2πi/lineCount and runs
        // from the inner to the outer radius.
        int filled = (int) (fraction * lineCount);
        for (int i = 0; i < lineCount; i++) {
            double angle = 2 * Math.PI * i / lineCount;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin,
                    i < filled ? progressPaint : backgroundPaint);
        }
    }

    private void drawSolid(Canvas canvas, float fraction) {
        progressPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The full background disc goes first, then the progress wedge over it; useCenter true
        // makes the arc a pie slice.
        canvas.drawArc(boundsF, 0, 360, false, backgroundPaint);
        canvas.drawArc(boundsF, 0, 360 * fraction, true, progressPaint);
    }

    private void drawSolidLine(Canvas canvas, float fraction) {
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        RectF ring = new RectF(boundsF);
        // Insetting by half the stroke keeps the ring's stroke inside the bounds.
        float inset = strokeWidth / 2f;
        ring.inset(inset, inset);
        // With the flag set, the background covers only the unfilled arc: fraction 0.25 paints
        // background from 90 degrees over a sweep of 270 degrees.
        if (drawBackgroundOutsideProgress) {
            canvas.drawArc(ring, 360 * fraction, 360 - 360 * fraction, false, backgroundPaint);
        } else {
            canvas.drawArc(ring, 0, 360, false, backgroundPaint);
        }
        canvas.drawArc(ring, 0, 360 * fraction, false, progressPaint);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Not clamped here; onDraw clamps the drawn fraction but passes the raw value to the
     * formatter.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Null hides the centre text. */
    public void setProgressFormatter(@Nullable ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /**
     * The start and end setters rebuild the shader because the gradient holds the colours; the
     * background and text setters only need to change their paint's colour.
     */
    public void setProgressStartColor(int color) {
        this.startColor = color;
        updateShader();
        invalidate();
    }

    public void setProgressEndColor(int color) {
        this.endColor = color;
        updateShader();
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        this.backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(color);
        invalidate();
    }
}
