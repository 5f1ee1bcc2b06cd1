/*
 * Joins two separately filled sub-lists into one adapter list; because the subs are registered
 * top-car first, topCarDataSet entries appear before resultLabel entries in the combined list.
 */
package com.zennerel.emotofine.refit.parts.argument

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PandoraDingDataSet :PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()){
    val topCarDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    val resultLabel: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    init {
        addSub(topCarDataSet)
        addSub(resultLabel)
    }
}
