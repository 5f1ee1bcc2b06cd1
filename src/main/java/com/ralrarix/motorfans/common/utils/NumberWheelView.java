/*
 * Builds a vertical picker from a ScrollView holding one LinearLayout column of fixed-height rows:
 * offset blank rows, one row per item, then offset more blank rows. Changing the items or the
 * offset rebuilds the whole column. onMeasure forces the height to exactly 2 × offset + 1 rows, so
 * scrolling by whole rows places one item in the middle. After the finger lifts, settle polls the
 * scroll position until it stops moving, then snapTo rounds to the nearest row, scrolls there,
 * recolours the rows and notifies the listener; seletion is the state that snapTo, setSeletion and
 * highlight share.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: offset blank rows above and below the selected row (so 2 × offset + 1
 * rows show). When scrolling stops it snaps to the nearest item and reports it; a tap on a row
 * selects that row and is reported as a click.
 */
public class NumberWheelView extends ScrollView {

    /**
     * Callbacks of the wheel; both do nothing unless overridden.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, @Nullable String item) {
        }

        public void onClicked(@Nullable View v) {
        }
    }

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    /**
     * At the default of 1 three rows show; setOffset never lets it go below 0.
     */
    private int offset = 1;
    /**
     * Index into items, kept within 0 to size − 1 by snapTo and setSeletion, and set to 0 when
     * there are no items.
     */
    private int seletion = 0;
    /**
     * Set once in the constructor; row heights, scroll targets and the measured height all use it.
     */
    private int rowHeight;
    @Nullable
    private OnWheelViewListener listener;

    private final Runnable settle = new Runnable() {
        // Scroll position at the previous poll; -1 marks that there is no earlier sample, and it
        // is reset after each snap so the next settle starts fresh.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // Still moving from a fling or smooth scroll, so sample again in 50 ms; only two equal
            // readings in a row count as stopped.
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            // Rounds to the nearest row: at rowHeight 132 px a scrollY of 300 gives 2.27, so item
            // 2 is selected; a zero row height falls back to item 0.
            snapTo(rowHeight == 0 ? 0 : Math.round(y / (float) rowHeight), true);
        }
    };

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The column is the single child a ScrollView allows; every row is added to it.
        addView(column);
        // 44 dp per row, which is 132 px at density 3.
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics()));
    }

    /**
     * The entries are copied into the wheel's own list before the column is rebuilt.
     */
    public void setItems(@Nullable List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        rebuild();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        rebuild();
    }

    public int getSeletion() {
        return seletion;
    }

    /**
     * The scroll is posted so it runs after layout, and notify is false, so setting the selection
     * from code does not call onSelected; with no items nothing scrolls.
     */
    public void setSeletion(int index) {
        if (items.isEmpty()) {
            seletion = 0;
            return;
        }
        seletion = Math.max(0, Math.min(index, items.size() - 1));
        post(() -> snapTo(seletion, false));
    }

    public void setOnWheelViewListener(@Nullable OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        // Child i holds item i − offset: with offset 2, children 0 and 1 are blank and child 2
        // shows item 0.
        column.removeAllViews();
        for (int i = 0; i < offset; i++) column.addView(row("", -1));
        for (int i = 0; i < items.size(); i++) column.addView(row(items.get(i), i));
        for (int i = 0; i < offset; i++) column.addView(row("", -1));
        // Matches the height that onMeasure forces, so the wheel's minimum size agrees with what
        // it draws.
        setMinimumHeight(rowHeight * (offset * 2 + 1));
        highlight();
        requestLayout();
    }

    private TextView row(String text, int index) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        // Padding rows get index -1 and no click listener, so tapping them does nothing.
        if (index >= 0) {
            tv.setOnClickListener(v -> {
                // snapTo runs first, so a tap reports onSelected before onClicked.
                snapTo(index, true);
                if (listener != null) listener.onClicked(v);
            });
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: with offset 1 and 132 px rows the wheel is always
        // 396 px tall.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(rowHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    private void snapTo(int index, boolean notify) {
        if (items.isEmpty()) return;
        seletion = Math.max(0, Math.min(index, items.size() - 1));
        // The offset blank rows above the items fill exactly the space above the middle row, so
        // scrolling to seletion × rowHeight centres the item: item 3 at 132 px rows scrolls to
        // 396.
        smoothScrollTo(0, seletion * rowHeight);
        highlight();
        if (notify && listener != null) listener.onSelected(seletion, items.get(seletion));
    }

    private void highlight() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i - offset == seletion ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Cancels a poll already queued so only one runs at a time on the shared lastY.
            removeCallbacks(settle);
            postDelayed(settle, 50);
        }
        return handled;
    }
}
