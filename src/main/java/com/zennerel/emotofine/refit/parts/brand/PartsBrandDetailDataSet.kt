/*
 * Recycler data set for the brand detail page that wraps one sub data set of recommended cars and
 * registers it in init. bindRecMotorList rebuilds that sub set from a fresh list and then notifies
 * observers.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.ralrarix.motorfans.common.utils.prefix
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PartsBrandDetailDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * The init block reads recCarDataSet, so this lazy value is created during construction.
     */
    private val recCarDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }

    val recCarDataSet: RealDataSet<DataSet.Data>
        get() = recCarDataSetLazy.value

    init {
        addSub(recCarDataSet)
    }

    fun bindRecMotorList(list: List<PartsRightBean>) {
        // Clearing and re-adding inside one transaction replaces the old items as a single change.
        recCarDataSet.startTransaction()
        recCarDataSet.clearAllData()

        // Only entries from prefix(3) are wrapped as recommendation item VOs.
        list.prefix(3).forEach {
            recCarDataSet.add(PartsBrandRecCarItemVO2.Impl(it))
        }

        recCarDataSet.endTransaction()

        notifyChanged()
    }

}
