package com.ralrarix.motorfans.modules.carbarn.home

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * An older carport-home data set kept for the CTR listener (TempNormal2CtrCollectListener), which
 * reads items through getIndexData. The page itself uses CarportHomeDataSet3.
 */
open class CarportHomeDataSet2 : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /** The item at a flat position, or null when the position is outside the data. */
    fun getIndexData(index: Int): DataSet.Data? =
        if (index in 0 until dataCount) getDataByIndex(index) else null
}
