package com.ralrarix.motorfans.modules.home.adapter;

import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.CENTER_HORIZONTAL;
import static android.widget.RelativeLayout.CENTER_IN_PARENT;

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

import com.zenderen.android.log.L;
import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.ralrarix.motorfans.R;

/**
 * Tab adapter for app_feed_layout_tabs. The static helpers clamp an index past the end to the last
 * tab, but negative indexes are not clamped.
 */
public class IndexTabViewAdapter implements ITabAdapter {

    public static void showDot(MotorSlidingTabLayout tabLayout, int whichTab) {
        int tabCount = tabLayout.getTabCount();
        if (whichTab >= tabCount) {
            whichTab = tabCount - 1;
        }
        // A count of 0 makes UnreadMsgUtils draw a plain dot instead of a number.
        showMsg(tabLayout, whichTab, 0);
    }

    public static void hideMsg(MotorSlidingTabLayout tabLayout, int position) {
        int tabCount = tabLayout.getTabCount();
        // With zero tabs this gives -1, so getChildAt returns null and the lookup below throws.
        // Unlike showMsg, nothing here catches it.
        if (position >= tabCount) {
            position = tabCount - 1;
        }
        LinearLayout llIndicatorRoot = tabLayout.getTabsContainer();
        View tabView = llIndicatorRoot.getChildAt(position);
        MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }

        View ivNewFunc = tabView.findViewById(R.id.tab_img_new_func);
        if (ivNewFunc != null) {
            ivNewFunc.setVisibility(View.GONE);
        }
    }

    public static void showMsg(MotorSlidingTabLayout tabLayout, int position, int msgNum) {
        try {
            int tabCount = tabLayout.getTabCount();
            LinearLayout llIndicatorRoot = tabLayout.getTabsContainer();
            SparseArray<Boolean> initSetMap = tabLayout.getInitSetMap();
            if (position >= tabCount) {
                position = tabCount - 1;
            }

            View tabView = llIndicatorRoot.getChildAt(position);
            MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
            if (tipView != null) {
                UnreadMsgUtils.show(tipView, msgNum);
                // The count always updates, but the new-function mark is hidden only on the first
                // call per tab. Once the position is recorded, the method returns before reaching
                // it.
                if (initSetMap.get(position) != null && initSetMap.get(position)) {
                    return;
                }
                initSetMap.put(position, true);
            }

            // This is also reached on every call when the layout has no tip view, because nothing
            // is recorded then.
            View ivNewFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (ivNewFunc != null) {
                ivNewFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 显示新功能标志
     */
    public static void showNewFuncIndicator(MotorSlidingTabLayout tabLayout, int position) {
        try {
            int tabCount = tabLayout.getTabCount();
            if (position >= tabCount) {
                position = tabCount - 1;
            }
            LinearLayout llIndicatorRoot = tabLayout.getTabsContainer();
            View tabView = llIndicatorRoot.getChildAt(position);
            View ivNewFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (ivNewFunc != null) {
                ivNewFunc.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    public static void hideNewFuncIndicator(MotorSlidingTabLayout tabLayout, int position) {
        try {
            int tabCount = tabLayout.getTabCount();
            if (position >= tabCount) {
                position = tabCount - 1;
            }
            View tabView = tabLayout.getTabsContainer().getChildAt(position);

            View ivNewFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (ivNewFunc != null) {
                ivNewFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean indicatorCoverTab() {
        return false;
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        try {
            // Returns null when the tab view has no title with this id.
            return tabView.findViewById(R.id.tv_tab_title);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onAddTabView(@NonNull final MotorSlidingTabLayout tabLayout, @NonNull final View tabView, @Nullable String tabTitle, int tabIndex) {
        try {
            TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
            if (tvTabTitle != null) {
                int tabGravity = tabLayout.getTabGravity();
                if (tabTitle != null) {
                    tvTabTitle.setText(tabTitle);
                }
                tvTabTitle.setGravity(tabGravity);

                ViewGroup.LayoutParams layoutParams = tvTabTitle.getLayoutParams();
                // Only RelativeLayout params and an exact Gravity.BOTTOM move the title from
                // centered to bottom-centered. BOTTOM combined with other flags keeps it centered.
                if (layoutParams instanceof RelativeLayout.LayoutParams && tabGravity == Gravity.BOTTOM) {
                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(CENTER_IN_PARENT);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(ALIGN_PARENT_BOTTOM);
                }
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String tabTitle, @NonNull Context context) {
        // Inflated without a parent, so layout_ attributes on the layout's root are ignored and
        // the view is not attached here.
        return View.inflate(context, R.layout.app_feed_layout_tabs, null);
    }
}
