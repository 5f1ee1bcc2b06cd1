/*
 * Draws a filled pie chart of color slices centred in the view, starting at startAngle and
 * sweeping clockwise by each slice's angle. setData stores the list, splits the circle evenly
 * among its first three slices, then redraws, while onSizeChanged keeps the size used for the
 * centre and radius.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class MotorColorPieView extends View {

    public ArrayList<PieData> pieData;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Default 90 degrees starts the first slice at the bottom of the circle, since Android
     * measures 0 degrees at three o'clock.
     */
    public float startAngle = 90;

    public MotorColorPieView(Context context) {
        this(context, null);
    }

    public MotorColorPieView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    // Splits the circle evenly among at most three colors
    public final void initAngles(ArrayList<PieData> pieData) {
        // A null or empty list leaves every angle untouched.
        if (null == pieData || pieData.size() == 0) {
            return;
        }
        // Two slices give per 0.5 and 180 degrees each; five slices give the first three 120
        // degrees each, and slices past the third are not changed here.
        int max = Math.min(pieData.size(), 3);
        float per = (1f / max);
        float anglePer = per * 360;
        for (int index = 0; index < max; index++) {
            PieData each = pieData.get(index);
            each.setPercentage(per);
            each.setAngle(anglePer);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without data nothing is drawn.
        if (null == pieData) {
            return;
        }

        // 开始的角度
        float startAngle = this.startAngle;
        // A local copy keeps the field unchanged across redraws; moving the origin to the centre
        // lets the oval sit symmetric around zero, and both sizes are 0 until the first
        // onSizeChanged.
        canvas.translate(viewWidth / 2, viewHeight / 2);

        // 用于定义的圆弧的形状和大小的界限
        int radius = Math.min(viewWidth, viewHeight) / 2;
        RectF oval = new RectF(-radius, -radius, radius, radius);
        for (int i = 0; i < pieData.size(); i++) {
            PieData data = pieData.get(i);
            paint.setColor(data.getColor());
            // useCenter true fills wedges down to the centre rather than drawing bare arcs.
            canvas.drawArc(oval, startAngle, data.getAngle(), true, paint);
            //再次叠加初始角度
            startAngle += data.getAngle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setData(ArrayList<PieData> pieData) {
        this.pieData = pieData;
        initAngles(pieData);
        invalidate();
    }

    /**
     * Takes whole degrees and redraws at once with the new start.
     */
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }
}
