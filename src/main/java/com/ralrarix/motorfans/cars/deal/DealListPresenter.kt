/*
 * Fetches the deal summary for one goods item, filtered by sale status and location, and drives
 * the view's loading, empty, error and content states. A null response, or one with no cities,
 * goes to the empty state. Otherwise the summary is passed to the view. A failure shows an error
 * view whose retry action calls fetchDealSummaryInfo again with the same city and province.
 */
package com.ralrarix.motorfans.cars.deal

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import java.util.LinkedHashMap

class DealListPresenter(view:DealListContract.View, val onSaleStatus:Int, val goodsId:String):
    BasePresenter<DealListContract.View>(view),DealListContract.Presenter{

    override fun fetchDealSummaryInfo(city:String,province: String) {

        view.showLoadingView()

        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodsId
        // The Int is sent as its decimal text; for example, 1 becomes "1".
        params["isOnSale"] = onSaleStatus.toString()
        params["province"] = province
        params["city"] = city


        val mDisposable= DealApi.Factory.api.get().fetchSummaryInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<DealHomeSummaryEntity>() {
                    override fun onSuccess(entity: DealHomeSummaryEntity?) {
                        super.onSuccess(entity)

                        // The empty path also calls emptySummaryInfo, so displayDealSummaryInfo is
                        // only ever given an entity with a non-empty cities list.
                        if(entity==null||entity.cities.isNullOrEmpty()){
                            view.showEmptyView()
                            view.emptySummaryInfo()
                        }else {
                            view.dismissStateView()
                            view.displayDealSummaryInfo(entity)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.let {
                            // The retry lambda captures the original city and province, so a retry
                            // repeats the identical query.
                            it.showErrorView { this@DealListPresenter.fetchDealSummaryInfo(city, province) }
                        }
                    }

                })
        mDisposable?.let{ addDisposable(it) }
    }
}
