package com.ralrarix.motorfans.modules.mall.self.detail

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.utils.GridSpanUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

/**
 * The self-run good page's adapter in its two-column staggered grid: recommended goods take one
 * column, every other row (and the header and footer views) spans both.
 */
class HeaderFooterAdapterWrapper(
    rvAdapter: RvAdapter2<*>,
    private val presenter: SelfGoodDetailPresenter
) : HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter) {

    override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
        holder ?: return
        GridSpanUtil.makeStaggeredGridFullSpan(holder) { !isGoodsItem(holder.layoutPosition) }
    }

    /** Whether the adapter position holds a recommended good. */
    fun isGoodsItem(position: Int): Boolean {
        val index = position - headerViewsCount
        val dataSet = presenter.dataSet
        return index >= 0 && index < dataSet.count && dataSet.getDataByIndex(index) is MallMainItemVO2.Impl
    }
}
