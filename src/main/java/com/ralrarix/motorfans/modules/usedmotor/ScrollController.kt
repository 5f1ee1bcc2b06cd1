/*
 * Watches a RecyclerView's scrolling and tells a listener whether the last visible item has passed
 * the end of the second screenful of items. On each scroll, the listener registered in init reads
 * the first and last visible positions. While item 0 is visible, it records the first screen's
 * size. Once the first visible position equals that size, it records the second screen's last
 * position, and then it calls off2Page.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * 记录前两屏的item位置，滚动超过第二屏时通知监听者
 */
class ScrollController(rv_list: RecyclerView, pageChangeListener: PageChangeListener) {
    interface PageChangeListener {
        fun off2Page(off: Boolean);
    }

    init {
        val layoutManager: RecyclerView.LayoutManager? = rv_list.layoutManager
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // layoutManager is captured at construction, so one set on the list afterwards is
                // not seen.
                if (layoutManager is LinearLayoutManager) {
                    /** 获得第一个可见item的position 及最后一个item的position */
                    val firstItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    val lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    // 第一个界面时，最后一个 item position即为第一个界面item总数
                    if (firstItemPosition == 0) {
                        // max only lets the size grow, e.g. a last visible position of 7 sets it
                        // to 7.
                        firstPageSize = max(lastItemPosition, firstPageSize)
                    }

                    if (firstPageSize != 0 && firstItemPosition == firstPageSize) {
                        // 此时为第二个界面的第一个item
                        secondPagePageSize = lastItemPosition
                    }

                    if (secondPagePageSize != 0) {
                        // With the example above, once item 7 is first visible with last 15,
                        // off2Page(true) fires when the last visible position exceeds 15.
                        pageChangeListener.off2Page(lastItemPosition > secondPagePageSize)
                    } else {
                        pageChangeListener.off2Page(false)
                    }
                }
            }
        })
    }

    /**
     * These initializers run after the init block, but the listener only reads them in later
     * scroll callbacks.
     */
    var firstPageSize = 0
    var secondPagePageSize = 0
}
