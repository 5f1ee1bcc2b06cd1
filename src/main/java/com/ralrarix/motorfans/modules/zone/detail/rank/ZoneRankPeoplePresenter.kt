/*
 * Loads the data for a zone's weekly activity ranking and hands each result to the view. Each
 * public method builds one request through ZoneApi, applies the shared IO scheduling transformer,
 * and subscribes with a CommonRetrofitSubscriber. Successful non-null results go to a matching
 * view callback. On failure, the base handler runs first and then the loading dialog is dismissed.
 * Each subscription is handed to addDisposable so the presenter keeps hold of it.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationRankListBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.QueryHoopInfoBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean

class ZoneRankPeoplePresenter(view: ZoneRankPeopleContract.View) :
        BasePresenter<ZoneRankPeopleContract.View>(view) {

    /**
     * Sends hoopId, weekDay and the current user's uid as a string map. The uid is read from
     * IUserInfoHolder when the call is made, not when the presenter is built.
     */
    fun listUserWeekActivation(hoopId: String, weekDay: String) {
        val disposable = ZoneApi.Factory.getApi().listUserWeekActivation(
                mapOf(
                        "hoopId" to hoopId
                        , "weekDay" to weekDay, "uid" to IUserInfoHolder.userInfo.uid.toString()
                ))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ActivationRankListBean?>() {
                    override fun onSuccess(t: ActivationRankListBean?) {
                        super.onSuccess(t)
                        // A null body is dropped without calling the view, so the view keeps
                        // whatever it showed before.
                        t?.let {
                            view.userWeekActivation(it)
                        }
                    }

                    // The base failure handling runs before the dialog is dismissed. The view is
                    // null-checked here but not in onSuccess.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        // The subscription is registered only when it is non-null.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Takes no parameters; the week list it returns is passed to view.listWeekDay.
     */
    fun listWeekDay() {
        val disposable = ZoneApi.Factory.getApi().listWeekDay()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ZoneListWeekDayBean?>() {
                    override fun onSuccess(t: ZoneListWeekDayBean?) {
                        super.onSuccess(t)
                        t?.let {
                            view.listWeekDay(it)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Calls queryHoopInfo with only hoopId and, unlike listUserWeekActivation, sends no uid. The
     * result goes to view.queryHoopInfoBean.
     */
    fun myActivationInfo(hoopId: String) {
        val disposable = ZoneApi.Factory.getApi().queryHoopInfo(
                mutableMapOf("hoopId" to hoopId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<QueryHoopInfoBean?>() {
                    override fun onSuccess(t: QueryHoopInfoBean?) {
                        super.onSuccess(t)
                        t?.let {
                            view.queryHoopInfoBean(it)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

}
