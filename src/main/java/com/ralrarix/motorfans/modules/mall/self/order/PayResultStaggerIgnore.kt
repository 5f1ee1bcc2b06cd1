/*
 * Decides which adapter positions the stagger decoration skips: those that fall outside the
 * presenter's dataSet once header rows are removed, and those holding something other than a mall
 * item row.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import com.zenderen.base.HeaderFooterAdapter
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

class PayResultStaggerIgnore(private val headerFooterAdapter: HeaderFooterAdapter<*>,
                             private val presenter: PayResultPresenter) : StaggerDecorationIgnore {
    override fun ignore(position: Int): Boolean {
        // Example: with one header, adapter position 3 maps to dataSet index 2, and position 0
        // maps to -1, so it is ignored.
        val generalPos: Int = position - headerFooterAdapter.headerViewsCount
        return if (generalPos < 0 || generalPos >= presenter.dataSet.count) {
            true
        } else {
            //如果不是通用的数据，则忽略item
            presenter.dataSet.getDataByIndex(generalPos) !is MallMainItemVO2.Impl
        }
    }
}
