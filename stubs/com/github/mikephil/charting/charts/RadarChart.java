/* Stand-in for MPAndroidChart (com.github.mikephil.charting): a radar chart: a web of labelCount rings and one spoke
 * per entry, labelled by the x axis formatter, and each data set drawn as a polygon whose corners sit at
 * value / (y axis maximum) along the spokes. animateXY grows the polygons in over the given time. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Unlike MPAndroidChart's RadarChart, this view handles no touch: the web cannot be rotated by
 * dragging, and no entry is highlighted on tap.
 */
public class RadarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData data;
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private float phase = 1f;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The description and legend can be configured by callers but are never drawn here, whereas
     * MPAndroidChart draws both by default.
     */
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getYAxis() { return yAxis; }
    public Legend getLegend() { return legend; }
    public RadarData getData() { return data; }

    public void setData(RadarData data) {
        this.data = data;
        invalidate();
    }

    public float getWebLineWidth() { return webLineWidth; }
    /**
     * The width is used as raw pixels here, whereas MPAndroidChart converts the given value from
     * dp.
     */
    public void setWebLineWidth(float width) { webLineWidth = width; }
    public float getWebLineWidthInner() { return webLineWidthInner; }
    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }
    public int getWebColor() { return webColor; }
    public void setWebColor(int color) { webColor = color; }
    public int getWebColorInner() { return webColorInner; }
    public void setWebColorInner(int color) { webColorInner = color; }
    public int getWebAlpha() { return webAlpha; }
    public void setWebAlpha(int alpha) { webAlpha = alpha; }

    /**
     * Both phases run as one animation over the longer duration here, whereas MPAndroidChart
     * animates the x and y phases each over its own duration.
     */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(Math.max(durationX, durationY));
        a.addUpdateListener(anim -> {
            phase = (float) anim.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    private float max() {
        if (yAxis.isAxisMaxCustom()) return yAxis.getAxisMaximum();
        return data == null ? 1f : Math.max(1f, data.getYMax());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int spokes = data == null ? 0 : data.getMaxEntryCount();
        // When there is no data, nothing is drawn here, whereas MPAndroidChart shows its no-data
        // text.
        if (spokes < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
        float radius = Math.min(cx, cy) - paint.getTextSize() * 2;
        if (radius <= 0) return;
        float step = (float) (2 * Math.PI / spokes);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth);
        for (int i = 0; i < spokes; i++) {
            double a = -Math.PI / 2 + i * step;
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
        }
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner);
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        for (int r = 1; r <= rings; r++) canvas.drawPath(polygon(cx, cy, radius * r / rings, spokes, null), paint);
        float max = max();
        float min = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : 0f;
        for (IRadarDataSet set : data.getDataSets()) {
            float[] fractions = new float[spokes];
            for (int i = 0; i < spokes && i < set.getEntryCount(); i++) {
                fractions[i] = phase * Math.max(0f, Math.min(1f, (set.getEntryForIndex(i).getValue() - min) / (max - min)));
            }
            Path p = polygon(cx, cy, radius, spokes, fractions);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(p, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(p, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                double a = -Math.PI / 2 + i * step;
                float lr = radius + paint.getTextSize();
                canvas.drawText(xAxis.getFormattedLabel(i), cx + (float) (lr * Math.cos(a)),
                        cy + (float) (lr * Math.sin(a)) + paint.getTextSize() / 3, paint);
            }
        }
    }

    private static Path polygon(float cx, float cy, float radius, int spokes, float[] fractions) {
        Path p = new Path();
        float step = (float) (2 * Math.PI / spokes);
        for (int i = 0; i < spokes; i++) {
            double a = -Math.PI / 2 + i * step;
            float r = fractions == null ? radius : radius * fractions[i];
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) p.moveTo(x, y);
            else p.lineTo(x, y);
        }
        p.close();
        return p;
    }
}
