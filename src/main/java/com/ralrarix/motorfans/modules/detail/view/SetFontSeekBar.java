/*
 * Draws a three-step font-size slider: a thin track with three ticks labeled small, standard and
 * large, with each label drawn larger than the one before. Progress runs from 0 to 1000. When a
 * drag ends, the last progress is snapped to 0, 500 or 1000, and the listener receives step 0, 1
 * or 2. setSize and setTextSize move the thumb to a step without calling the listener. onMeasure
 * makes the view taller to leave room for the labels.
 */
package com.ralrarix.motorfans.modules.detail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SetFontSeekBar extends AppCompatSeekBar {
    public String[] labels = {"小", "标准","大"};
    /**
     * Step values; setTextSize matches against them and getRawTextSize reads them, and each value
     * equals its own index.
     */
    public int textSizes[] = {0, 1, 2};

    public final Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tickPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float textSize = 14;
    public float extraHeight = 30;
    public int tickHeight = 10;
    public final Rect tickRect = new Rect();
    /**
     * onDraw draws ticks 0 to maxIndex, reading labels modulo their count.
     */
    public int maxIndex = 2;
    /**
     * Last progress reported by the change listener, read when tracking stops.
     */
    public int currentProgress;
    public SetFontSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Default listener with an empty body, so setSeekBar can call it before setListener is used.
     */
    public SelectSizeListener listener = new SelectSizeListener() {
        @Override
        public void size(int fontSize) {

        }
    };

    /**
     * Snaps raw progress to the nearest step: below 250 gives 0, 250 to 749 gives 500, and 750 or
     * more gives 1000. For example, 620 becomes 500 and reports size 1.
     */
    private void setSeekBar(int progress) {
        //第一段
        if (progress < 250) {
            setProgress(0);
            listener.size(0);
            //第二段
        } else if (progress >= 250 && progress < 750) {
            setProgress(500);
            listener.size(1);
            //第三段
        } else {
            setProgress(1000);
            listener.size(2);
        }
    }

    public void init() {
        // Turns the dp defaults into pixels in place; it runs once from the constructor, and a
        // second call would scale them again.
        textSize = getSize(textSize);
        extraHeight = getSize(extraHeight);
        tickHeight = getSize(tickHeight);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#111111"));
        tickPaint.setColor(Color.parseColor("#D8D8D8"));
        setMax(textSizes.length);
        setProgress(0);
        // Removes the stock track drawable, because onDraw paints its own track.
        setProgressDrawable(null);
        setMax(1000);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                                        @Override
                                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                currentProgress = progress;
                                        }

                                        @Override
                                        public void onStartTrackingTouch(SeekBar seekBar) {

                                        }

                                        @Override
                                        public void onStopTrackingTouch(SeekBar seekBar) {
                                            // Snapping happens only on release, so the thumb
                                            // follows the finger freely while dragging.
                                            setSeekBar(currentProgress);
                                            Log.e("seek",""+currentProgress);
                                        }
                                    });
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int cy = h / 2;

        // draw ticks
        tickRect.left = getPaddingLeft();
        tickRect.right = w - getPaddingRight();
        // The track is a band 1.5 dp tall that starts 1 dp above the vertical center and spans the
        // width inside the padding.
        tickRect.top = cy - getSize(1);
        tickRect.bottom = tickRect.top + getSize(1.5f);
        int tickSectionWidth = tickRect.width();
        canvas.drawRect(tickRect, tickPaint);

        for (int i = 0; i <= maxIndex; ++i) {
            // Ticks are spaced evenly: with maxIndex 2 and a 300 px track, tx is the left padding
            // plus 0, 150 and 300.
            int tx = getPaddingLeft() + tickSectionWidth * i / maxIndex;

            tickRect.top = cy - tickHeight / 2;
            tickRect.bottom = cy + tickHeight / 2;
            tickRect.left = tx;
            tickRect.right = tx + getSize(1.5f);
            canvas.drawRect(tickRect, tickPaint);

            String label = labels[i % labels.length];
            textPaint.getTextBounds(label, 0, label.length(), tickRect);
            // Each step makes the label 3 dp larger and lowers its baseline by 2 dp; step 2 is
            // textSize + 6 dp, drawn at y = textSize + 4 dp.
            textPaint.setTextSize(textSize +getSize(i*3) );
            canvas.drawText(label, tx, textSize + getSize((i*2) ), textPaint);
        }

        // The superclass draws the thumb after the track and labels, so the thumb appears on top.
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = getMeasuredWidth();
        // Adds the label height, the 4 dp baseline drop of the last label (maxIndex*2) and
        // extraHeight to the height the superclass measured.
        int height = (int) (getMeasuredHeight() + textSize + getSize((maxIndex*2) ) + extraHeight);
        width = MeasureSpec.makeMeasureSpec(width, widthMeasureMode);
        height = MeasureSpec.makeMeasureSpec(height, heightMeasureMode);
        setMeasuredDimension(width, height);
    }

    /**
     * Finds the step whose value equals size and moves to index*500; a size that matches no step
     * leaves the bar as it is.
     */
    public void setTextSize(float size){
        for (int i = 0; i <textSizes.length; i++){
            if(textSizes[i] == size){
                setProgress(i * 500);
                break;
            }
        }
    }

    public int getRawTextSize(int index) {
        // The index wraps by modulo, so 4 reads textSizes[1]; a negative index gives a negative
        // remainder and throws.
        return textSizes[index % textSizes.length];
    }

    /**
     * Converts dp to pixels at the current display density, truncating toward zero; 1.5 dp at
     * density 2 gives 3.
     */
    public int getSize(float in) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, in, getResources().getDisplayMetrics());
    }

    public void setListener(SelectSizeListener listener) {
        this.listener = listener;
    }

    //设置大小
    public void setSize(int size){
        // Expects step 0 to 2; SeekBar clamps larger products to the max of 1000, and the listener
        // is not called.
        setProgress(size * 500);
    }

    /**
     * Receives the chosen step, 0, 1 or 2, after a drag is released.
     */
    public interface SelectSizeListener{
        void size(int fontSize);
    }
}
