/*
 * Header/footer adapter that marks staggered-grid rows as full span when
 * presenter.isNotEnergyGoodItem holds for their data position, so energy goods are the only rows
 * that do not span the grid.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.utils.GridSpanUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Desc:用于统一控制header footer
 */
class EnergyHeaderFooterAdapter(adapter: RvAdapter2<PandoraWrapperRvDataSet<DataSet.Data>>,
                                private val presenter: EnergyExchangePresenter) : HeaderFooterAdapter(adapter) {


    override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
        holder?.let {
            // Subtracting the header count maps header rows to negative indices, e.g. with 2
            // headers, layoutPosition 1 becomes -1.
            val position = holder.layoutPosition - headerViewsCount
            GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                presenter.isNotEnergyGoodItem(position)
            }
        }
    }

    companion object{
        /**
         * True for any index outside the wrapper data set, which covers headers and footers, or
         * for any index holding something other than an EnergyGoodVO2.Impl.
         */
        fun EnergyExchangePresenter.isNotEnergyGoodItem(index:Int):Boolean=index !in 0 until wrapperDataSet.count
                || wrapperDataSet.getDataByIndex(index) !is EnergyGoodVO2.Impl
    }
}
