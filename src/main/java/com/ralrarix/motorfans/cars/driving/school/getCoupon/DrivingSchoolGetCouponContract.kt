/*
 * Declares the MVP contract for the driving-school coupon screen. The presenter handles tab
 * clicks, refresh and load-more, location updates, verification-code requests and the final post.
 * The view renders the location, the merchant list adapter and the empty or success states. It
 * also gives the presenter the request and post parameters and the privacy-agreement state.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface DrivingSchoolGetCouponContract {

    interface Presenter : IBasePresenter<View> {
        fun onCreate()
        fun processTabClick(position: Int)
        fun processRefreshOrLoadMoreAction(refresh: Boolean)
        fun refreshLocation(latAndLonEntity: LatAndLonEntity)
        fun handleObtainLocationSuccessEvent(event: LocationCache?)
        fun processGetVerificationCodeAction(phone: String)
        fun processPostAction()

    }

    interface View : ICommonView {
        fun displayLocation(address: String, cityVisible: Boolean = true)
        fun displayLocationError()
        fun showPrivacyDialog()
        /**
         * The presenter owns the data set and passes it to the view here for display.
         */
        fun bindAdapter(adapter: PandoraRealRvDataSet<DataSet.Data>)
        fun displayEmpty()
        fun displayMerchant()
        /**
         * The return type is nullable, so callers must handle the case where the view cannot give
         * parameters.
         */
        fun obtainRequestParams(): MutableMap<String, String>?
        fun obtainPostParams(): MutableMap<String, String>?
        fun obtainPrivacySelectState(): Boolean
        fun displayGetCouponSuccess()
        fun showCountDownGetVerificationCode()
    }
}
