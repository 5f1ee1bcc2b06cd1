/*
 * Builds its children from a TagAdapter and splits the work across two passes. rebuild, run from
 * setAdapter or the adapter's notifyDataChanged, adds one child per tag and then the adapter's
 * "more" view as the last child. onMeasure walks the tags with the wrap rule and decides how many
 * fit in the allowed rows. It records that by making the rest GONE and by setting overFlow.
 * onLayout repeats the same wrap test over the visible children only, so both passes must keep
 * that test identical or the rows placed will differ from the rows measured.
 */
package com.ralrarix.motorfans.common.ui.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.ui.R;

/**
 * Lays tags out in rows, left to right, wrapping to a new row when one is full. With the limit on
 * (is_limit) only limit_line_count rows are shown and, when tags are left over, the adapter's
 * "more" view ends the last row ({@link #isOverFlow()} is then true). max_line_count (0: none)
 * caps the rows in every case.
 */
public class XFlowLayout extends ViewGroup {

    /**
     * position is the adapter index captured at rebuild; since tags whose view is null are
     * skipped, it can differ from the child index.
     */
    public interface OnTagClickListener {
        void onTagClick(View view, int position, XFlowLayout parent);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * limit, limitLineCount and maxLineCount are read only from XML attributes, and only limit has
     * a setter; without attributes both counts stay 0.
     */
    private boolean limit;
    private int limitLineCount;
    private int maxLineCount;
    /**
     * Rewritten by every onMeasure, so a value passed to setOverFlow lasts only until the next
     * measure pass.
     */
    private boolean overFlow;

    @Nullable
    private TagAdapter<?> adapter;
    @Nullable
    private OnTagClickListener onTagClickListener;
    @Nullable
    private OnMoreClickListener onMoreClickListener;
    /**
     * When present it is always the last child; onMeasure and onLayout count the tags as every
     * child but this one.
     */
    @Nullable
    private View moreView;

    public XFlowLayout(Context context) {
        this(context, null);
    }

    public XFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.XFlowLayout);
            limit = array.getBoolean(R.styleable.XFlowLayout_is_limit, false);
            limitLineCount = array.getInt(R.styleable.XFlowLayout_limit_line_count, 0);
            maxLineCount = array.getInt(R.styleable.XFlowLayout_max_line_count, 0);
            array.recycle();
        }
    }

    @Nullable
    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * The old adapter is detached first so its notifyDataChanged no longer rebuilds this layout;
     * the new one is attached and the children are rebuilt at once.
     */
    public void setAdapter(@Nullable TagAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.attach(null);
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        rebuild();
    }

    @Nullable
    public OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    public void setOnTagClickListener(@Nullable OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnMoreClickListener(@Nullable OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        requestLayout();
    }

    public boolean isOverFlow() {
        return overFlow;
    }

    public void setOverFlow(boolean overFlow) {
        this.overFlow = overFlow;
    }

    /**
     * Replaces the children with the adapter's tag views and its "more" view (kept last, hidden
     * unless the tags overflow the limit).
     */
    void rebuild() {
        removeAllViews();
        moreView = null;
        overFlow = false;
        if (adapter != null) {
            addTags(adapter);
            // Added after all tags so it ends up as the last child, which the measure and layout
            // passes rely on.
            moreView = adapter.getMoreView(this);
            if (moreView != null) {
                moreView.setOnClickListener(v -> {
                    if (onMoreClickListener != null) onMoreClickListener.onMoreClick();
                });
                addView(moreView);
            }
        }
        requestLayout();
    }

    /**
     * Generic so the item type T ties getItem to getView; a null view from the adapter adds no
     * child.
     */
    private <T> void addTags(TagAdapter<T> tagAdapter) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tag == null) continue;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }

    /**
     * The tighter limit wins: limit on with limitLineCount 2 and maxLineCount 3 gives 2; limit off
     * with maxLineCount 0 gives Integer.MAX_VALUE, meaning no cap. A limitLineCount of 0 is
     * ignored even when limit is on.
     */
    private int allowedLines() {
        int lines = Integer.MAX_VALUE;
        if (limit && limitLineCount > 0) lines = limitLineCount;
        if (maxLineCount > 0) lines = Math.min(lines, maxLineCount);
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width every tag fits on one row; half of Integer.MAX_VALUE keeps the
        // row widths summed later from overflowing int.
        int available = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : widthSize)
                - getPaddingLeft() - getPaddingRight();
        int tagCount = getChildCount() - (moreView != null ? 1 : 0);
        // Every child is measured, including tags hidden in the last pass, because this pass
        // decides visibility afresh from the measured sizes.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == moreView) child.setVisibility(VISIBLE);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        int maxLines = allowedLines();
        int moreWidth = moreView == null ? 0 : childWidth(moreView);
        int lineWidth = 0;
        int lineHeight = 0;
        int lines = 1;
        int height = 0;
        int usedWidth = 0;
        int shown = 0;
        boolean overflow = false;
        for (int i = 0; i < tagCount; i++) {
            View child = getChildAt(i);
            int w = childWidth(child);
            int h = childHeight(child);
            // lineWidth > 0 keeps the first tag of a row on it even when it is wider than the
            // space. Example: available 300 and tags 120, 120, 120 give a first row of 240 and the
            // third tag wraps; with one allowed row it overflows instead and shown stays 2.
            if (lineWidth > 0 && lineWidth + w > available) {
                if (lines >= maxLines) {
                    overflow = true;
                    break;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            shown++;
        }
        if (overflow && moreView != null) {
            // Tags are dropped from the end of the last row until the "more" view fits.
            while (shown > 0 && lineWidth + moreWidth > available) {
                View last = getChildAt(shown - 1);
                lineWidth -= childWidth(last);
                shown--;
            }
            lineWidth += moreWidth;
            lineHeight = Math.max(lineHeight, childHeight(moreView));
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;

        for (int i = 0; i < tagCount; i++) {
            // Children at index shown and beyond become GONE, which onLayout skips.
            getChildAt(i).setVisibility(i < shown ? VISIBLE : GONE);
        }
        if (moreView != null) moreView.setVisibility(overflow ? VISIBLE : GONE);
        overFlow = overflow;

        // EXACTLY takes the given width; AT_MOST takes the content width capped by the given one;
        // UNSPECIFIED takes the content width, which is the widest row plus horizontal padding.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // Height is the sum of the row heights, each the tallest child in that row with margins,
        // plus vertical padding, resolved against the parent's spec.
        int measuredHeight = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * The cast holds because the generate and check methods below give every child
     * MarginLayoutParams; sizes include margins so rows are packed margin edge to margin edge.
     */
    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same space and wrap test as onMeasure, so visible children fall into the rows that were
        // measured.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        int tagCount = getChildCount() - (moreView != null ? 1 : 0);
        // One step past the tags reaches the "more" view; when there is none, child is null there
        // and is skipped.
        for (int i = 0; i <= tagCount; i++) {
            View child = i < tagCount ? getChildAt(i) : moreView;
            if (child == null || child.getVisibility() == GONE) continue;
            int w = childWidth(child);
            if (x > 0 && x + w > available) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, childHeight(child));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Params of any other type are converted through generateLayoutParams(LayoutParams), so
     * childWidth and childHeight only ever see MarginLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
