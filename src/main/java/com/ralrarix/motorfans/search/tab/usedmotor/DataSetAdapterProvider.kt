package com.ralrarix.motorfans.search.tab.usedmotor

import org.jetbrains.annotations.Nullable
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Returns whatever adapter the wrapped data set holds at the moment of each call. It may be null.
 */
internal class DataSetAdapterProvider(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : () -> PandoraBoxAdapter<*>? {

    @Nullable
    override fun invoke(): PandoraBoxAdapter<*>? {
        return dataSet.dataSet
    }

}
