/*
 * Collects location values and, for each one, requests the ad list and the image-preview function
 * data together. It zips the two results into a pair that is handled on the main thread. The first
 * usable ad is cached and shown as the agency ad. The function data sets the presenter's on-sale
 * flag and fills the bottom bar. Each subscription is registered with the presenter so it can be
 * disposed.
 */
package com.ralrarix.motorfans.cars.img

import android.text.TextUtils
import android.util.Pair

import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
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

import org.reactivestreams.Publisher

internal class QueryBarFlowCollector(
    private val brand: CarBrand,
    private val presenter: MotorPhotosPagerPresenter,
    private val bean: ContentBean
) : FlowCollector<LatAndLonEntity> {

    companion object {
        /**
         * Pairs the ad list with the function bean. Zip emits one pair per item from each source,
         * so nothing reaches onNext until both requests have produced a value.
         */
        val queryBarZipFunction =
            BiFunction<List<AdInfoBean>, ImagesFunctionBean, Pair<List<AdInfoBean>, ImagesFunctionBean>> { t1, t2 ->
                Pair(t1, t2)
            }
    }

    override suspend fun emit(value: LatAndLonEntity) {
        fetchAdInfoForLocation(value)
    }

    private fun fetchAdInfoForLocation(entity: LatAndLonEntity) {

        // Query parameters always include brandId. goodsId is added only when the presenter's
        // goodId is non-empty.
        val list = java.util.ArrayList<kotlin.Pair<String, String>>().apply {
            add(kotlin.Pair<String, String>("brandId", brand.brandId.toString()))

            if (!TextUtils.isEmpty(presenter.goodId))
                add(kotlin.Pair<String, String>("goodsId", presenter.goodId))
        }

        val lat = entity.province
        val lng = entity.city

        // Both values must be non-null, or the !! operators throw before either request is made.
        val nearlyFlow: Publisher<List<AdInfoBean>> =
            presenter.requestAdList(lat!!, lng!!, list)
        val carFlow: Flowable<ImagesFunctionBean> = presenter.publishImagePreviewFunction(
            presenter.goodId, lng, lat
        )

        var adCollections = Flowable.zip(
            nearlyFlow, carFlow, queryBarZipFunction
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
            object :
                DisposableSubscriber<Pair<List<AdInfoBean>, ImagesFunctionBean>>() {
                override fun onComplete() {
                }

                override fun onError(t: Throwable?) {

                }

                override fun onNext(t: Pair<List<AdInfoBean>, ImagesFunctionBean>?) {
                    val first = t?.first
                    // The cache is cleared on every result, so an earlier agency is dropped even
                    // when this response has no usable ad.
                    AskPriceAdAgencyCache.clearAll()
                    val list = arrayListOf<AdInfoBean>()
                    first?.forEach {
                        if (it.isUseful)
                            list.add(it)
                    }
                    // Only the first usable ad is shown and cached, and its adAgencyVO is added
                    // only when it is non-null.
                    if (list.size > 0) {
                        list[0].adAgencyVO?.apply {
                            AskPriceAdAgencyCache.addAdAgency(this)
                        }
                        (presenter.view as Contract.View).displayAgencyAdInfo(list[0])
                    }
                    val second = t?.second
                    // This is set before the null check, so a missing bean resets the flag to
                    // false. Only isOnSale == 1 counts as on sale.
                    presenter.isOnSale = (null != second && second.isOnSale == 1)
                    second?.run {
                        // Defaults to 1 and takes the first style's saleStatus when the list is
                        // non-empty and that value is non-null.
                        var saleStatus = 1
                        if (presenter.styleInfoList.isNullOrEmpty().not())
                            saleStatus =
                                presenter.styleInfoList?.get(0)?.saleStatus
                                    ?: saleStatus
                        (presenter.view as Contract.View).displayBottomInfo(
                            second,
                            brand,
                            bean,
                            saleStatus
                        )
                    }
                }
            }
        )
        adCollections?.run {
            presenter.addDisposable(this)
        }
    }

}
