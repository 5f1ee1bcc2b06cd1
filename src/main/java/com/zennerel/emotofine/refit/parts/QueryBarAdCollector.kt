/*
 * For each received location, fires a zipped pair of requests (ads and image preview functions)
 * filtered by brand, goods id, province and city. On the main thread it caches and shows the first
 * useful ad, sets the presenter's on-sale flag, and shows the bottom bar when preview data is
 * present. The subscription is handed to the presenter's disposables.
 */
package com.zennerel.emotofine.refit.parts

import android.text.TextUtils
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.flow.FlowCollector

class QueryBarAdCollector(
    private val brand: CarBrand,
    private val presenter: PartsPhotosPagerPresenter,
    private val contentBean: ContentBean
) : FlowCollector<LatAndLonEntity> {
    /**
     * Returns once the Rx chain is subscribed; it does not suspend until the requests finish.
     */
    override suspend fun emit(value: LatAndLonEntity) {
        queryBarLoadAdData(value)
    }

    // 发两个请求。
    private suspend fun queryBarLoadAdData(latAndLon: LatAndLonEntity) {
        // brandId is always sent; goodsId is added only when the presenter's goodId is non-empty.
        val filter: MutableList<Pair<String, String>> = ArrayList()

        filter.add(Pair("brandId", "${brand.brandId}"))

        if (!TextUtils.isEmpty(presenter.goodId)) {
            filter.add(Pair("goodsId", presenter.goodId))
        }

        val provinceName = latAndLon.province
        val cityName = latAndLon.city

        // 拉取广告的描述文本，未被使用
        "try to fetch ad, $provinceName,$cityName,${GsonUtil.toJson(filter)}"

        // zip emits only after both sources emit, pairing them in order; if either fails, nothing
        // is displayed.
        Flowable.zip(
            presenter.loadAdFlow(provinceName, cityName, filter),
            presenter.loadImagePreviewFunctions(presenter.goodId, cityName, provinceName),
            { t1: List<AdInfoBean>, t2: ImagesFunctionBean ->
                android.util.Pair.create(t1, t2)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<android.util.Pair<List<AdInfoBean>, ImagesFunctionBean>?>() {
                override fun onComplete() {

                }

                override fun onNext(bean: android.util.Pair<List<AdInfoBean>, ImagesFunctionBean>?) {
                    val list = bean?.first

                    // Cleared on every result, even when no useful ad follows.
                    AskPriceAdAgencyCache.clearAll()

                    val where = ArrayList<AdInfoBean>()
                    list?.forEach {
                        if (it.isUseful) {
                            where.add(it)
                        }
                    }
                    // Only the first useful ad counts: for [not useful, A, B], A's agency is
                    // cached and A is displayed.
                    if (where.isNotEmpty()) {
                        where[0].adAgencyVO?.let { AskPriceAdAgencyCache.addAdAgency(it) }
                        presenter.view.displayAgencyAdInfo(where[0])
                    }

                    // 是否在售
                    presenter.isOnSale = bean?.second != null && bean.second.isOnSale == 1

                    // 询价按钮展示
                    if (bean?.second != null) {
                        presenter.styleInfoList.isNullOrEmpty()
                        presenter.view.displayBottomInfo(brand, contentBean, 1)
                    }
                }

                override fun onError(t: Throwable?) {

                }
            })?.apply {
                // Registered so the presenter can dispose the pending requests.
                presenter.addDisposable(this)
            }

    }
}
