/*
 * Loads one gas station's details for the view and moves the view into its matching state. A
 * request map is built from the shop id, the current user's phone and uid, and the cached
 * location. The call runs through RxSchedulers.applyFlowableIo and is registered with
 * addDisposable. A null result shows a toast and the empty view. A result shows the data, and a
 * failure shows the error view with the caller's retry listener.
 */
package com.ralrarix.motorfans.map.gasoline

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.cars.vo.GasolineEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.LocationManager

import java.util.HashMap

class GasolineDetailPresenter(view : Contact.View) : BasePresenter<Contact.View>(view), Contact.Presenter {
    override fun fetchGasolineDetailInfo(shopId: String, onRetryClickListener: StateView.OnRetryClickListener) {
        val params = HashMap<String, String>()
        params["shopId"] = shopId
        val userInfoEntity = IUserInfoHolder.userInfo
        // Longitude and latitude come from the location cache as strings, so the server can work
        // out a distance from the cached position.
        params["phone"] = userInfoEntity.mobile
        params["longitude"] = LocationManager.getInstance().locationCache.longitude.toString()
        params["latitude"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["uid"] = userInfoEntity.uid.toString()

        addDisposable(ShopApi.Factory.api
                .fetchGasolineDetailInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GasolineEntity>() {
                    override fun onSuccess(t: GasolineEntity?) {
                        super.onSuccess(t)
                        if (null == t){
                            // Every view callback runs only while view is non-null.
                            this@GasolineDetailPresenter.view?.run {
                                CenterToast.showToast("未获取到对应的加油站信息")
                                showEmptyView()
                            }
                        }else{
                            this@GasolineDetailPresenter.view?.run {
                                // The state view is dismissed before the data is shown, so the
                                // loading overlay does not cover the filled page.
                                dismissStateView()
                                displayGasolineDetailInfo(t)
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Handing back the caller's listener lets the error view's retry run this
                        // same fetch again.
                        this@GasolineDetailPresenter.view?.showErrorView(onRetryClickListener)
                    }
                }))

    }

}
