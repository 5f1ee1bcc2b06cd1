/*
 * Builds a car style list for a color filter from three stacked sub lists: selectable styles, a
 * section header, and styles that are not selectable. bindData rebuilds all three in one
 * transaction. With a concrete color (non-null, colorId not -1), styles whose colorExps contain it
 * go to the first list, and the rest go under a single header into the last. Otherwise every style
 * goes to the first list. On the all tab, a leading entry with no style comes first.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Description:分组车型dt
 */
class ColorConditionCarStyleDataSet :
    PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    private val canEditDataSetLazy = lazy<RealDataSet<DataSet.Data>> { Pandora.real() }

    private val notEditTitleDataSetLazy = lazy<RealDataSet<DataSet.Data>> { Pandora.real() }

    private val notEditDataSetLazy = lazy<RealDataSet<DataSet.Data>> { Pandora.real() }

    val canEditDataSet: RealDataSet<DataSet.Data>
        get() = canEditDataSetLazy.value

    val notEditDataSet: RealDataSet<DataSet.Data>
        get() = notEditDataSetLazy.value

    val notEditTitleDataSet: RealDataSet<DataSet.Data>
        get() = notEditTitleDataSetLazy.value

    /**
     * The order of addSub fixes the display order: selectable, header, then the rest.
     */
    init {
        addSub(canEditDataSet)
        addSub(notEditTitleDataSet)
        addSub(notEditDataSet)
    }

    fun bindData(color: CarColor?, carId: String?, isAllTab: Boolean, carStyleList: java.util.ArrayList<MotorStyleModelEntity>) {
        startTransaction()
        // Clears old content, so repeated calls replace the list rather than append to it.
        clearAllData()
        if (isAllTab) {
            // This entry's first flag is true when carId is null, empty, "-1" or "0".
            canEditDataSet.add(
                MotorStyleItemVO2.Impl(
                    carId.isNullOrEmpty() || carId == "-1" || carId == "0", true,
                    null, true
                )
            )
        }

        for (carInfo in carStyleList) {
            if (color != null && color.colorId != -1){
                if (hasColorExp(color.colorId, carInfo)) {
                    // Example: color 5, and a style whose colorExps hold 5, lands here; its first
                    // flag is true when its carId string equals carId.
                    canEditDataSet.add(MotorStyleItemVO2.Impl(carInfo.carId.toString() == carId, true, carInfo))
                } else {
                    // The header is added once, before the first style lacking the color.
                    if (notEditTitleDataSet.dataCount == 0) {
                        notEditTitleDataSet.add(MotorStyleColorSectionVO2.Impl())
                    }
                    notEditDataSet.add(MotorStyleItemVO2.Impl(false, false, carInfo))
                }
            }else{
                canEditDataSet.add(MotorStyleItemVO2.Impl(carInfo.carId.toString() == carId, true, carInfo))
            }
        }
        endTransaction()
    }

    /**
     * Returns false for null or empty colorExps; otherwise it scans linearly for a matching
     * colorId.
     */
    fun hasColorExp(colorId: Int, item: MotorStyleModelEntity): Boolean {
        val cols = item.colorExps
        if (cols.isNullOrEmpty()) return false
        for (color in cols) {
            if (color.colorId == colorId) return true
        }
        return false
    }

}
