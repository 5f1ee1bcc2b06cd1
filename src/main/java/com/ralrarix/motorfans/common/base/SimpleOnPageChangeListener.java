/*
 * Lets a listener override only the ViewPager callbacks it needs, while the rest stay empty.
 */
package com.ralrarix.motorfans.common.base;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener whose callbacks do nothing unless overridden.
 */
public class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Runs many times during one scroll, so overrides should stay cheap.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
