/*
 * Presenter for the all-models car list that binds the inherited data set to the view when
 * constructed. Unlisted and stop-sale car lists are both appended to that same data set. After the
 * first append, it asks the view for recommendation data.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

/**
 * 页面功能: 全部车型列表
 *
 */
class PartsBrandAllCarListPresenter(
        brandId: String, brandEnergyType: String, view: PartsBrandSubCarListContract.View) :
        PartsBrandSubBasePresenter(
                brandId, view) {

    /**
     * Set on the first call and never reset, so each presenter instance asks for recommendations
     * at most once.
     */
    private var recDataHandled:Boolean = false;

    override fun modifyUnlistedCarListInfo(data: List<PartsRightBean>?) {
        dataSet.appendCarList(data)
        handleDisposeRecDataChangedEvent()
    }

    override fun modifyStopSaleCarListInfo(data: List<PartsRightBean>?) {
        dataSet.appendCarList(data)
        handleDisposeRecDataChangedEvent()
    }

    override fun interceptRequestStopSaleCarInfo(): Boolean {
        return false
    }

    /**
     * Runs after the base constructor, so the inherited dataSet exists before it is bound.
     */
    init {
        view.bindRvDataSet(dataSet)
    }

    fun bindMoreSection() {
        dataSet.bindMoreSection()
    }

    // 推荐数据只请求一次
    override fun handleDisposeRecDataChangedEvent() {
        if(recDataHandled){
            return
        }
        recDataHandled = true
        view.handleActivityRequestRecommendDataEvent()

    }
}
