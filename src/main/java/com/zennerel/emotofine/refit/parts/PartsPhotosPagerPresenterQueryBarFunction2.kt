/*
 * Collects a location entity and, for each one, loads ad info and image-preview function info for
 * the current brand and goods, then updates the view with the results. Both requests run together
 * on the IO scheduler through RxJava `zip`. The combined result is handled on the main thread,
 * where it refreshes the `AskPriceAdAgencyCache`, shows the first usable ad, sets
 * `presenter.isOnSale` and shows the bottom info. The subscription is handed to the presenter
 * through `addDisposable`.
 */
package com.zennerel.emotofine.refit.parts

import android.text.TextUtils
import android.util.Pair
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.flow.FlowCollector

class PartsPhotosPagerPresenterQueryBarFunction2(
    val carBrand: CarBrand,
    val presenter: PartsPhotosPagerPresenter,
    val contentBean: ContentBean
) : FlowCollector<LatAndLonEntity> {

    /**
     * Each emitted location starts a new fetch; `emit` returns once the subscription is set up,
     * not when the results arrive.
     */
    override suspend fun emit(value: LatAndLonEntity) {
        fetchAdInfo(value)
    }

    suspend fun fetchAdInfo(entity: LatAndLonEntity) {
        val conditonList = ArrayList<kotlin.Pair<String, String>>()
        // `brandId` is always the first condition; `goodsId` is added only when `presenter.goodId`
        // is non-empty, so brand 12 with an empty `goodId` gives just `[("brandId","12")]`.
        conditonList.add(kotlin.Pair("brandId", carBrand.getBrandId().toString()))
        if (!TextUtils.isEmpty(presenter.goodId)) {
            conditonList.add(kotlin.Pair("goodsId", presenter.goodId))
        }
        val province = entity.province
        val city = entity.city
        val conditions = GsonUtil.toJson(conditonList)
        val stringBuilder = StringBuilder()
            .append("try to fetch ad, ").append(province)
            .append(",").append(city)
            .append(",").append(conditions)
        // Province and city must be non-null here, and the raw pair list is passed rather than its
        // JSON form.
        val adInfoObservable = presenter.loadAdFlow(province!!, city!!, conditonList)
        val checkInfoObservable = presenter.loadImagePreviewFunctions(presenter.goodId, city, province)

        // `zip` pairs the n-th ad emission with the n-th function emission, so a pair is produced
        // only after both sources have emitted.
        val o = Flowable.zip(adInfoObservable, checkInfoObservable, object :
            BiFunction<List<AdInfoBean>, ImagesFunctionBean, Pair<List<AdInfoBean>, ImagesFunctionBean>> {
            override fun apply(
                adInfos: List<AdInfoBean>,
                imagesFunctionBean: ImagesFunctionBean,
            ): Pair<List<AdInfoBean>, ImagesFunctionBean> {
                return Pair.create<List<AdInfoBean>, ImagesFunctionBean>(adInfos, imagesFunctionBean)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith<DisposableSubscriber<Pair<List<AdInfoBean>, ImagesFunctionBean>?>>(object :
                DisposableSubscriber<Pair<List<AdInfoBean>, ImagesFunctionBean>?>() {
                override fun onComplete() {
                }

                override fun onError(t: Throwable?) {}
                override fun onNext(t: Pair<List<AdInfoBean>, ImagesFunctionBean>?) {
                    val adList = t?.first
                    // The cache is cleared on every result, even when no usable ad follows.
                    AskPriceAdAgencyCache.clearAll()

                    // Only ads flagged `isUseful` are kept, in their original order: for `[a(not
                    // useful), b, c]` the list becomes `[b, c]` and `b` is shown.
                    val newList = ArrayList<AdInfoBean>()
                    if (adList != null) {
                        for (item: AdInfoBean in adList) {
                            if (item.isUseful) {
                                newList.add(item)
                            }
                        }
                    }

                    // Only the first usable ad is cached and displayed.
                    if (newList.size > 0) {
                        val adAgencyVO: AdAgencyVO? = newList[0].getAdAgencyVO()
                        if (adAgencyVO != null) {
                            AskPriceAdAgencyCache.addAdAgency(adAgencyVO)
                        }
                        (presenter.view as PartsPhotosContract.View).displayAgencyAdInfo(newList[0])
                    }

                    val checkFunctionBean = t?.second
                    // Set to true only when the function bean is present and its `isOnSale` equals
                    // 1; a missing bean, 0 or 2 all give false.
                    presenter.isOnSale =
                        checkFunctionBean != null && checkFunctionBean.isOnSale == 1
                    // The bottom info is shown, always with the constant 1, whenever the function
                    // bean is present.
                    if (checkFunctionBean != null) {
                        if (!presenter.styleInfoList.isNullOrEmpty()) {
                        }
                        (presenter.view as PartsPhotosContract.View).displayBottomInfo(
                            carBrand,
                            contentBean,
                            1
                        )
                    }
                }
            })
        // Registering the returned subscriber lets the presenter dispose it later.
        if (o != null) {
            presenter.addDisposable(o)
        }
    }

}
