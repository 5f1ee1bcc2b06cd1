/*
 * Once a caller sets target and shouldMove, the next scroll callback scrolls the target item's
 * view to the top edge. This only happens when the list uses a LinearLayoutManager. The flag is
 * cleared before the range check, so a target not currently laid out is not retried.
 */
package com.ralrarix.motorfans.cars.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 车型定位滚动监听器（RecyclerView 版）
 */
class LocateScrollListener : RecyclerView.OnScrollListener() {

    /** 目标位置 */
    var target = 0

    /** 是否需要移动 */
    var shouldMove = false

    /**
     * 处理滚动事件 - 配合 RecyclerView.scrollBy() 实现定位
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager && shouldMove) {
            // 重置标志，表示不再需要移动
            shouldMove = false
            // 获取当前第一个可见项的位置
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // 计算目标位置与第一个可见项之间的位置差
            val n = target - firstVisibleItemPosition
            // 确保n的值在有效范围内
            if (n >= 0 && n < recyclerView.childCount) {
                // 获取指定位置的项的视图，并按它顶部距离父视图顶部的距离滚动
                val top = recyclerView.getChildAt(n).top
                // Example: target 12 with first visible 10 gives child 2, and a top of 340 scrolls
                // 340 pixels down.
                recyclerView.scrollBy(0, top)
            }
        }
    }
}
