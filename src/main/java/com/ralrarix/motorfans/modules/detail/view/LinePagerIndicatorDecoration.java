/*
 * Draws a row of short line segments below a horizontally paged RecyclerView, one per adapter
 * item, and highlights the segment of the first visible item. getItemOffsets reserves a strip of
 * bottomOffset pixels below each child. onDrawOver centers the row in that strip, draws every
 * segment in the inactive color, then draws the active one over it. While a swipe is under way,
 * the highlight is split between the current segment and the next in proportion to the
 * interpolated scroll progress. Both draw helpers share one Paint and set its color on each call.
 */
package com.ralrarix.motorfans.modules.detail.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.ApplicationContext;
import com.zennerel.emotofine.R;

public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen density from the system resources, used to turn the dp sizes below into pixels; at
     * density 3, bottomOffset is 48 px and lineLength is 24 px.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public int activeColorRes = R.color.colorLinkSetIndicator_activated;
    public int inactiveColorRes = R.color.colorLinkSetIndicator_inactivated;
    public final int bottomOffset = (int) (16f * density);

    /**
     * Segments are 2 dp thick and 8 dp long with 4 dp between them; round caps make each drawn
     * stroke reach a little past its end points.
     */
    public final float strokeWidth = 2f * density;
    public final float lineLength = 8f * density;
    public final float lineGap = 4f * density;
    public final Interpolator interpolator;

    public final Paint paint;

    public LinePagerIndicatorDecoration() {
        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = lineLength * itemCount;
        // Gaps exist only between segments, so n items give n-1 gaps, and max keeps the gap total
        // at 0 when there are no items. For example, 3 items at density 1 give 24 + 8 = 32 px,
        // centered by starting at (width - 32) / 2.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * lineGap;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomOffset / 2F;

        // Inactive segments go down first so that the highlight drawn afterward sits on top of
        // them.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // NO_POSITION, for example when nothing is laid out yet, leaves only the inactive segments
        // drawn.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        // A child resting in place has left 0; while it is swiped out, left runs from 0 down to
        // -width.
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        // progress is -left/width passed through the accelerate-decelerate curve; a child scrolled
        // half out gives 0.5 in and 0.5 out, while values near 0 and 1 are eased.
        drawActiveIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    /**
     * Resolves the inactive color through the application context and draws itemCount segments,
     * stepping right by segment length plus gap from indicatorStartX.
     */
    public final void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY,
                                        int itemCount) {
        paint.setColor(ContextCompat.getColor(ApplicationContext.getApplicationContext(),inactiveColorRes));

        // width of item indicator including padding
        final float itemWidth = lineLength + lineGap;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + lineLength, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    /**
     * Lights the segment at highlightPosition. At progress 0 the whole segment is lit; otherwise
     * its right part of lineLength*(1-progress) is lit, plus the left part of lineLength*progress
     * of the next segment, so the lit length stays lineLength.
     */
    public final void drawActiveIndicator(Canvas c, float indicatorStartX, float indicatorPosY,
                                     int highlightPosition, float progress, int itemCount) {
        paint.setColor(ContextCompat.getColor(ApplicationContext.getApplicationContext(),activeColorRes));

        // width of item indicator including padding
        final float itemWidth = lineLength + lineGap;

        // Exactly zero when the active child sits at left 0.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + lineLength, indicatorPosY, paint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // At density 1 and progress 0.25, partialLength is 2: the current segment is lit from
            // 2 px to 8 px, and the next from 0 px to 2 px.
            float partialLength = lineLength * progress;
            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + lineLength, indicatorPosY, paint);
            // draw the highlight overlapping to the next item
            if (highlightPosition < itemCount - 1) {
                // Reached only when a next segment exists; on the last item, only the shrinking
                // part is drawn.
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }

}
