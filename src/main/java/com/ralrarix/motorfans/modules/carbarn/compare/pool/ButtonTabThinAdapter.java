/*
 * Provides thin button tabs for MotorSlidingTabLayout from layout_button_tab_thin. createTabView
 * inflates the view, findTabTextView returns its tv_tab_title, and onAddTabView styles that title.
 * Unlike a text-gravity setter, the layout's tab gravity is used here only to change
 * RelativeLayout rules. The title's own text gravity is whatever the layout defines.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinBinding;

public class ButtonTabThinAdapter implements ITabAdapter {

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String title, @NonNull Context context) {
        // Inflated without a parent or attachment; the tab layout adds it afterwards.
        LayoutButtonTabThinBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_button_tab_thin,null,false);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        // Returns null, after logging and printing, if the lookup throws.
        try{
            return tabView.findViewById(R.id.tv_tab_title);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout tabLayout, @NonNull View tabView, @Nullable String title, int position) {
        try{
            TextView tvTabTitle= tabView.findViewById(R.id.tv_tab_title);
            // Nothing is styled when the title view is absent.
            if(null!=tvTabTitle){
                int tabGravity=tabLayout.getTabGravity();
                // A null title leaves the inflated text in place.
                if(null!=title)tvTabTitle.setText(title);

                ViewGroup.LayoutParams layoutParams=tvTabTitle.getLayoutParams();
                // Rules can be changed only on RelativeLayout params; other parent types keep
                // their positioning for any gravity.
                if(layoutParams instanceof RelativeLayout.LayoutParams){
                    // With bottom gravity the title is centred horizontally and aligned to the
                    // bottom.
                    if(tabGravity==Gravity.BOTTOM){
                        ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT);
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }

                // Side padding is set to 15dp in pixels, and vertical padding is kept.
                tvTabTitle.setPadding(DisplayUtils.convertDpToPx(tabView.getContext(),15f),tvTabTitle.getPaddingTop(),
                        DisplayUtils.convertDpToPx(tabView.getContext(),15f),tvTabTitle.getPaddingBottom());

                // Enabled only for the position that is current when the tab is added.
                tvTabTitle.setEnabled(position==tabLayout.getCurrentTab());
            }
        }catch (Exception e){
            // Failures are logged, printed and swallowed.
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean indicatorCoverTab() {
        return false;
    }
}
