/*
 * Wraps the energy page adapter with header and footer support and makes every staggered-grid cell
 * span the full row unless it holds a goods item.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.utils.GridSpanUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class EnergyGoodsHeaderAdapter(adapter: RvAdapter2<PandoraWrapperRvDataSet<DataSet.Data>>, private val presenter: EnergyExchangePresenter) : HeaderFooterAdapter(adapter) {

    companion object {
        /**
         * Example: position -1, or one equal to the data count, spans full width, and only an
         * EnergyGoodVO2.Impl keeps a single column.
         */
        fun isNotGoodItem(position:Int, mPresenter: EnergyExchangePresenter): Boolean {
            //越界或非奖品项时占满整行
            return position < 0
                    || position >= mPresenter.wrapperDataSet.count
                    || mPresenter.wrapperDataSet.getDataByIndex(position) !is EnergyGoodVO2.Impl
        }
    }

    override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
        holder?.apply {
            // Header views shift layout positions, so they are subtracted to index the data set.
            val position = layoutPosition - headerViewsCount
            GridSpanUtil.makeStaggeredGridFullSpan(this){
                isNotGoodItem(position, presenter)
            }
        }
    }
}
