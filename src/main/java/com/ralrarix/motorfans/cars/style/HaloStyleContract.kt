/*
 * Declares the MVP contract for a car style screen. A Parent hands over a location and optional
 * car info, and the Presenter fetches style details, favourite state, zone labels and the style's
 * model list. Results reach the View through its callbacks. Presenter is bound to View through
 * IBasePresenter.
 */
package com.ralrarix.motorfans.cars.style

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import kotlinx.coroutines.CoroutineScope

interface HaloStyleContract {
    companion object{
        const val COLLECT_KEY = "key_collect"
    }

    interface Parent{
        /**
         * The location half of the pair is non-null, while the car info may be null.
         */
        fun useLocationAndCarInfo(): Pair<LatAndLonEntity, CarModelInfoEntity?>
    }

    interface View : ICommonView {
        fun displayStyleInfo(carModelInfoEntity: CarModelInfoEntity)

        fun joinZoneSuccess()
        fun displayCityInfo(city: String)
        /**
         * The Boolean has the same name and type as the parameter of actionFav and
         * actionDeleteFav.
         */
        fun actionFavSuccess(displayToastInfo: Boolean)
        fun actionDeleteFavSuccess(displayToastInfo: Boolean)
        fun displayFavStatus(fav: Boolean)
        fun displayNcBanner()

        // 显示当前车系的全部车型
        fun onCarModelListFetched(styleList:List<SimpleMotorStyleModelListEntity>?)

        fun onGetMotorScoreLabels(motorRelatedZoneEntity: MotorRelatedZoneEntity)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchStyleDetailInfo()

        /**
         * The count arrives through the callback.
         */
        fun queryStyleSum(callBack: (Int) -> Unit)

        /**
         * This is the only presenter method that takes a CoroutineScope from the caller.
         */
        fun useLocationAndFetchDetailInfo(lifecycleScope: CoroutineScope)
        fun fetchFavStatus()
        fun actionFav(displayToastInfo: Boolean)
        fun actionDeleteFav(displayToastInfo: Boolean)

        // 获取当前车系的全部车型
        fun fetchCarModelListSimple(showLoadingDialog:Boolean=true)
        // 获取当前已展示的车型（非复用）
        fun getCachedCarModelList():List<SimpleMotorStyleModelListEntity>?
    }
}
