/*
 * Declares the MVP contract between a car detail index view and its presenter. The presenter
 * fetches agency ads, related motors with ads and bottom ads, and handles load-more and the style
 * list. The view shows each result and exposes its lifecycle owner and ad agencies.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.IBaseView
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.entity.car.CarModelListEntity
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.rv.DataSet

interface Contract {

    interface View : IBaseView {

        fun setAgencyAdList(ad: List<DataSet.Data>?)

        fun setBottomAdList(usefulList: ArrayList<AdInfoBean>)

        fun displayRelatedMotors(result: List<MotorDetailRecommendCar>)

        fun displayRefitPartsInfo(partsHotListBean: PartsHotListBean?)

        /**
         * noMore tells the view whether further pages remain after a load-more finishes.
         */
        fun endLoadMore(noMore: Boolean)

        fun displayMotorStyleList(motorStyleList: ArrayList<CarModelListEntity>?)

        fun notifyUpdateCarModelCompareState()

        /**
         * Gives the presenter a lifecycle it can tie its work to.
         */
        val lifecycleOwner: LifecycleOwner

        val adAgency: List<Agency>?
    }


    interface Presenter : IBasePresenter<View> {

        /**
         * Ad loading is done by a separate presenter, reached through this property.
         */
        val adPresenter : AdListPresenter

        /**
         * Passes the presenter a style list, which may be null.
         */
        fun bindMotorStyleList(motorStyleList: ArrayList<CarModelListEntity>?)

        fun processLoadMoreAction()

        fun fetchAgencyAdList()

        fun fetchRelatedMotorsWithAd()

        fun fetchBottomAdList()

    }
}
