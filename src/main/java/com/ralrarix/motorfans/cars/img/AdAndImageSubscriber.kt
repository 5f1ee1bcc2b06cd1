/*
 * Handles a paired result of ad entries and image-function data for MotorPhotosPagerPresenter, and
 * pushes what it finds to the presenter's view. onNext first clears the dealer ad cache, keeps
 * only the ads whose isUseful is true, caches the first kept ad's agency and displays that ad. It
 * then sets presenter.isOnSale from the second value and shows bottom info. Errors and completion
 * are ignored.
 */
package com.ralrarix.motorfans.cars.img

import android.util.Pair
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import io.reactivex.subscribers.DisposableSubscriber

class AdAndImageSubscriber internal constructor(private val presenter: MotorPhotosPagerPresenter,
                                                private val brand: CarBrand,
                                                private val bean: ContentBean) :
    DisposableSubscriber<Pair<List<AdInfoBean>, ImagesFunctionBean>>() {
    override fun onComplete() {}
    override fun onError(e: Throwable?) {}
    override fun onNext(pair: Pair<List<AdInfoBean>, ImagesFunctionBean>?) {
        val datas = pair?.first

        //清空经销商缓存
        AskPriceAdAgencyCache.clearAll()
        //展示经销商信息
        val filterPairList: MutableList<AdInfoBean> = ArrayList()
        if (datas != null) {
            for (item in datas) {
                if (item.isUseful()) {
                    filterPairList.add(item)
                }
            }
        }
        // Only the first useful ad is cached and shown. If no ad is useful, the view is not
        // updated and the cache stays empty after clearAll.
        if (filterPairList.size > 0) {
            val adAgencyVO = filterPairList[0].getAdAgencyVO()
            if (adAgencyVO != null) {
                AskPriceAdAgencyCache.addAdAgency(adAgencyVO)
            }
            (presenter.view as Contract.View).displayAgencyAdInfo(filterPairList[0])
        }
        val brandFeatureBean = pair?.second
        // isOnSale is false when the second value is null or its isOnSale is anything other than
        // 1.
        presenter.isOnSale = null != brandFeatureBean && brandFeatureBean.isOnSale == 1
        if (null != brandFeatureBean) {
            // saleStatus falls back to 1 when the style list is null or empty, or when its first
            // entry has a null saleStatus.
            val saleStatus =
                if (presenter.styleInfoList.isNullOrEmpty()) 1 else presenter.styleInfoList?.get(0)?.saleStatus ?: 1
            (presenter.view as Contract.View).displayBottomInfo(
                brandFeatureBean, brand, bean, saleStatus)
        }
    }

}
