/*
 * Builds a Pandora wrapper data set whose only child is a lazily created RealDataSet, added when
 * the wrapper is built.
 */
package com.ralrarix.motorfans.cars.oil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MotorOilListDataSet:PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()){

    val oilListDataSet:RealDataSet<DataSet.Data> by lazy { RealDataSet<DataSet.Data>() }

    init {
        // Reading the lazy property here creates it during construction.
        addSub(oilListDataSet)
    }

}
