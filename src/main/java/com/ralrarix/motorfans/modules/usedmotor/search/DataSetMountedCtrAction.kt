package com.ralrarix.motorfans.modules.usedmotor.search

import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Hands the result list's exposure tracker the list's current adapter data, read on each call.
 */
internal class DataSetMountedCtrAction(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : () -> PandoraBoxAdapter<*> {
    override fun invoke(): PandoraBoxAdapter<*> = dataSet.dataSet
}
