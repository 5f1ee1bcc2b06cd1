/*
 * Clips the image to a rounded rectangle whose corner size comes from the roundSize styleable
 * attribute, or 12 px when no attributes are given. onSizeChanged rebuilds the clip path from the
 * current width and height. onDraw clips the canvas to that path before the image is drawn.
 */
package com.ralrarix.motorfans.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralrarix.motorfans.ui.R;

/**
 *
 * 圆角矩形参数设置
 * @see com.ralrarix.motorfans.ui.R.styleable#RoundImageView
 *
 */
@Deprecated
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    public Path path;
    public int roundSize = 12;

    public RoundImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        path = new Path();
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            // getDimensionPixelSize converts the attribute's dimension to whole pixels; the
            // fallback 12 is already in pixels, as is the field's default.
            roundSize = ta.getDimensionPixelSize(R.styleable.RoundImageView_roundSize, 12);
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before super.onDraw makes the image itself draw only inside the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is only rebuilt when both sides exceed roundSize; otherwise it stays as it was,
        // which is empty if no earlier size qualified.
        if (getWidth()>roundSize && getHeight()>roundSize){
            path.reset();
            // Each corner is a quadratic curve whose control point is the rectangle's corner. For
            // example, with width 100 and roundSize 12, the top edge runs from (12,0) to (88,0),
            // then curves through control point (100,0) to (100,12).
            path.moveTo(roundSize,0);
            path.lineTo(getWidth()-roundSize,0);
            path.quadTo(getWidth(),0,getWidth(),roundSize);
            path.lineTo(getWidth(),getHeight()-roundSize);
            path.quadTo(getWidth(),getHeight(),getWidth()-roundSize,getHeight());
            path.lineTo(roundSize,getHeight());
            path.quadTo(0,getHeight(),0,getHeight()-roundSize);
            path.lineTo(0,roundSize);
            path.quadTo(0,0,roundSize,0);
        }
    }
}
