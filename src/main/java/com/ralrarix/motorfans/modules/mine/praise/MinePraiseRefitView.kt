/*
 * Common view contract that also exposes a nullable swipe-refresh layout.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.android.mvp.ICommonView

interface MinePraiseRefitView :ICommonView {
    var refreshLayout: SwipeRefreshLayout?
}
