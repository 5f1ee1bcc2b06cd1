package com.ralrarix.motorfans.modules.mine.praise

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.mvp.ICommonView

/**
 * View for the praised comments list. The refresh layout may be null.
 */
interface MinePraiseCommentView : ICommonView {
    var refreshLayout: SwipeRefreshLayout?
}
