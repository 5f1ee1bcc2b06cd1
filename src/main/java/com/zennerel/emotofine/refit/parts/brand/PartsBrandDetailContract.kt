/*
 * MVP contract for the parts brand detail page. The View renders tabs, brand info, banners, viewed
 * history and recommended cars. The Presenter supplies tab and detail data as Flowable streams and
 * triggers banner, history, recommendation and share actions. Parent exposes brand info and the
 * recommendation request.
 */
package com.zennerel.emotofine.refit.parts.brand

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import com.zennerel.emotofine.refit.parts.bean.PartsBrandInfoBean
import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean
import io.reactivex.Flowable
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface PartsBrandDetailContract {
    interface View : ICommonView {
        fun getLifecycleOwner(): LifecycleOwner

        //滚动至 浏览历史 的起始位
        fun scrollViewedRv2Start()

        /**
         * History items arrive as a real data set of BrandViewedVO2.Impl wrappers, which the view
         * only binds.
         */
        fun onBindViewedHistoryCarList(dataSet: PandoraRealRvDataSet<BrandViewedVO2.Impl>)

        /**
         * The recommended section of this data set is filled by
         * PartsBrandDetailDataSet.bindRecMotorList.
         */
        fun onBindRecommendCarList(dataSet: PartsBrandDetailDataSet)

        fun visibleRecommendRv(isVisible: Boolean)

        fun displayTabInfo(tabList: ArrayList<PartsBrandTagBean>)

        fun displayBrandInfo(info: PartsBrandInfoBean, tabList: ArrayList<PartsBrandTagBean>)

        fun displayBannerInfo(adInfoBeans: List<AdInfoBean>?)

        fun displayViewedInfo(isEmptyViewedList: Boolean)


    }

    interface Presenter : IBasePresenter<View> {
        //请求 tab菜单
        fun requestTabInfo(): Flowable<ArrayList<PartsBrandTagBean>>

        fun requestDetailInfo(): Flowable<PartsBrandInfoBean>

        //请求 广告 数据
        fun fetchBanner()

        /**
         * The history list is nullable, so implementations must handle a null input as well as an
         * empty one.
         */
        fun disposeViewedCarList(histories: List<PartsHistoryPO>?)

        fun requestRecMotors()

        fun actionShare()
    }

    interface Parent {
        /**
         * The return value is nullable, so callers must handle brand info that is absent.
         */
        fun useBrandInfo(): PartsBrandInfoBean?

        fun handleActivityRequestRecommendDataEvent()
    }
}
