/*
 * Loads recommended zones for the publish sheet and hands them to its view. getZoneData sends the
 * current user id and the cached city name on an IO scheduler. It passes the list to
 * view.setZoneData on success and null on failure. The subscription is kept in disposableHelper.
 */
package com.ralrarix.motorfans.edit.dialog

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.util.LocationManager

class RichPublishSheetPresenter(view: RichPublishSheetContract.IView) : RichPublishSheetContract.IPresenter {
  var disposableHelper: RxDisposableHelper = RxDisposableHelper()
  var view: RichPublishSheetContract.IView = view
  var rentalLocation: RentalLocation? = null

  override fun getZoneData() {
    val disposable = ZoneApi.Factory.getApi()
        .getPCRecommendHoop(IUserInfoHolder.userInfo.uid.toString(), LocationManager.getInstance().locationCache.cityName)
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
          override fun onSuccess(t: List<RelationZoneBean>?) {
            super.onSuccess(t)
            view.setZoneData(t)
          }

          override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view.setZoneData(null)
          }

          override fun needInterceptFailureMsg(code: Int) = true
        })

    // subscribeWith returns a platform type here, so the disposable is registered only when it is
    // non-null.
    disposable?.run { disposableHelper.addDisposable(this) }
  }

  /**
   * Reports true for any actId without checking it.
   */
  override fun checkCanChoose(actId: String) {
    view.canChooseActivity(true)
  }
}
