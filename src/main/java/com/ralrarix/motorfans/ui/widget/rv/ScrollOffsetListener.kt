/*
 * Converts RecyclerView scroll events into offset notifications. On each scroll it reads the total
 * scroll offset along the configured axis. It passes that offset to the down callbacks when dy is
 * positive, or to the up callbacks when dy is negative.
 */
package com.ralrarix.motorfans.ui.widget.rv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L

class ScrollOffsetListener(
        private val orientation: Int,
        private val plugins: ScrollOffsetPlugins
) : RecyclerView.OnScrollListener() {

     override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val offset: Int
        offset = if (orientation == LinearLayoutManager.HORIZONTAL) {
            recyclerView.computeHorizontalScrollOffset()
        } else {
            recyclerView.computeVerticalScrollOffset()
        }
        // Direction always comes from dy, even in horizontal mode, so a scroll with dy of 0
        // notifies no callback. Each callback sits in its own try block, so a throwing callback is
        // logged and the remaining keys are still visited.
        if (dy > 0) {
            for (key in plugins.downListeners.keys) {
                try {
                    val upPageCallback = plugins.downListeners[key] as ScrollOffsetPlugins.ScrollDownCallback?
                    upPageCallback?.onScroll(recyclerView, offset)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
        if (dy < 0) {
            for (key in plugins.upListeners.keys) {
                try {
                    val callback = plugins.upListeners[key] as ScrollOffsetPlugins.ScrollUpCallback?

                    callback?.onScroll(recyclerView, offset)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
    }
}
