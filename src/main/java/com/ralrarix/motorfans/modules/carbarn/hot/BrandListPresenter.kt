/*
 * Loads the brand ranking list for a motor type and sends the outcome to the view. A failure shows
 * an error view whose retry repeats the same request. A null or empty result shows the empty view,
 * and a non-empty one is handed to the view. Every success also passes a hint string taken from
 * the raw body.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BrandRankingEntity
import com.ralrarix.motorfans.util.Check

class BrandListPresenter(view: Contract2.View) : BasePresenter<Contract2.View>(view), Contract2.Presenter
{
    override fun getNewMotorList(motorTypes: String) {

        // An empty motorTypes is sent as null rather than "". The subscription is added to the
        // presenter's disposables.
        addDisposable(CarportApiManager.getApi()
            .getBrandRankList(motorTypes.let { if (it.isEmpty()) null else it })
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object :
                CommonRetrofitSubscriber<List<BrandRankingEntity>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry lambda calls this method again with the same motorTypes.
                    view.showErrorView(e?.msg) { getNewMotorList(motorTypes) }
                }

                override fun onSuccess(
                    t: List<BrandRankingEntity>?,
                    rawBody: JsonElement?,
                ) {
                    super.onSuccess(t, rawBody)
                    // A null list and an empty list both lead to the empty view.
                    if (Check.isListNullOrEmpty(t))
                        view?.showEmptyView()
                    else {
                        view?.dismissStateView()
                        view?.setBrandList(t)
                    }
                    // Runs on every success, even an empty one, and falls back to "" when dateMsg
                    // is missing.
                    view.rankingHintStr(rawBody?.getValue("dateMsg") ?: "")
                }
            })
        )
    }

}
