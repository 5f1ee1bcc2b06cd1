/*
 * Loads a car's deal detail screen and its paged deal records, then pushes the results to the
 * view. The car style request and the deal summary request run together through a zip. Each
 * request falls back to an empty entity on error, so a failure still reaches the single onNext
 * check. The record list is paged through the mutable page field, which advances only when the
 * server reports another page. resetPage must run before a fresh first-page load. Every
 * subscription is handed to addDisposable.
 */
package com.ralrarix.motorfans.cars.deal.detail

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * carId is sent as the "carId" parameter of every request built here.
 */
class DealDetailPresenter(view: DealDetailContract.View, var carId: String) : BasePresenter<DealDetailContract.View>(view), DealDetailContract.Presenter {

    /**
     * 1-based page of the next record request; it grows only in haveNextPage and goes back to 1
     * only in resetPage.
     */
    var page: Int = 1

    /**
     * Null until a summary load passes the validity check in onNext; it is then passed along with
     * every displayDetailInfo call.
     */
    var carStyleInfo: CarModelInfoEntity? = null

    /**
     * 并发网络请求
     */
    override fun fetchDealDetailInfo(latAndLonEntity: LatAndLonEntity?) {
        // zip emits once, after both sources emit. Both sources replace errors with default
        // entities, so a failed request still produces a pair here.
        val disposable = Flowable.zip(
                fetchCarStyleFlowable(latAndLonEntity),
                fetchDealSummaryFlowable(latAndLonEntity),
                BiFunction<CarModelInfoEntity, DealHomeSummaryEntity, Pair<CarModelInfoEntity, DealHomeSummaryEntity>> { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<CarModelInfoEntity, DealHomeSummaryEntity>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(pair: Pair<CarModelInfoEntity, DealHomeSummaryEntity>?) {
                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                        // A goodId of 0 or an empty city list counts as a failed load, and the
                        // retry re-runs with the same location. A null pair or null city list does
                        // not match either test, so it falls through.
                        if (pair?.first?.goodId == 0 || pair?.second?.cities?.isEmpty() == true) {
                            view.showErrorView({ fetchDealDetailInfo(latAndLonEntity) })
                            return
                        }
                        carStyleInfo = pair?.first
                        pair?.second?.let { view?.displayDetailInfo(it, carStyleInfo) }
                    }

                    override fun onError(t: Throwable?) {
                    }

                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Each of province and city is taken from the given entity when non-null, otherwise from the
     * cached location. For example, an entity with a city but a null province sends the cached
     * province with the entity's city.
     */
    fun fetchDealSummaryFlowable(latAndLonEntity: LatAndLonEntity?): Flowable<DealHomeSummaryEntity> {
        val param = LinkedHashMap<String, String>()
        param["carId"] = carId
        param["province"] = if (latAndLonEntity?.province != null) {
            latAndLonEntity.province
        } else {
            LocationManager.getInstance().locationCache.province
        }

        param["city"] = if (latAndLonEntity?.city != null) {
            latAndLonEntity.city
        } else {
            LocationManager.getInstance().locationCache.cityName
        }

        // Any error is turned into a default DealHomeSummaryEntity, so the zip above never gets an
        // error from this source.
        return DealApi.Factory.getApi().fetchCarDealDetail(param)
                .flatMap { Flowable.just(it.value) }
                .onErrorResumeNext(Flowable.just(DealHomeSummaryEntity()))
    }

    fun fetchCarStyleFlowable(latAndLonEntity: LatAndLonEntity?): Flowable<CarModelInfoEntity> {
        // Unlike the summary request, these fall back with elvis, each field on its own.
        val cityName = latAndLonEntity?.city ?: LocationManager.getInstance().locationCache.cityName
        val provinceName = latAndLonEntity?.province ?: LocationManager.getInstance().locationCache.province
        // An empty or null city sends type "2" with the province name in cityName; otherwise it
        // sends type "1" with the city. For example, city "" and province P give type "2" and
        // cityName P.
        val cityLevel = if (TextUtils.isEmpty(cityName)) 2 else 1
        val cityToUse = if (TextUtils.isEmpty(cityName)) provinceName else cityName
        val params = HashMap<String, String>()
        params["carId"] = carId
        params["type"] = cityLevel.toString() + ""
        params["cityName"] = cityToUse
        params["provinceName"] = provinceName
        return CarportApi.Factory.getApi()
                .fetMotorStyleDetailInfo(params)
                .flatMap { Flowable.just(it.value) }
                .onErrorResumeNext(Flowable.just(CarModelInfoEntity()))
    }

    override fun fetchDealRecordList(dealCityInfo: DealCityEntity) {
        val params = LinkedHashMap<String, String>()
        params["carId"] = carId
        // The "全国" entry sends no province or city filter, only carId and paging.
        if ("全国" != dealCityInfo.cityName) {
            params["province"] = dealCityInfo.provinceName
            params["city"] = dealCityInfo.cityName
        }

        params["page"] = page.toString()
        // The page comes from the field, and each request asks for at most 20 records.
        params["limit"] = "20"

        val disposable = DealApi.Factory.getApi().fetchDealRecordList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<DealRecordInfoEntity>>() {
                    // With more pages, load-more is ended and page advances so the next call
                    // fetches the following page; otherwise load-more is hidden.
                    override fun haveNextPage(haveNext: Boolean) {
                        if (haveNext) {
                            view?.getLoadMoreSupport()?.endLoadMore(false)
                            page += 1
                        } else {
                            view?.getLoadMoreSupport()?.setNoMoreHide()
                        }
                    }

                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                        view.displayRecordError(page, dealCityInfo)
                    }

                    // A null body becomes an empty list, so the view always gets a list together
                    // with the page number.
                    override fun onSuccess(t: List<DealRecordInfoEntity>?) {
                        super.onSuccess(t)
                        if (t != null) {
                            view.displayDealRecordList(t, page)
                        } else {
                            view.displayDealRecordList(ArrayList<DealRecordInfoEntity>(), page)
                        }
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Call this before loading another city or refreshing; otherwise the next request continues
     * from the advanced page.
     */
    fun resetPage() {
        page = 1
    }

    /**
     * The loading dialog is dismissed on both outcomes, but the view hears about the deletion only
     * on success, with the same vo.
     */
    override fun deleteDealInfo(vo: DealDetailPriceItemVO2) {
        view.showLoadingDialog()
        val disposable = DealApi.Factory.getApi().deleteDealInfo(vo.info.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        view.notifyDeleteSuccess(vo)
                    }

                })
        disposable?.let { addDisposable(it) }
    }
}
