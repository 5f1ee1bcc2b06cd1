/*
 * Loads the driving-school entries for one shop and turns them into list rows for the view.
 * fetchList builds query parameters from the shop id, the cached location and the login state,
 * then calls AgencyApi. On success it fills the shared dataSet, which the view reads through
 * getDataSet. On failure it switches the view to an error state, and on an empty result to an
 * empty state.
 */
package com.ralrarix.motorfans.modules.agency.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.bean.AgencyDrivingWrapperBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVO2
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingTestPresenter(view: DrivingContract.View,
                      val agencyId:String):
    BasePresenter<DrivingContract.View>(view),
        DrivingContract.Presenter {

    @JvmField
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun fetchList() {
        // LinkedHashMap keeps insertion order, so the parameters go out as shopId, lat, lon and
        // then uid.
        val params = linkedMapOf<String, String>().apply {

            put("shopId", agencyId)
            // Coordinates come from the location cache rather than a fresh fix and are sent as the
            // Double's toString form.
            put("lat", LocationManager.getInstance().locationCache.latitude.toString())
            put("lon", LocationManager.getInstance().locationCache.longitude.toString())
            val userInfo = IUserInfoHolder.userInfo
            // uid is only sent for a logged-in user; a guest request carries just the shop and the
            // location.
            if (userInfo.hasLogin()) {
                put("uid", userInfo.uid.toString())
            }
        }
        addDisposable(AgencyApi.Factory.getApi().fetchDrivingDetailInfo(params).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AgencyDrivingWrapperBean>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry action given to the error view calls fetchList again, which
                    // rebuilds the parameters from the current location and login state.
                    view.showErrorView { fetchList() }
                }

                override fun onSuccess(bean: AgencyDrivingWrapperBean?) {
                    super.onSuccess(bean)
                    view.dismissStateView()
                    // isNullOrEmpty is true both for a null bean, because ?. makes types null, and
                    // for an empty list, so either case shows the empty view.
                    if (bean?.types.isNullOrEmpty()) {
                        view.showEmptyView()
                    } else {
                        // Rows are added between startTransaction and endTransaction, and
                        // notifyChanged is called once after all of them are in.
                        dataSet.startTransaction()
                        bean?.types?.forEach { dataSet.add(AgencyDrivingItemVO2.Impl(it)) }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }

            }))
    }

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet
}
