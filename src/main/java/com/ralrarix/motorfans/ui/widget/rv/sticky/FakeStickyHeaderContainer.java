package com.ralrarix.motorfans.ui.widget.rv.sticky;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Description: 假吸顶容器
 */
public class FakeStickyHeaderContainer extends ViewGroup {

    public interface OnStickyListener {
        /**
         * Triggered when a sticky change is detected
         *
         * @param stickyPosition 原layoutPosition
         */
        void onDataChange(int stickyPosition);
    }

    /**
     * Offset applied by the previous scrollChild call. It starts at Integer.MIN_VALUE so that the
     * first call always counts as a change.
     */
    public int lastOffset = Integer.MIN_VALUE;

    /**
     * Position last reported through onSticky. It is Integer.MIN_VALUE after reset, so the next
     * real position always notifies the listener.
     */
    public int stickyPosition = Integer.MIN_VALUE;

    /**
     * Vertical shift of the child in pixels. onLayout re-applies it, so a relayout does not snap
     * the child back to the top.
     */
    public int currentOffset;

    /**
     * Child bounds from the last onLayout, relative to this container.
     */
    public int childLeft;
    public int childTop;
    public int childRight;
    public int childBottom;
    /**
     * The constructors turn this on. A click listener makes the container take clicks itself
     * instead of passing them to views beneath it.
     */
    public boolean clickProtect = true;

    @Nullable
    public OnStickyListener stickyListener;

    public FakeStickyHeaderContainer(Context context) {
        super(context);
        enableClickProtect();
    }

    public FakeStickyHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableClickProtect();
    }

    public FakeStickyHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableClickProtect();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FakeStickyHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        enableClickProtect();
    }

    /**
     * Only margin layout params are accepted, because onMeasure and onLayout cast the child's
     * params to MarginLayoutParams.
     */
    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return super.generateDefaultLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Assumes exactly one child, which onMeasure enforces.
        final View child = getChildAt(0);

        final MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
        final int width = child.getMeasuredWidth();
        final int height = child.getMeasuredHeight();

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingTop();

        childLeft = paddingLeft + childLp.leftMargin;
        childRight = childLeft + width;

        childTop = paddingRight + childLp.topMargin + currentOffset;
        childBottom = childTop + height;
        child.layout(childLeft, childTop, childRight, childBottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        // Exactly one child is required; zero or several throw during measure.
        if (count != 1) {
            throw new IllegalArgumentException("only support one child！");
        }

        final View child = getChildAt(0);
        final MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();

        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

        int width = child.getMeasuredWidth() + childLp.leftMargin + childLp.rightMargin;
        int height = child.getMeasuredHeight() + childLp.topMargin + childLp.bottomMargin;

        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());

        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Notifies the listener only when the position differs from the last one reported. Repeated
     * calls with the same position are silent.
     */
    public void onSticky(int position) {
        if (stickyListener != null && stickyPosition != position) {
            stickyListener.onDataChange(position);
        }
        stickyPosition = position;
    }

    /**
     * Forgets the reported position so the next onSticky notifies again, even for the same
     * position.
     */
    public void reset() {
        stickyPosition = Integer.MIN_VALUE;
    }

    /**
     * Moves the child by the difference from the previous offset without a relayout. For example,
     * lastOffset -10 and offset -30 shift it up by 20 px.
     */
    public void scrollChild(int offset) {
        if (lastOffset != offset) {
            // The child stands at the offset applied last (0 before the first call; onLayout
            // re-applies it), so it moves by the difference from that, never from the
            // Integer.MIN_VALUE start of lastOffset.
            int moveBy = offset - currentOffset;
            currentOffset = offset;
            ViewCompat.offsetTopAndBottom(getChildAt(0), moveBy);
        }
        lastOffset = currentOffset;
    }

    @Nullable
    public OnStickyListener getOnStickyListener() {
        return stickyListener;
    }

    public void setOnStickyListener(@Nullable OnStickyListener onStickyListener) {
        this.stickyListener = onStickyListener;
    }

    public int getChildHeight() {
        return getChildAt(0).getHeight();
    }

    /**
     * The overridden setOnClickListener ignores outside listeners, so this is the only way to
     * change the container's click handling.
     */
    public void setEnableClickProtect(boolean enableClickProtect) {
        this.clickProtect = enableClickProtect;
        if (enableClickProtect) {
            super.setOnClickListener(v -> consumeClick(v));
        }else {
            super.setOnClickListener(null);
        }
    }

    public boolean isEnableClickProtect() {
        return clickProtect;
    }

    /**
     * 不响应
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {

    }

    /**
     * Does nothing; taking the click is the whole effect.
     */
    public static void consumeClick(View view){

    }

    public final void enableClickProtect() {
        setEnableClickProtect(true);
    }
}
