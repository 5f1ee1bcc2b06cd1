/*
 * Runs the ask-price success screen. It owns a PandoraRealRvDataSet, which it hands to the view in
 * init. fetchSameCarList requests same-model cars for the area and goods in askPriceExtra. On both
 * success and failure it replaces the data set with a single header image item. On success the car
 * list itself goes to the view through displayCollectionDetailInfo. quickAskPrice posts a quick
 * inquiry built from the cached location and the user id, and on success tells the view which
 * goodsId was asked. Both requests go through RxSchedulers.applyFlowableIo, and the loading dialog
 * is closed in the overridden outcome callbacks.
 */
package com.ralrarix.motorfans.cars.price.vh

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AskPriceSuccessPresent(
    view: AskPricellContact.View,
    var askPriceExtra: AskPriceExtraEntity?
) : BasePresenter<AskPricellContact.View>(view), AskPricellContact.Presenter {

    /**
     * Created before init runs, so the view receives a non-null set before any request fills it.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        view.backResource(dataSet)
    }

    /**
     * LinkedHashMap keeps the insertion order. A null askPriceExtra gives an empty map. A null
     * location adds no area keys, while a null city or province alone falls back to the default
     * city info.
     */
    fun buildParams(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        //片区 location 获取片区即可
        askPriceExtra?.run {
            location?.run {
                map["cityName"] = this.city ?: LatAndLonEntity.getDefaultCityInfo().city
                map["provinceName"] = this.province ?: LatAndLonEntity.getDefaultCityInfo().province
            }

            map["goodsId"] = goodsId.toString()

        }
        return map
    }

    override fun fetchSameCarList() {
        val map = buildParams()
        addDisposable(
            CarportApi.Factory.getApi().fetchSameCarList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SaleCarEntity>>() {
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Clearing and re-adding sit between startTransaction and endTransaction,
                        // so the set is changed as one batch. A fromPage of 0 picks the inquiry
                        // title. Any other value, or a null askPriceExtra, picks the appointment
                        // title with page 0.
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        dataSet.add(
                            AskPriceSuccessImageVO2.Impl(
                                askPriceExtra?.isOtherCity ?: false,
                                if (askPriceExtra?.fromPage == 0) "询价成功" else "预约成功",
                                askPriceExtra?.fromPage ?: 0
                            )
                        )
                        dataSet.endTransaction()
                        view?.dismissLoadingDialog()
                    }

                    // The dialog opens when the subscription starts, not when fetchSameCarList is
                    // called.
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    // The header item is rebuilt exactly as in onFailure. The car list is not
                    // added to the data set but handed to the view separately.
                    override fun onSuccess(list: List<SaleCarEntity>?) {
                        super.onSuccess(list)
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        dataSet.add(
                            AskPriceSuccessImageVO2.Impl(
                                askPriceExtra?.isOtherCity ?: false,
                                if (askPriceExtra?.fromPage == 0) "询价成功" else "预约成功",
                                askPriceExtra?.fromPage ?: 0
                            )
                        )
                        dataSet.endTransaction()
                        // A null list only closes the dialog. A non-null list with a null view
                        // does nothing. Inside the second branch, view is smart-cast to non-null.
                        when {
                            list == null -> view?.dismissLoadingDialog()
                            view != null -> {
                                view.dismissLoadingDialog()
                                view.displayCollectionDetailInfo(list)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Parses through Double and truncates, so "12999.9" gives 12999. Text that does not parse as a
     * number, such as "", is logged and gives 0.
     */
    fun intMinPrice(price: String): Int {
        var minPrice = 0
        try {
            minPrice = price.toDouble().toInt()
        } catch (e: java.lang.Exception) {
            L.e(e)
            e.printStackTrace()
        }

        return minPrice
    }

    override fun quickAskPrice(goodsId: String) {
        // The dialog opens before the request is built, unlike fetchSameCarList, where onStart
        // opens it.
        view.showLoadingDialog()
        val map = LinkedHashMap<String, String>()
        map["goodsId"] = goodsId
        // All location fields come from LocationManager's cache. positionFlag reports whether that
        // cache exists: "1" if it does, otherwise "0".
        map["locationProvinceName"] = LocationManager.getInstance().locationCache.province
        map["locationCityName"] = LocationManager.getInstance().locationCache.cityName
        map["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        map["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        // cityName is added only when askPriceExtra and its city are both non-null.
        askPriceExtra?.city?.run {
            map["cityName"] = this
        }
        map["positionFlag"] = if (LocationManager.getInstance().haveCache()) "1" else "0"
        // The subscriber returned by subscribeWith is registered through addDisposable, like the
        // fetch request.
        CarportApi.Factory.getApi().quickAskPrice(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }

                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    view.dismissLoadingDialog()
                    // The view receives the same goodsId that was sent in the request.
                    view.notifyAskSuccess(goodsId)
                }
            })?.let { addDisposable(it) }
    }
}
