/*
 * Supplies the tab views for a MotorSlidingTabLayout. createTabView inflates each tab from a thin
 * button layout, and findTabTextView and onAddTabView locate its tv_tab_title text. onAddTabView
 * then sets the title, placement, padding and enabled state. The only tab-layout state read is the
 * current tab and the gravity, so a tab's enabled flag reflects the selection at the moment the
 * tab was added.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.log.L;
import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinRefitBinding;

public class RefitButtonTabThinAdapter implements ITabAdapter {

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout motorSlidingTabLayout, @Nullable String s, @NonNull Context context) {
        // The view is inflated with no parent and attachToRoot false, so the returned root is not
        // yet attached anywhere.
        LayoutButtonTabThinRefitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_button_tab_thin_refit, null, false);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        // Any exception here is caught and printed, and null is returned in its place.
        try {
            return tabView.findViewById(R.id.tv_tab_title);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout motorSlidingTabLayout, @NonNull View tabView, @Nullable String s, int pos) {
        new StringBuilder().append("onAddTabView:").append(s).append("  ;").append(motorSlidingTabLayout.getCurrentTab());
        try {
            TextView textView = tabView.findViewById(R.id.tv_tab_title);
            if (textView != null) {
                int gravity = motorSlidingTabLayout.getTabGravity();
                if (s != null) {
                    textView.setText(s);
                }
                // Re-anchoring happens only when the title sits in a RelativeLayout. For gravity
                // BOTTOM the centring rule is swapped for horizontal centring plus bottom
                // alignment, and any other gravity keeps the layout's own rules.
                if (textView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    if (gravity == Gravity.BOTTOM) {
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).removeRule(RelativeLayout.CENTER_IN_PARENT);
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }
                // Sets 15dp of left and right padding and keeps the existing top and bottom
                // padding.
                textView.setPadding(DisplayUtils.convertDpToPx(tabView.getContext(), 15f),
                        textView.getPaddingTop(),
                        DisplayUtils.convertDpToPx(tabView.getContext(), 15f),
                        textView.getPaddingBottom());
                // Only the tab whose position equals the current tab is enabled. With current tab
                // 1, the tab at pos 1 is enabled and the tabs at pos 0 and 2 are disabled.
                textView.setEnabled(pos == motorSlidingTabLayout.getCurrentTab());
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
}
