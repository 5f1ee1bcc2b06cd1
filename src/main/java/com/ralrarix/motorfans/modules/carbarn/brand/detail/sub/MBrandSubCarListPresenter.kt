/*
 * Builds the car-list query for one brand sub-tab and feeds its results into the list shown by the
 * view. The constructor sets default query fields, then applyTagFilter lets the optional tab
 * entity override them, so the tab's values win. Stop-sale and unlisted car lists get a fixed
 * series label unless the tab is "sale". They are then appended, and the view is told whether the
 * list has anything to show.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

class MBrandSubCarListPresenter
constructor(brandId: String, val extraTabEntity: BrandTabEntity?, brandEnergyType: String, view: MBrandSubCarListContract.View) : MBrandSubBasePresenter(brandId, view) {

    init {
        dataSet.injectTabType(extraTabEntity?.tagType)
        motorsQueryDTO.sortType = "0"
        motorsQueryDTO.onSale = "1".toInt()
        motorsQueryDTO.brandEnergyType = brandEnergyType
        // Runs after the defaults on purpose: an "energyType" tab replaces the constructor's
        // brandEnergyType, and a "sale" tab clears onSale.
        applyTagFilter()
        view.bindRvDataSet(dataSet)
    }

    // Maps the tab's tagType to exactly one query field, set from tagCode; a null tab entity or an
    // unmatched tagType leaves the query unchanged.
    fun applyTagFilter() {
        extraTabEntity?.apply {
            when (tagType) {
                "series" -> {
                    motorsQueryDTO.seriesName = tagCode
                }
                "lable", "label" -> {
                    motorsQueryDTO.labelId = tagCode
                }
                "carNewEnergyTypes" -> {
                    motorsQueryDTO.carNewEnergyTypes = tagCode
                }
                "sale" -> {
                    // onSale is cleared here so that only goodsOnSale filters sale state, not the
                    // default onSale of 1.
                    motorsQueryDTO.onSale = null
                    motorsQueryDTO.goodsOnSale = tagCode
                }
                "goodTypes" -> {
                    motorsQueryDTO.goodType = tagCode
                }
                "energyType" -> {
                    motorsQueryDTO.brandEnergyType = tagCode
                }
                else -> {

                }
            }
        }
    }

    override fun handleDisposeRecDataChangedEvent() {
        view.notifyStickGroupNameDisplay(dataSet.dataSet.count() > 0)
    }

    override fun interceptRequestStopSaleCarInfo(): Boolean {
        // True only for a "sale" tab; a null tab entity gives false.
        return "sale" == extraTabEntity?.tagType
    }

    override fun modifyStopSaleCarListInfo(data: List<MotorInfoVoImpl>?) {
        // Each item's series name is overwritten with a fixed label unless the tab is "sale"; null
        // data skips relabelling but is still passed to appendCarList.
        if ("sale" != extraTabEntity?.tagType && data != null) {
            data.forEach { it.setSeriesName("停售") }
        }
        dataSet.appendCarList(data)
        // Called after appending, so the view sees the updated item count.
        handleDisposeRecDataChangedEvent()
    }

    override fun modifyUnlistedCarListInfo(data: List<MotorInfoVoImpl>?) {
        if ("sale" != extraTabEntity?.tagType && data != null) {
            data.forEach { it.setSeriesName("未上市") }
        }
        dataSet.appendCarList(data)
        handleDisposeRecDataChangedEvent()
    }
}
