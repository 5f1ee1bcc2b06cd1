/*
 * Calls back once a programmatic smooth scroll ends. smoothScroll stores the target and sets a
 * pending flag. The listener installed at construction, which replaces any earlier listener on the
 * view, calls back with that target when scrolling stops, then clears the flag.
 */
package com.zennerel.emotofine.refit

class NestScrollCallbackHelper(
    private val scrollView: CallbackNestedScrollView,
    private val callback: (Int) -> Unit
) {
    private var pendingScroll = false
    private var targetPosition = -1

    init {
        onScrollStateChanged()
    }

    fun onScrollStateChanged() {
        scrollView.onScrollStateChanged = { isScrolling ->
            if (!isScrolling && pendingScroll) {
                pendingScroll = false
                callback(targetPosition)
            }
        }
    }

    fun smoothScroll(position: Int) {
        targetPosition = position
        scrollView.smoothScrollTo(position,position)
        pendingScroll = true

    }
}
