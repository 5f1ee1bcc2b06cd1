/*
 * Callbacks from the my-zones header row. They cover opening the drawer, drag and idle states of
 * its list, tab clicks, layout changes and top more-section taps.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneIndexMineItemInteract {


    /**
     * 点击 更多，打开抽屉
     */
    void moreBtn();
    /**
     * rv 滑动开始 dragging 用于手动操作选项卡点击，不响应手动操作
     */
    void rvScrollDragging();
    /**
     * rv 滑动停了 用于响应手动操作选项卡点击
     */
    void rvScrollIdle();

    /**
     * 我的车圈导航栏点击
     */
    void onMineItemClick(@Nullable ZoneIndexMineVO2 data, @NotNull ZoneIndexMineItem3VO2 selectedVO);

    /**
     * 我的车圈导航栏布局变化
     */
    void onMineViewAttachedToWindow(@Nullable View v,int left , int top , int right , int bottom ,int  oldLeft , int  oldTop , int  oldRight , int oldBottom);

    /**
     * Receives the mine item's list position instead of its data.
     */
    void onTopMoreSectionClick(int mineVoPosition);

}
