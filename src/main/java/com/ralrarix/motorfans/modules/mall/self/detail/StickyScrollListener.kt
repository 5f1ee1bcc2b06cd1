package com.ralrarix.motorfans.modules.mall.self.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Keeps the banner video of the self-run good page playing while the banner row is at the top of
 * the list, and pauses it once another row takes its place.
 */
class StickyScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val presenter: SelfGoodDetailPresenter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) return
        val first = layoutManager.findFirstVisibleItemPositions(null).takeIf { it.isNotEmpty() }?.get(0) ?: 0
        presenter.dataSet.checkIfPlayOrPauseVideo(first)
    }
}
