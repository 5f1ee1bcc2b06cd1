/*
 * Draws group headers for a RecyclerView over its items and keeps the current group's header
 * pinned at the top while the group scrolls. onDrawOver gives each group's first item, and the
 * first visible child, a header through drawGroupHeader, which takes its text from the
 * GroupDataSet. Every other child gets a divider. Builder holds one decoration made up front, and
 * each setter writes straight into it.
 */
package osp.leobert.android.rvdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import osp.leobert.android.rvdecoration.listener.GroupDataSet;
import osp.leobert.android.rvdecoration.listener.OnGroupHeaderClickedListener;

import rx.a_2;

public class StickyDecoration extends BaseDecoration {

    public GroupDataSet dataSet;

    @ColorInt
    public int groupTextColor = Color.WHITE;

    public int textSideMargin = 10;

    public Paint mGroupPaint;

    public int mGroupTextSize = 50;

    public TextPaint mTextPaint;

    /**
     * The paints copy the color and size fields now, so a later change must also be pushed into
     * the paint, as the Builder setters do.
     */
    public StickyDecoration(GroupDataSet dataSet) {
        this.dataSet = dataSet;

        mGroupPaint = new Paint();
        mGroupPaint.setColor(groupBackground);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mGroupTextSize);
        mTextPaint.setColor(groupTextColor);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public String getGroupName(int position) {
        if (null != dataSet)
            return dataSet.getGroupName(position);

        return null;
    }

    public final void drawGroupHeader(Canvas c, int position, int left, int right, int height) {

        // The position is swapped for getFirstInGroupWithCache's result before the name lookup, so
        // a header drawn for a mid-group first child takes its name from that position.
        position = getFirstInGroupWithCache(position);

        String groupName = getGroupName(position);
        //绘制标题头
        float realHeight = height - groupHeaderHeight;
        // The band runs from height minus groupHeaderHeight down to height, so height is the
        // header's bottom edge.
        c.drawRect(left, realHeight, right, height, mGroupPaint);

        //绘制标题头文字
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // baseL is the room left over after the font's height, and the baseline splits it evenly.
        // With groupHeaderHeight 120, font top -46, bottom 12 and height 300, baseL is 62 and the
        // baseline is 257. The text then spans 211 to 269 inside the 180 to 300 band, 31 pixels on
        // each side.
        float baseL = groupHeaderHeight - (fontMetrics.bottom - fontMetrics.top);
        float baseX = height - baseL / 2 - fontMetrics.bottom;

        String name = groupName == null ? "" : groupName;
        // A negative margin is stored back as its absolute value, so -10 also draws the text 10
        // pixels in from left.
        textSideMargin = Math.abs(textSideMargin);
        c.drawText(name, left + textSideMargin, baseX, mTextPaint);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isIgnore(position))
                continue;

            // Checking i == 0 gives the topmost visible child a header even when it sits
            // mid-group, and that is what keeps a header pinned.
            if (isFirstInGroup(position) || i == 0) {
                // The header's bottom never rises above groupHeaderHeight. With a header height of
                // 100 and a child top of -40, it stays at 100 and is drawn from 0 to 100.
                int top = Math.max(groupHeaderHeight, child.getTop() + parent.getPaddingTop());
                int bottom = top;
                if (position + 1 < itemCount) {
                    //解决当前item为最后一行的情况
                    int nextChildBottom = child.getBottom();
                    // On the last line of its group, with the child's bottom above that point, the
                    // header follows the child's bottom instead. A bottom of 60 draws it from -40
                    // to 60, so it slides out as the next group arrives; the adapter's final item
                    // skips this.
                    if (isLastLineInGroup(parent, position) && nextChildBottom < top) {
                        bottom = nextChildBottom;
                    }
                }

                drawGroupHeader(c, position, left, right, bottom);
                // The bottom edge is recorded by position only when a click listener is set.
                if (null != mOnGroupHeaderClickedListener) {
                    stickyHeaderPosArray.put(position, new ClickInfo(bottom));
                }

            } else {
                drawDivider(c, parent, child, position, left, right);
            }
        }
    }

    public static class Builder implements a_2<Builder> {
        public StickyDecoration decoration;

        public Builder(GroupDataSet mGroupListener) {
            decoration = new StickyDecoration(mGroupListener);
        }

        public static Builder init(GroupDataSet mGroupListener) {
            return new Builder(mGroupListener);
        }

        //resetSpan
        @Override
        public Builder resetSpan(RecyclerView recyclerView, final GridLayoutManager gridLayoutManager) {
            decoration.resetSpan(recyclerView, gridLayoutManager);
            return this;
        }

        public Builder setGroupTextColor(@ColorInt int groupTextColor) {
            decoration.groupTextColor = groupTextColor;
            decoration.mTextPaint.setColor(decoration.groupTextColor);
            return this;
        }

        @Override
        public Builder setGroupHeaderViewHeight(int topHeight) {
            decoration.groupHeaderHeight = topHeight;
            return this;
        }

        @Override
        public Builder setGroupBackground(@ColorInt int groupBackground) {
            decoration.groupBackground = groupBackground;
            decoration.mGroupPaint.setColor(decoration.groupBackground);
            return this;
        }

        public Builder setGroupTextSize(int groupTextSize) {
            decoration.mGroupTextSize = groupTextSize;
            decoration.mTextPaint.setTextSize(decoration.mGroupTextSize);
            return this;
        }

        @Override
        public Builder setDividerColor(@ColorInt int dividerColor) {
            decoration.dividerColor = dividerColor;
            decoration.dividerPaint.setColor(decoration.dividerColor);
            return this;
        }

        @Override
        public Builder setDividerHeight(int dividerHeight) {
            decoration.dividerHeight = dividerHeight;
            return this;
        }

        @Override
        public Builder setOnGroupHeaderClickedListener(OnGroupHeaderClickedListener onGroupHeaderClickedListener) {
            decoration.setOnGroupClickListener(onGroupHeaderClickedListener);
            return this;
        }

        public Builder setTextSideMargin(int textSideMargin) {
            decoration.textSideMargin = textSideMargin;
            return this;
        }

        @Override
        @Deprecated
        public Builder setCacheEnable(boolean cacheEnable) {
            return this;
        }

        @Override
        public Builder setIgnoreDelegate(IgnoreDelegate ignoreDelegate) {
            decoration.setIgnoreDelegate(ignoreDelegate);
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
