/*
 * Builds Flowables for rental motor searches, recommendations and ad-mixed results from a mutable
 * search model. Every search entry point first passes the model to a caller-supplied dtoHandler so
 * that the caller can edit it before the request is built. recommendModel is a rebuilt copy of
 * model; assigning model refreshes it, and so does loading page 1 of recommendations.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import kotlin.Pair

class RentalMotorFetcher (@PageClient adClient: String) {
    var model = RentalMotorSearchModel()
        set(value) {
            field = value
            recommendModel = copyModel(value)
        }

    private fun copyModel(dto: RentalMotorSearchModel): RentalMotorSearchModel {
        return dto.newBuilder().build()
    }

    fun searchByModelWithAd(
        dtoHandler: (RentalMotorSearchModel) -> Unit,
        adListPresenter: AdListPresenter,
        subscriber: AdRetrofitSubscriber<ArrayList<RentalDetailEntity>>
    ): Disposable {
        // Built before the ad flow so that dtoHandler's edits to page, limit, province and city
        // are what the ad request reads.
        val flowable = searchTarget(dtoHandler)
       val adFlowable = adListPresenter.createAgencyAdFlow(    model.page
           ,model.limit
           ,model.ownerProvince,model.ownerCity
           ,null,mutableListOf<Pair<String, String>>())

        return adListPresenter.loadDataWithAd(adFlowable, flowable, subscriber)

    }

    fun searchTarget(dtoHandler: (RentalMotorSearchModel) -> Unit):
            Flowable<Result<ArrayList<RentalDetailEntity>>> {
        dtoHandler(model)
        return model.searchFlowable()
    }

    fun searchTarget2(dtoHandler: (RentalMotorSearchModel) -> Unit):
    Flowable<Result<UserMotorSearchEntity>> {
        dtoHandler(model)
        return model.searchFlowable3()
    }


    /**
     * Page 1 rebuilds recommendModel from the current filters. Later pages keep the earlier copy
     * and only take model's page, and showNotMeet is set to "1" each time.
     */
    fun searchRecommend2(dtoHandler: (RentalMotorSearchModel) -> Unit):
    Flowable<Result<ArrayList<RentalDetailEntity>>> {
        dtoHandler(model)
        if (model.page == 1) { // 加载推荐的时候，同步recommendModel的页签
            recommendModel = copyModel(model) // 刷新时，tab一起刷
        }
        recommendModel.page = model.page
        recommendModel.showNotMeet = "1"
        return recommendModel.recommendFlowable3()
    }

    var recommendModel: RentalMotorSearchModel = RentalMotorSearchModel()
}
