/*
 * Callback that forwards a pager's scroll state change as an integer.
 */
package com.ralrarix.motorfans.modules.home.top;

public interface HomeTopKingViewPagerItemInteract {

    /**
     * @param state 滑动状态
     */
    void onPageScrollStateChanged(int state);

}
