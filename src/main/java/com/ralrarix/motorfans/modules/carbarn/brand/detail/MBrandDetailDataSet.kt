/*
 * Keeps a brand page's recommended cars in a real data set nested inside a wrapper data set, and
 * bindRecMotorList rebuilds that nested set within a transaction before notifying the wrapper.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MBrandDetailDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    private val recCarDataSetLazy: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    init {
        // Reading recCarDataSet here creates the lazy set, which works because the delegate above
        // is initialized before this block runs.
        addSub(recCarDataSet)
    }

    fun bindRecMotorList(list: List<DataSet.Data>) {
        recCarDataSet.startTransaction()
        recCarDataSet.clearAllData()

        var displayList: List<DataSet.Data> = list
        // A list of 8 keeps its first 5, and entries that are not RecommendMotorVOImpl are dropped
        // after the cut, so fewer than 5 may show.
        if (list.size > 5) {
            displayList = list.subList(0, 5)
        }

        for (it in displayList) {
            (it as? RecommendMotorVOImpl)?.let {
                recCarDataSet.add(MBrandRecCarItemVO2.Impl(it))
            }
        }

        recCarDataSet.endTransaction()
        notifyChanged()
    }

    val recCarDataSet: RealDataSet<DataSet.Data>
        get() = recCarDataSetLazy
}
