/*
 * Supplies the Pandora adapter held by the wrapped data set, reading its dataSet property again on
 * every invocation instead of capturing it once.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class DataSetAdapterProvider(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : () -> PandoraBoxAdapter<*>? {
    override fun invoke(): PandoraBoxAdapter<*>? {
        return dataSet.dataSet
    }
}
