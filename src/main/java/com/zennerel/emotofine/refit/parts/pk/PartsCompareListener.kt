/*
 * Callback that receives the whole changed list of saved part comparisons.
 */
package com.zennerel.emotofine.refit.parts.pk

import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareSaveBean

interface PartsCompareListener {

    fun onDataChange(dataList: MutableList<PartsCompareSaveBean>)

}
