/*
 * Configures the base presenter's car query for on-sale cars of one energy type, then reports
 * after each data change how many car items the list holds through the requestRecommend callback.
 * Stop-sale and unlisted car lists get a series label before being appended.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.all

import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubBasePresenter
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

class MBrandAllCarListPresenter(brandId: String, brandEnergyType: String,
        view: MBrandSubCarListContract.View, private val requestRecommend: (Int) -> Unit)
    : MBrandSubBasePresenter(brandId, view) {

    init {
        this.motorsQueryDTO.sortType = "0"
        this.motorsQueryDTO.onSale = Integer.parseInt("1")
        motorsQueryDTO.brandEnergyType = brandEnergyType
        view.bindRvDataSet(dataSet)
    }

    fun bindMoreSection(){
        dataSet.bindMoreSection()
    }

    override fun handleDisposeRecDataChangedEvent() {
        // The sticky group name is shown only while the data set is non-empty.
        view.notifyStickGroupNameDisplay(dataSet.dataSet.count() > 0)
        // the number of car items is reported as the recommend count
        requestRecommend(dataSet.dataSet.filterIsInstance<BrandCarItemVO2.Impl>().size)
    }


    override fun interceptRequestStopSaleCarInfo(): Boolean {
        // True whenever a series is selected, false with no selection.
        return selectedSeries != null
    }

    override fun modifyStopSaleCarListInfo(data: List<MotorInfoVoImpl>?) {
        // A null list skips labelling but is still passed to appendCarList.
        data?.forEach {
            it.seriesName = "停售"
        }
        dataSet.appendCarList(data)
        // Re-run after appending so the sticky name and reported count include the new items.
        handleDisposeRecDataChangedEvent()
    }

    override fun modifyUnlistedCarListInfo(data: List<MotorInfoVoImpl>?) {
        data?.forEach {
            it.seriesName = "未上市"
        }
        dataSet.appendCarList(data)
        handleDisposeRecDataChangedEvent()
    }

}
