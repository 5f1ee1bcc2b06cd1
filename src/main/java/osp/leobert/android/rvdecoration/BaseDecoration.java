/*
 * Reserves room above each list item: the header height for the first row of a group, and the
 * divider height for every other row. Groups are runs of neighbouring positions whose names,
 * supplied by the subclass, are equal, with two nulls counting as equal. The start of each
 * position's group is found by walking back and is then cached. In a grid, resetSpan makes each
 * group's last item fill the rest of its row, so every group begins on a new row.
 */
package osp.leobert.android.rvdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import osp.leobert.android.rvdecoration.listener.OnGroupHeaderClickedListener;

/**
 * A decoration that groups list items by name: the first item of each group gets room for a
 * header above it, the others a divider. Subclasses draw the header.
 */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header and divider sizes are in pixels, since they go straight into item offsets and canvas
     * coordinates.
     */
    public int groupHeaderHeight = 120;
    @ColorInt
    public int groupBackground = Color.parseColor("#48BDFF");
    @ColorInt
    public int dividerColor = Color.parseColor("#CCCCCC");
    public int dividerHeight = 0;
    public final Paint dividerPaint = new Paint();

    @Nullable
    public OnGroupHeaderClickedListener mOnGroupHeaderClickedListener;
    /** Where the header of each group, by first position, was last drawn. */
    public final SparseArray<ClickInfo> stickyHeaderPosArray = new SparseArray<>();

    @Nullable
    private IgnoreDelegate ignoreDelegate;
    private final SparseArray<Integer> firstInGroupCache = new SparseArray<>();
    /**
     * Stays 1 until resetSpan is called, so without that call every item counts as its own row.
     */
    private int spanCount = 1;

    public BaseDecoration() {
        // The colour is read once, here; setting dividerColor afterwards leaves the paint's colour
        // as it was.
        dividerPaint.setColor(dividerColor);
    }

    /** The group name of the position, or null when it has none. */
    @Nullable
    public abstract String getGroupName(int position);

    public void setIgnoreDelegate(@Nullable IgnoreDelegate ignoreDelegate) {
        this.ignoreDelegate = ignoreDelegate;
    }

    public void setOnGroupClickListener(@Nullable OnGroupHeaderClickedListener listener) {
        this.mOnGroupHeaderClickedListener = listener;
    }

    /** Makes each group header take a whole row of the grid. */
    public void resetSpan(@NonNull RecyclerView recyclerView, @NonNull GridLayoutManager manager) {
        spanCount = manager.getSpanCount();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int count = adapter == null ? 0 : adapter.getItemCount();
                // A group's last item (its next neighbour differs, or it is the last item in the
                // list) fills the remaining cells of its row. For example, with 3 spans and a
                // group starting at 10, item 14 sits at column (14 − 10) % 3 = 1 and gets 3 − 1 =
                // 2 spans.
                if (position + 1 < count && TextUtils.equals(getGroupName(position), getGroupName(position + 1))) {
                    return 1;
                }
                int span = manager.getSpanCount();
                return span - (position - getFirstInGroupWithCache(position)) % span;
            }
        });
        // Offsets depend on spanCount, which may just have changed, so they are requested again.
        recyclerView.invalidateItemDecorations();
    }

    public boolean isIgnore(int position) {
        // A negative position is RecyclerView.NO_POSITION, which is given for views not tied to an
        // adapter item.
        return position < 0 || (ignoreDelegate != null && ignoreDelegate.isIgnore(position));
    }

    public boolean isFirstInGroup(int position) {
        if (position <= 0) return true;
        return !TextUtils.equals(getGroupName(position - 1), getGroupName(position));
    }

    /** The first position of the group that holds the position. */
    public int getFirstInGroupWithCache(int position) {
        Integer cached = firstInGroupCache.get(position);
        // A cached value is reused only if that position still shares the name and still starts a
        // group, since the data may have changed since it was stored.
        if (cached != null && TextUtils.equals(getGroupName(cached), getGroupName(position))
                && isFirstInGroup(cached)) return cached;
        int first = position;
        while (first > 0 && !isFirstInGroup(first)) first--;
        firstInGroupCache.put(position, first);
        return first;
    }

    /** Whether the position is in the last row of its group. */
    public boolean isLastLineInGroup(@NonNull RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        String name = getGroupName(position);
        int first = getFirstInGroupWithCache(position);
        // This is the position just past the item's row. For example, with 3 spans, group start 10
        // and position 14: 10 + (4 / 3 + 1) * 3 = 16. The row is the group's last if either 15 or
        // 16 is past the list or in another group.
        int nextRowStart = first + ((position - first) / spanCount + 1) * spanCount;
        for (int next = position + 1; next <= nextRowStart; next++) {
            if (next >= count) return true;
            if (!TextUtils.equals(name, getGroupName(next))) return true;
        }
        return false;
    }

    public void drawDivider(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull View child, int position,
                            int left, int right) {
        if (dividerHeight <= 0) return;
        // Draws into the band above the child that getItemOffsets reserves as its top offset.
        int bottom = child.getTop();
        c.drawRect(left, bottom - dividerHeight, right, bottom, dividerPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isIgnore(position)) return;
        int firstOfGroup = getFirstInGroupWithCache(position);
        // Every cell in a group's first row gets the header height, so the cells in that row stay
        // aligned.
        if (position - firstOfGroup < spanCount) {
            outRect.top = groupHeaderHeight;
        } else {
            outRect.top = dividerHeight;
        }
    }

    public static final class ClickInfo {
        public final int bottom;

        public ClickInfo(int bottom) {
            this.bottom = bottom;
        }
    }
}
