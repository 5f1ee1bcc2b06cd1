/*
 * Exposes the adapter held by a wrapper data set as a no-argument function, read again on each
 * call.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

internal class DataSetAdapterSupplier(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>)  : Function0<PandoraBoxAdapter<*>?> {
    override fun invoke(): PandoraBoxAdapter<*>? = dataSet.dataSet

}
