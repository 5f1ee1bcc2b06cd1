/*
 * Supplies the wrapped data set's adapter whenever it is invoked, returning whatever getDataSet
 * gives, which may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class HireMotorDataSetAdapterProvider(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : () -> PandoraBoxAdapter<*>? {

    override fun invoke(): PandoraBoxAdapter<*>? {
        return dataSet.getDataSet()
    }
}
