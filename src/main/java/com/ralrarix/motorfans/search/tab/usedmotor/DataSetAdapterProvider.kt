package com.ralrarix.motorfans.search.tab.usedmotor

import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Returns whatever adapter the wrapped data set holds at the moment of each call. When it holds
 * none, the call fails, and the CTR listener that asks logs it and reports nothing for that pass.
 */
internal class DataSetAdapterProvider(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : () -> PandoraBoxAdapter<*> {

    override fun invoke(): PandoraBoxAdapter<*> {
        return dataSet.dataSet!!
    }

}
