/*
 * Builds the popup's view tree once, in the constructor: a vertical LinearLayout holding a
 * ScrollView-wrapped three-column GridLayout and a fixed-height cancel row. setDataList rebuilds
 * every grid cell on each call. Each cell's click closure keeps its own position and name, so
 * callbacks report what was shown when the grid was built. Clicks read the listener fields at
 * click time, so listeners may be set before or after the data.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.viewext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the config group names (基本参数, 发动机…) on the compare and config pages: a
 * three-column grid of names and a "取消" row. Tapping a name dismisses the popup and reports its
 * position and name; "取消" dismisses it and reports the cancel. No layout for it is in the tree,
 * so the views are built in code.
 */
public class ConfigTeamPopupWindow extends PopupWindow {

    public interface ItemInteract {
        void onItemClick(int position, String name);
    }

    public interface CancelListener {
        void onCancel();
    }

    private final Context context;
    private final GridLayout grid;
    private final List<String> dataList = new ArrayList<>();
    @Nullable
    private ItemInteract itemInteract;
    @Nullable
    private CancelListener cancelListener;

    public ConfigTeamPopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets taps outside the popup dismiss it on older platform levels.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        // No bottom padding, so the cancel row sits flush with the popup's lower edge.
        root.setPadding(pad, pad, pad, 0);

        ScrollView scroll = new ScrollView(context);
        grid = new GridLayout(context);
        grid.setColumnCount(3);
        scroll.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setTextColor(Color.parseColor("#333333"));
        // dismiss runs before the listener, so the listener already sees the popup closed.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 12 at density 2.75
        // gives 33.0 + 0.5, which truncates to 33.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Replaces the names shown; null shows none. */
    public void setDataList(@Nullable List<String> names) {
        // The names are copied into this popup's own list, so later changes to the caller's list
        // do not show.
        dataList.clear();
        if (names != null) dataList.addAll(names);
        // Old cells are removed first, so repeated calls do not stack cells.
        grid.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            // Copied into finals so each click listener keeps its own position and name.
            final int position = i;
            final String name = dataList.get(i);
            TextView item = new TextView(context);
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5F5F5"));
            bg.setCornerRadius(dp(3));
            item.setBackground(bg);
            item.setOnClickListener(v -> {
                dismiss();
                if (itemInteract != null) itemInteract.onItemClick(position, name);
            });
            // A column weight of 1 with width 0 splits each row's width equally across the three
            // columns. Cells fill in order, so cell 3 lands in row 1, column 0.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(36);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            grid.addView(item, lp);
        }
    }

    /**
     * Returns the backing list itself, not a copy; changing it does not rebuild the grid.
     */
    public List<String> getDataList() {
        return dataList;
    }

    public void setItemInteract(@Nullable ItemInteract itemInteract) {
        this.itemInteract = itemInteract;
    }

    public void setCancelListener(@Nullable CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }
}
