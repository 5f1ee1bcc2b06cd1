/*
 * Draws and drives a two-thumb range picker: the touch handler turns finger positions into slot
 * indices, and the draw pass turns those indices back into pixels. Both directions rely on one
 * geometry, trackStart and trackEnd, which come from the padding and the dp-scaled thumb radius.
 * The touching field carries which thumb is being dragged from ACTION_DOWN through the MOVE events
 * to UP or CANCEL. Any index change repaints the view and reports the new range to the listener,
 * if one is set.
 */
package com.ralrarix.motorfans.cars.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A range bar with two thumbs that snap to barScaleCount evenly spaced positions (index 0 to
 * barScaleCount - 1). The ruler labels (index, text) are drawn under their positions. The left
 * thumb never passes the right one.
 * The listener hears onPressSeek when a thumb is touched, seekRangeChange whenever an index changes
 * (and on setSeekIndex), onSelected when the finger lifts and onCancel when the touch is cancelled.
 */
public class DoubleButtonSeekBar extends View {

    public interface SeekListener {

        /**
         * setSeekIndex calls this every time, even when the indices stay the same. A drag calls it
         * only when an index actually moves.
         */
        void seekRangeChange(DoubleButtonSeekBar seekBar, int left, int right);

        void onPressSeek(DoubleButtonSeekBar seekBar);

        void onSelected(DoubleButtonSeekBar seekBar, int left, int right);

        void onCancel(DoubleButtonSeekBar seekBar);

        /** Does nothing unless overridden. */
        abstract class SimpleSeekListener implements SeekListener {
            @Override
            public void seekRangeChange(DoubleButtonSeekBar seekBar, int left, int right) {
            }

            @Override
            public void onPressSeek(DoubleButtonSeekBar seekBar) {
            }

            @Override
            public void onSelected(DoubleButtonSeekBar seekBar, int left, int right) {
            }

            @Override
            public void onCancel(DoubleButtonSeekBar seekBar) {
            }
        }
    }

    /**
     * These are the values of touching; NONE means no drag is under way, so MOVE, UP and CANCEL
     * are ignored.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The defaults put the thumbs at both ends of a two-slot scale. The class keeps 0 <= leftIndex
     * <= rightIndex <= barScaleCount - 1 at all times.
     */
    private int barScaleCount = 2;
    private List<Pair<Integer, String>> rulerPairArray = new ArrayList<>();
    private int leftIndex = 0;
    private int rightIndex = 1;
    private int touching = NONE;
    @Nullable
    private SeekListener seekListener;

    private final float density;

    public DoubleButtonSeekBar(Context context) {
        this(context, null);
    }

    public DoubleButtonSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleButtonSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every size below is given in dp and multiplied by density; with density 2, the 3dp track
        // stroke is 6px.
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(Color.parseColor("#FF5C00"));
        rangePaint.setStrokeWidth(3 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setColor(Color.parseColor("#FF5C00"));
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getBarScaleCount() {
        return barScaleCount;
    }

    /** The number of positions; at least 2. The thumbs go to both ends. */
    public void setBarScaleCount(int barScaleCount) {
        // The floor of 2 keeps barScaleCount - 1 from being 0, and xOf divides by it. This method
        // does not notify the listener.
        this.barScaleCount = Math.max(2, barScaleCount);
        leftIndex = 0;
        rightIndex = this.barScaleCount - 1;
        invalidate();
    }

    public List<Pair<Integer, String>> getRulerPairArray() {
        return rulerPairArray;
    }

    public void setRulerPairArray(@Nullable List<Pair<Integer, String>> rulerPairArray) {
        this.rulerPairArray = rulerPairArray == null ? new ArrayList<>() : rulerPairArray;
        // Height depends on whether labels exist (see onMeasure), so a new measure is requested as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSeekListener(@Nullable SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    /** Moves both thumbs; indices are clamped to the scale and put in order. */
    public void setSeekIndex(int left, int right) {
        // Example with barScaleCount 5: setSeekIndex(7, -2) sorts the pair to (-2, 7) and clamps
        // it to (0, 4).
        int l = clamp(Math.min(left, right));
        int r = clamp(Math.max(left, right));
        leftIndex = l;
        rightIndex = r;
        invalidate();
        if (seekListener != null) {
            seekListener.seekRangeChange(this, leftIndex, rightIndex);
        }
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(barScaleCount - 1, index));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * The track is inset by the thumb radius plus 1dp, so a thumb at either end, border included,
     * stays inside the padding.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbRadius() + density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius() - density;
    }

    private float trackY() {
        return getPaddingTop() + thumbRadius() + density;
    }

    private float xOf(int index) {
        // Example: track from 20 to 220 px with 5 slots; index 2 gives 20 + 200 * 2 / 4 = 120.
        return trackStart() + (trackEnd() - trackStart()) * index / (barScaleCount - 1);
    }

    private int indexOf(float x) {
        float span = trackEnd() - trackStart();
        if (span <= 0) return 0;
        // Rounds to the nearest slot. With the same track, x = 170 gives 150 / 200 * 4 = 3. A span
        // of zero or less happens before layout or when the view is too narrow, and it maps to
        // slot 0.
        return clamp(Math.round((x - trackStart()) / span * (barScaleCount - 1)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus 1dp on each side, plus a label row of 8dp and the
        // text size when labels exist. At density 2 that is 44 + 38 = 82 px, before padding.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * (thumbRadius() + density)
                + (rulerPairArray.isEmpty() ? 0 : 8 * density + textPaint.getTextSize()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        // The order of drawing matters: first the grey track, then the orange range, then the
        // labels, and the thumbs last so they cover the line ends. Each thumb is a white fill with
        // an orange ring.
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        float lx = xOf(leftIndex);
        float rx = xOf(rightIndex);
        canvas.drawLine(lx, y, rx, y, rangePaint);
        for (Pair<Integer, String> pair : rulerPairArray) {
            // Null entries are skipped. A label index outside the scale is clamped, so the label
            // lands on the nearest end.
            if (pair == null || pair.first == null || pair.second == null) continue;
            float x = xOf(clamp(pair.first));
            // The baseline sits one thumb radius, 6dp and one text height below the track, which
            // fits inside the label row that onMeasure reserves.
            canvas.drawText(pair.second, x, y + thumbRadius() + 6 * density + textPaint.getTextSize(), textPaint);
        }
        float radius = thumbRadius();
        canvas.drawCircle(lx, y, radius, thumbPaint);
        canvas.drawCircle(lx, y, radius, thumbBorderPaint);
        canvas.drawCircle(rx, y, radius, thumbPaint);
        canvas.drawCircle(rx, y, radius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar takes no touches and raises no listener events.
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dl = Math.abs(x - xOf(leftIndex));
                float dr = Math.abs(x - xOf(rightIndex));
                // If a press lands more than three radii (30dp) from both thumbs, false is
                // returned. The framework then sends this view none of the gesture's later events.
                if (Math.min(dl, dr) > 3 * thumbRadius()) {
                    touching = NONE;
                    return false;
                }
                // With both thumbs on one spot, the side the finger is on decides.
                if (dl == dr) {
                    touching = x < xOf(leftIndex) ? LEFT : RIGHT;
                } else {
                    touching = dl < dr ? LEFT : RIGHT;
                }
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (seekListener != null) seekListener.onPressSeek(this);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touching == NONE) return false;
                int index = indexOf(x);
                int newLeft = leftIndex;
                int newRight = rightIndex;
                if (touching == LEFT) {
                    // Each thumb stops at the other; they may share a slot but never cross.
                    newLeft = Math.min(index, rightIndex);
                } else {
                    newRight = Math.max(index, leftIndex);
                }
                // Moving within the same slot changes nothing, so no redraw or callback happens.
                if (newLeft != leftIndex || newRight != rightIndex) {
                    leftIndex = newLeft;
                    rightIndex = newRight;
                    invalidate();
                    if (seekListener != null) seekListener.seekRangeChange(this, leftIndex, rightIndex);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                // onSelected fires on every release of a grabbed thumb, even when no index
                // changed.
                if (touching == NONE) return false;
                touching = NONE;
                if (seekListener != null) seekListener.onSelected(this, leftIndex, rightIndex);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (touching == NONE) return false;
                touching = NONE;
                if (seekListener != null) seekListener.onCancel(this);
                return true;
            default:
                // Other actions, such as extra pointers, go to the default View handling.
                return super.onTouchEvent(event);
        }
    }
}
