/*
 * Draws dividers between RecyclerView items and reserves room for them. getItemOffsets adds
 * dividerSize pixels below each item in vertical mode, or to its right in horizontal mode, and
 * onDraw paints into that gap. Painting uses the solid-color paint when the size-and-color
 * constructor set one. Otherwise it uses the divider drawable, taken either from the theme's
 * listDivider or from a given resource. Orientation is checked in setOrientation and must be one
 * of the two LinearLayoutManager constants.
 */
package com.ralrarix.motorfans.cars;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.utils.Utility;

public class CarPraiseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels reserved after each item; it stays 1 unless a constructor changes it. The
     * drawable path draws at the drawable's intrinsic height, not this value.
     */
    public int dividerSize = 1;

    /**
     * Default divider will be used
     */
    public CarPraiseItemDecoration(Context context, int orientation) {
        // ATTRS holds only listDivider, so index 0 reads the theme's divider drawable; recycle
        // hands the TypedArray back once it has been read.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Custom divider will be used
     */
    public CarPraiseItemDecoration(Context context, int orientation, int drawableId) {
        // The two-argument constructor runs first and loads the theme divider, which the next line
        // replaces; dividerSize then follows the new drawable's intrinsic height.
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    public CarPraiseItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        // This size sets both the offsets in getItemOffsets and the thickness of each line
        // that onDraw paints in this color.
        this.dividerSize = dividerSize;
        // A non-null paint switches both draw methods to drawRect. The theme divider loaded by
        // this(...) stays set but is not drawn.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    public Drawable divider;
    public Paint paint;

    public int orientation;

    /**
     * Accepts only HORIZONTAL_LIST or VERTICAL_LIST and throws IllegalArgumentException for
     * anything else, so onDraw's else branch always means horizontal.
     */
    public final void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientaion");
        }
        this.orientation = orientation;
    }

    /**
     * RecyclerView reaches this two-argument overload through ItemDecoration's default
     * three-argument onDraw.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Starts at 1 and stops before the last child, so the first and last visible children get
        // no line: with 5 children, lines go under indices 1, 2 and 3.
        for (int i = 1; i < childCount - 1 ; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each line starts at the child's bottom plus its bottom margin and is inset by
            // Utility.dip2px(15) at both ends.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + (paint != null ? dividerSize : divider.getIntrinsicHeight());

            if (paint != null) {
                c.drawRect(left + Utility.dip2px(15), top, right - Utility.dip2px(15), bottom, paint);
            } else {
                divider.setBounds(left + Utility.dip2px(15), top, right - Utility.dip2px(15), bottom);
                divider.draw(c);
            }
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Every visible child except the last gets a divider on its right: with 5 children, after
        // indices 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // Without paint, the drawable's intrinsic height is used as the line's width here.
            final int right = left + (paint != null ? dividerSize : divider.getIntrinsicHeight());
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            } else {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            // The offset applies to every item, including the last, even though neither draw
            // method paints after the last child.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
