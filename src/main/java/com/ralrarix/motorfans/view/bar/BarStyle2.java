/*
 * A bar with a back image on the left and a tab strip in the middle, bound from
 * app_layout_bar_style2 in onViewInflated. bindViewPager connects the tab strip to a ViewPager,
 * and like displayLeft it needs onViewInflated to have run first.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.MyPagerSlidingTabStrip;

/**
 * 说明:
 *
 * <p>
 * 布局容器. 左边BACK 键, 中间Tabs.
 * @see BarStyle2
 */
public class BarStyle2 extends MtBar {

    /**
     * Assigned in onViewInflated. These ids come from com.ralrarix.motorfans.R, not the ui module R
     * used by the other bars.
     */
    public ImageView imgLeft;
    /**
     * This is null until onViewInflated finds bar2_tabs in the inflated view.
     */
    public MyPagerSlidingTabStrip tabs;

    public BarStyle2(@NonNull Context context) {
        super(context);
    }

    public BarStyle2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style2;
    }

    public void displayLeft(@DrawableRes int imgRes) {
        // Passing null leaves imgLeft with no click handler.
        displayLeft(imgRes, null);
    }

    public void displayLeft(@DrawableRes int imgRes, View.OnClickListener listener) {
        imgLeft.setImageResource(imgRes);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(listener);
    }

    @Override
    public void onViewInflated(View view) {
        // Both views come from the inflated layout, so a missing id leaves the matching field
        // null.
        this.imgLeft = view.findViewById(R.id.bar2_img_left);
        this.tabs = view.findViewById(R.id.bar2_tabs);
    }

    /**
     * This only hands the ViewPager to the tab strip; calling it before inflation would
     * dereference a null tabs.
     */
    public void bindViewPager(ViewPager viewPager){
        tabs.setViewPager(viewPager);
    }


}
