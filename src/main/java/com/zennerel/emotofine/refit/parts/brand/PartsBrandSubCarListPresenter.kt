/*
 * Presenter for one brand tab that filters the query by the tab's tag code and binds the shared
 * data set to the view as soon as it is built, before any request is made.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

class PartsBrandSubCarListPresenter constructor(
    brandId: String,
    val extraTabEntity: PartsBrandTagBean?,
    brandEnergyType: String,
    view: PartsBrandSubCarListContract.View,
) : PartsBrandSubBasePresenter(brandId, view) {

    init {
        dataSet.injectTabType(extraTabEntity?.tagType)
        // When the tab is present but its tagCode is null, partId becomes an empty string; with no
        // tab, partId keeps the value PartsBrandQueryDto gave it.
        setPartIdFromTag()
        // 将数据集和视图绑定
        view.bindRvDataSet(dataSet)
    }

    private fun setPartIdFromTag() {
        extraTabEntity?.let {
            motorsQueryDTO.partId = it.tagCode ?: ""
        }
    }

    override fun interceptRequestStopSaleCarInfo(): Boolean {
        // True only when the tab's tagType equals "sale"; a null tab gives false.
        return "sale" == extraTabEntity?.tagType
    }

    override fun modifyStopSaleCarListInfo(data: List<PartsRightBean>?) {
        dataSet.appendCarList(data)
    }

    override fun modifyUnlistedCarListInfo(data: List<PartsRightBean>?) {
        dataSet.appendCarList(data)
    }

}
