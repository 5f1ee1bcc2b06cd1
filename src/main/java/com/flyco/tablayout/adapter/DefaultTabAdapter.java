/*
 * Supplies the tab views for MotorSlidingTabLayout. createTabView inflates one layout per tab,
 * onAddTabView puts the title and the layout's gravity on that layout's title view, and
 * findTabTextView finds that title again. The static helpers show or hide the message tip inside
 * one tab and turn any position past the end into the last tab. showDot is showMsg with a count of
 * zero, and showMsg records each tab it has set in the layout's init map. The indicator is
 * reported as not covering the tabs.
 */
package com.flyco.tablayout.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.R;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

public class DefaultTabAdapter implements ITabAdapter {

    /**
     * 由上层获取最后一个位置 隐藏突起角标
     *
     * @param sb    TabLayout 对象
     * @param position 位置
     */
    public static void hideMsg(MotorSlidingTabLayout sb, int position) {
        int tabCount = sb.getTabCount();
        // A position at or past the tab count is clamped to the last tab: with 5 tabs, position 7
        // gives index 4.
        int end = position >= tabCount ? tabCount - 1 : position;
        MsgView tipView = (MsgView) sb.getTabsContainer().getChildAt(end)
                .findViewById(R.id.rtv_msg_tip);
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public static void showDot(MotorSlidingTabLayout sb, int position) {
        int tabCount = sb.getTabCount();
        int end = position >= tabCount ? tabCount - 1 : position;
        // A count of zero is passed to UnreadMsgUtils, and the tip is shown with that count.
        showMsg(sb, end, 0);
    }

    public static void showMsg(MotorSlidingTabLayout tabs, int position, int msgCount) {
        int tabCount = tabs.getTabCount();
        LinearLayout tabsContainer = tabs.getTabsContainer();
        SparseArray<Boolean> initSetMap = tabs.getInitSetMap();
        int end = position >= tabCount ? tabCount - 1 : position;
        MsgView tipView = (MsgView) tabsContainer.getChildAt(end)
                .findViewById(R.id.rtv_msg_tip);
        if (tipView != null) {
            UnreadMsgUtils.show(tipView, msgCount);
            // mark the tab once it has been set
            if (initSetMap.get(end) != null && initSetMap.get(end)) {
                return;
            }

            initSetMap.put(end, true);
        }
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout tabLayout, @NonNull View tabView,
                             @Nullable String title, int position) {
        try {
            TextView titleView = (TextView) tabView.findViewById(R.id.tv_tab_title);
            if (titleView != null) {
                // The layout's tab gravity is used both as the text gravity and, below, to choose
                // the layout rules.
                int textAlignment = tabLayout.getTabGravity();
                if (title != null) {
                    titleView.setText(title);
                }
                titleView.setGravity(textAlignment);
                //由于设置了textAlignment 对齐方式, 所以这里需要改变其对齐规则
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                // Only for BOTTOM gravity inside a RelativeLayout is centering replaced by
                // horizontal centering plus bottom alignment; for other gravities the layout rules
                // stay as inflated.
                if (layoutParams instanceof RelativeLayout.LayoutParams
                        && textAlignment == Gravity.BOTTOM) {
                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
        } catch (Exception e) {
            // Any exception while styling is printed and swallowed, so one faulty tab view does
            // not stop the tab from being added.
            e.printStackTrace();
        }
    }

    @Override
    public boolean indicatorCoverTab() {
        // False tells the layout that the indicator is not drawn over the tab content.
        return false;
    }

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String title, @NonNull Context context) {
        // Inflated with no parent, so the layout attaches the view itself; the title is set later
        // in onAddTabView.
        return View.inflate(context, R.layout.layout_tab2, null);
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        try {
            // A missing view gives null, and a view of the wrong type throws ClassCastException,
            // which is caught so that null is returned here too.
            return (TextView) tabView.findViewById(R.id.tv_tab_title);
        }
        catch (Exception e){
        }
        return null;
    }
}
