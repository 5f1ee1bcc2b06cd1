/*
 * Supplies MotorSlidingTabLayout with button-style tabs. createTabView inflates layout_button_tab,
 * findTabTextView finds its tv_tab_title view, and onAddTabView styles that title for one
 * position. onAddTabView reads the layout's tab gravity and current tab at the moment it runs. So
 * the enabled flag reflects the selection only at that time.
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
import com.ralrarix.motorfans.databinding.LayoutButtonTabBinding;

public class ButtonTabAdapter implements ITabAdapter {

    /**
     * Tag passed to L.d for this class's debug lines.
     */
    private final String logTag="ButtonTabAdapter";

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String title, @NonNull Context context) {
        L.d(logTag,"createTabView == "+title);
        // Inflated with a null parent and attachToParent false, so the root has no parent layout
        // params until the tab layout adds it.
        LayoutButtonTabBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_button_tab,null,false);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        // Any exception from the lookup is logged and null is returned, so callers must handle a
        // missing title view.
        try{
           return tabView.findViewById(R.id.tv_tab_title);
        }catch (Exception e){
            L.e(e);
        }
        return null;
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout tabLayout, @NonNull View tabView, @Nullable String title, int position) {
        L.d(logTag,"onAddTabView:"+title+"  ;"+tabLayout.getCurrentTab());
        try{
            TextView tvTabTitle= tabView.findViewById(R.id.tv_tab_title);
            // A tab view without tv_tab_title is added unstyled.
            if(null!=tvTabTitle){
                int tabGravity=tabLayout.getTabGravity();
                // A null title keeps the layout's own text, but gravity, padding and enabled state
                // are still applied.
                if(null!=title)tvTabTitle.setText(title);
                tvTabTitle.setGravity(tabGravity);

                ViewGroup.LayoutParams layoutParams=tvTabTitle.getLayoutParams();
                if(layoutParams instanceof RelativeLayout.LayoutParams){
                    // Only RelativeLayout params with bottom gravity are re-ruled. Swapping
                    // CENTER_IN_PARENT for CENTER_HORIZONTAL plus ALIGN_PARENT_BOTTOM keeps the
                    // title centred across while pinning it to the bottom edge.
                    if(tabGravity==Gravity.BOTTOM){
                        ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT);
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }

                // Side padding becomes 15dp converted to pixels for this view's display; top and
                // bottom padding keep the layout's values.
                tvTabTitle.setPadding(DisplayUtils.convertDpToPx(tabView.getContext(),15f),tvTabTitle.getPaddingTop(),
                        DisplayUtils.convertDpToPx(tabView.getContext(),15f),tvTabTitle.getPaddingBottom());

                // True only when position equals the current tab at this moment, so every other
                // tab starts disabled.
                tvTabTitle.setEnabled(position==tabLayout.getCurrentTab());
            }
        }catch (Exception e){
            // Exceptions while styling are logged and swallowed, which can leave the tab partly
            // styled.
            L.e(e);
        }
    }

    @Override
    public boolean indicatorCoverTab() {
        return false;
    }
}
