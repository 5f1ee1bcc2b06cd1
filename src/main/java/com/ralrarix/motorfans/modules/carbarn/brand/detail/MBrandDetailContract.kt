/*
 * Declares the MVP contract for the brand detail screen. The Presenter loads recommendations, the
 * banner, viewed history, brand info and tabs, and reports them through the View's display and
 * bind callbacks. Brand info and tabs are instead returned as Flowables for the caller to
 * subscribe to. Parent lets other parts read the brand info and the app bar state from their host.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import io.reactivex.Flowable
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Desc: 品牌-车系 Contract
 */
interface MBrandDetailContract {

    interface View : ICommonView {
        fun onBindViewedHistoryCarList(dataSet: PandoraRealRvDataSet<BrandViewedVO2.Impl>)
        fun onBindRecommendCarList(dataSet: MBrandDetailDataSet)
        fun displayViewedInfo(isEmptyViewedList: Boolean)
        fun visibleRecommendRv(isVisible: Boolean)
        fun displayBannerInfo(adInfoBeans: List<AdInfoBean>?)
        fun displayBrandInfo(info: BrandInfo, tabList: ArrayList<BrandTabEntity>)
        fun displayTabInfo(tabList: ArrayList<BrandTabEntity>)
        /**
         * 已浏览列表滚动到第一项
         */
        fun scrollViewedRv2Start()

        /**
         * Supplies a lifecycle owner that observation can be bound to.
         */
        fun getLifecycleOwner(): LifecycleOwner
    }

    interface Presenter : IBasePresenter<View> {
        fun requestRecMotors(carCnt: Int)
        fun fetchBanner()

        /**
         * Takes a nullable, mutable history list that the View later receives through
         * onBindViewedHistoryCarList.
         */
        fun disposeViewedCarList(histories: MutableList<MotorHistoryPO>?)
        fun actionShare()
        /**
         * Unlike the other requests, the result is returned rather than pushed, so the subscriber
         * decides when it reaches displayBrandInfo.
         */
        fun requestDetailInfo(): Flowable<BrandInfo>
        fun requestTabInfo(): Flowable<ArrayList<BrandTabEntity>>
    }

    interface Parent {
        /**
         * Returns null when the parent has no brand info.
         */
        fun useBrandInfo(): BrandInfo?
        fun isBrandAppBarFullyExpanded(): Boolean
    }
}
