/*
 * Declares the MVP contract for the driving-school list screen. The presenter loads the normal and
 * nearby school lists, supports refresh and load-more, binds a RecyclerView and handles image-ad
 * clicks. The view supplies load-more support and a lifecycle owner, shows the ad and runs the
 * location-permission flow that the presenter asks for.
 */
package com.ralrarix.motorfans.cars.driving.school

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.business.bean.AdInfoBean

interface DrivingSchoolContract {

    interface Presenter : IBasePresenter<View> {
        /**
         * With the default of false the call is a first load or refresh rather than the next page.
         */
        fun fetchSchoolList(loadMore: Boolean = false)
        fun refresh(forced:Boolean = false)
        fun fetchNearBySchoolList()
        fun bindRv(recyclerView: RecyclerView)
        fun processImageADClickAction()
    }

    interface View : ICommonView {
        var loadMoreSupport: LoadMoreSupport?
        var mLifecycleOwner:LifecycleOwner
        fun displayImageAd(info: AdInfoBean?)
        fun processStopCheckLocationPermissionAction()
        fun processOpenLocationPermissionAction()
        fun processCheckLocationPermissionAction()
    }
}
