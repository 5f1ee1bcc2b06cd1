/*
 * Draws totalCount dots in a centred row, with a filled dot over the current one. Position and
 * swipe offset come from a ViewPager that this view registers with as a page-change listener.
 * Scroll and select callbacks update currentPage and pageOffset, trigger a redraw, and are then
 * passed on to the optional outer listener. Dot size and spacing come from the display density: 3
 * dp radius and 6 dp gaps. When the count is 0, only the padding is measured and nothing is drawn.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Dots under a looping banner: one per real item ({@link #setTotalCount(int)}), the current
 * one filled. The pager may hold many more pages than items (it loops), so the current dot is
 * the page index modulo the item count. Page changes are passed on to the listener set with
 * {@link #setOnPageChangeListener}.
 */
public class MCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius and gap are in pixels and are fixed at construction.
     */
    private final float radius;
    private final float gap;
    @Nullable
    private ViewPager viewPager;
    @Nullable
    private ViewPager.OnPageChangeListener listener;
    private int totalCount;
    private int currentPage;
    /**
     * The swipe fraction from onPageScrolled; it is reset to 0 when a page is selected.
     */
    private float pageOffset;
    private boolean snap;

    public MCirclePageIndicator(Context context) {
        this(context, null);
    }

    public MCirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCirclePageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
        fillPaint.setColor(Color.WHITE);
        pagePaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    /** With snap on, the filled dot jumps on page change instead of following the swipe. */
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setViewPager(@Nullable ViewPager viewPager) {
        // Returning early for the same pager avoids registering the listener twice.
        if (this.viewPager == viewPager) {
            return;
        }
        if (this.viewPager != null) {
            // Unregistering stops a replaced pager from driving this view.
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            // Takes the pager's current page at once instead of waiting for its first scroll.
            currentPage = viewPager.getCurrentItem();
        }
        invalidate();
    }

    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setTotalCount(int totalCount) {
        // Negative counts become 0; a layout pass is requested because the measured width depends
        // on the count.
        this.totalCount = Math.max(0, totalCount);
        requestLayout();
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (viewPager != null) {
            // Re-reads the pager's current item, since it may have moved while the data changed.
            currentPage = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 dots at density 2 give a radius of 6 and a gap of 12, so 60 + 48 + 1 = 109 px
        // plus padding; the extra 1 offsets truncation by the int cast.
        int w = (int) (getPaddingLeft() + getPaddingRight() + totalCount * 2 * radius
                + Math.max(0, totalCount - 1) * gap + 1);
        int h = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalCount <= 0) {
            return;
        }
        float contentWidth = totalCount * 2 * radius + (totalCount - 1) * gap;
        // startX is the first dot's centre, with the row centred in the padded area. Example:
        // width 209 with no padding and a content width of 108 gives 50.5 + 6 = 56.5.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius;
        float cy = getHeight() / 2f;
        float step = 2 * radius + gap;
        for (int i = 0; i < totalCount; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, pagePaint);
        }
        // The pager loops, so the page index wraps onto the dots: with 5 dots, page 502 fills dot
        // 2.
        int current = currentPage % totalCount;
        float offset = snap ? 0 : pageOffset;
        float cx = startX + (current + offset) * step;
        // From the last dot the next page is dot 0, so a positive offset would slide the fill past
        // the row's end; it stays on the last dot instead.
        if (current == totalCount - 1 && offset > 0) {
            cx = startX + current * step;
        }
        canvas.drawCircle(cx, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left and the offset is how far the swipe has
        // gone toward the next one.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Clearing the offset puts the fill exactly on the selected dot until the next scroll.
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
