/*
 * Builds a wrapper data set from two real sub-sets, topCarDataSet and resultLabel. Both are added
 * as children in that order at construction, so callers fill each part separately.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PandoraDingDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    val topCarDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    val resultLabel: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        this.addSub(topCarDataSet)
        this.addSub(resultLabel)
    }
}
