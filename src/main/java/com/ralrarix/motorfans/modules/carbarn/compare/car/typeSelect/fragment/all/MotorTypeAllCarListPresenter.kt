/*
 * Narrows the shared sub-list presenter to a brand's on-sale models with a given energy type, and
 * relabels stop-sale and unlisted models so that each of those sets forms its own group.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.all

import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub.MotorTypeSubBasePresenter
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub.MotorTypeSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

class MotorTypeAllCarListPresenter constructor(brandId: String,
                                               brandEnergyType: String,
                                               view: MotorTypeSubCarListContract.View)
    : MotorTypeSubBasePresenter(brandId = brandId, view = view) {

    /**
     * The query is set before the view binds the data set, and onSale is stored as the integer 1.
     */
    init {
        motorsQueryDTO.sortType = "0"
        motorsQueryDTO.onSale = "1".toInt()
        motorsQueryDTO.brandEnergyType = brandEnergyType

        view.bindRvDataSet(dataSet)
    }

    override fun interceptRequestStopSaleCarInfo(): Boolean = false

    /**
     * Overwriting seriesName with a fixed label puts every stop-sale model under one sticky header
     * and divider group in the fragment, and a null list is passed on unchanged.
     */
    override fun modifyStopSaleCarListInfo(list: List<MotorInfoVoImpl>?) {
        list?.forEach {
            it.seriesName = "停售"
        }
        dataSet.appendCarList(list)
    }

    override fun modifyUnlistedCarListInfo(list: List<MotorInfoVoImpl>?) {
        list?.forEach {
            it.seriesName = "未上市"
        }
        dataSet.appendCarList(list)
    }
}
