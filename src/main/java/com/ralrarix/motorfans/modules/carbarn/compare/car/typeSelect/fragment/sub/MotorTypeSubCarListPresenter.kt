/*
 * Sets up the brand's vehicle query for one tab and feeds the results into the shared data set.
 * The constructor sets default query values, lets the tab's tag override them, then binds the
 * view. Stop-sale and unlisted result pages are relabelled before they are appended.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub

import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

class MotorTypeSubCarListPresenter constructor(
    brandId: String,
    val extraTabEntity: BrandTabEntity?,
    brandEnergyType:String,
    view: MotorTypeSubCarListContract.View
) : MotorTypeSubBasePresenter(brandId, view)

{
    init {
        // The tab type is injected before the view binds the data set, so the view starts out with
        // the tab type already known.
        dataSet.injectTabType(extraTabEntity?.tagType)

        motorsQueryDTO.sortType = "0"
        // Defaults to on-sale only (1). applyTagFilter runs after these lines so a tag can replace
        // them: a "sale" tab clears onSale, and an "energyType" tab replaces brandEnergyType.
        motorsQueryDTO.onSale = Integer.parseInt("1")
        motorsQueryDTO.brandEnergyType=brandEnergyType
        applyTagFilter()
        // Called from the constructor, so the view's presenter field is not yet assigned while it
        // binds.
        view.bindRvDataSet(dataSet)
    }

    override fun interceptRequestStopSaleCarInfo(): Boolean {
        // True only for a "sale" tab; a null tab or any other type gives false.
        if ("sale" == extraTabEntity?.tagType) return true
        return false
    }

    override fun modifyStopSaleCarListInfo(list: List<MotorInfoVoImpl>?) {
        if ("sale" != extraTabEntity?.tagType) {
            // Outside a "sale" tab, every stop-sale item gets the same series name, so the
            // fragment's series-change check treats them as one group and draws dividers only at
            // its edges.
            list?.forEach { it.seriesName = "停售" }
        }
        dataSet.appendCarList(list)
    }

    override fun modifyUnlistedCarListInfo(list: List<MotorInfoVoImpl>?) {
        if ("sale" != extraTabEntity?.tagType) {
            // The same relabelling as for stop-sale items, using the not-yet-listed label.
            list?.forEach { it.seriesName = "未上市" }
        }

        dataSet.appendCarList(list)
    }

    private fun applyTagFilter() {
        extraTabEntity?.apply {
            // Unknown tag types, or a null tab, leave the defaults unchanged.
            when (tagType) {
                "sale" -> {
                    //在售、停售
                    motorsQueryDTO.onSale = null
                    motorsQueryDTO.goodsOnSale = tagCode
                }
                "energyType" -> {
                    motorsQueryDTO.brandEnergyType = tagCode
                }
                "series" -> {// 车系
                    motorsQueryDTO.seriesName = tagCode
                }
                "goodTypes" -> {
                    motorsQueryDTO.goodType = tagCode
                }
            }
        }
    }

}
