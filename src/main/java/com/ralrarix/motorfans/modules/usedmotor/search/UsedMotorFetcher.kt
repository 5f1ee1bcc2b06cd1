/*
 * Builds the used-motor search and recommendation request streams from a shared search model.
 * Setting model also derives recommendModel, a variant that excludes the owner city and always has
 * needTop set to 1. Each search entry point first runs the caller's dtoHandler on model, so the
 * request reflects the current conditions.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextNotListPageSubscriber
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * Description    : 发起网络请求
 *      按性质，可以分成 -- 检索列表（搜索等） / 推荐列表
 */
class UsedMotorFetcher(
        @PageClient adClient: String
) {

    var model: UsedMotorSearchModel = UsedMotorSearchModel()
        set(value) {
            field = value
            // For example, a model with ownerCity C gives a recommend model with excludeCityName C
            // and ownerCity null, and recommendModel's own setter then sets needTop to 1.
            recommendModel = toRecommendModel(value)
        }

    var recommendModel: UsedMotorSearchModel = UsedMotorSearchModel()
        set(value) {
            value.needTop = 1;
            field = value
        }

    private fun toRecommendModel(sourceModel: UsedMotorSearchModel): UsedMotorSearchModel {
        val usedModel = sourceModel.newBuilder().build()
        usedModel.excludeCityName = usedModel.ownerCity
        usedModel.ownerCity = null
        return usedModel
    }

    fun searchByModelWithAd(dtoHandler: (UsedMotorSearchModel) -> Unit,
                            adListPresenter: AdListPresenter,
                            subscriber: AdNextNotListPageSubscriber<PagerBean<UsedMotorDetailEntity>>): Disposable {
        // the handler updates the model before the ad flow reads its paging and region
        val targetFlowable = searchTarget(dtoHandler)
        return adListPresenter.loadDataWithAd(
                adListPresenter.createAgencyAdFlow(
                        model.page,
                        model.limit,
                        model.ownerProvince,
                        model.ownerCity,
                        null,
                        mutableListOf()
                ),
                targetFlowable,
                subscriber
        )

    }

    /**
     * 推荐
     *
     * @return flowable
     */
    fun searchRecommend2(dtoHandler: (UsedMotorSearchModel) -> Unit): Flowable<Result<UserMotorSearchEntity>> {
        dtoHandler.invoke(model)
        // recommendModel is rebuilt only on the first page, from the model as the handler left it;
        // later pages keep that recommend model and only take over the page number.
        if (model.page == 1) {
            recommendModel = toRecommendModel(model)
        }
        recommendModel.page = model.page;
        return recommendModel.recommendFlowable3()
    }

    /**
     * 目标
     *
     * @return flowable
     */
    fun searchTarget(dtoHandler: (UsedMotorSearchModel) -> Unit): Flowable<Result<PagerBean<UsedMotorDetailEntity>>> {
        // The handler runs before the flowable is built, so it can set the page and the conditions
        // for this request.
        dtoHandler.invoke(model)
        return model.searchFlowable();
    }

    fun searchTarget2(dtoHandler: (UsedMotorSearchModel) -> Unit): Flowable<Result<UserMotorSearchEntity>> {
        dtoHandler.invoke(model)
        return model.searchFlowable3();
    }

}
