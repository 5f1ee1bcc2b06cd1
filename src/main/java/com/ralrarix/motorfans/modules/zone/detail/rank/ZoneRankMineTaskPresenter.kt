/*
 * Loads the current user's activation-day task list for a zone and hands it to the view through
 * activationDayInfoBean. The request runs through applyFlowableIo. Its subscription is registered
 * with the presenter's addDisposable, so the base presenter holds it. A failure closes the loading
 * dialog, and a non-null success passes the list on.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationDayInfoBean

/**
 * Description：圈子个人榜单 - 完成任务
 */
class ZoneRankMineTaskPresenter(view: ZoneRankMineTaskContract.View) :
    BasePresenter<ZoneRankMineTaskContract.View>(view) {


    fun getHoopUserActivationDayInfo(hoopId: String) {
        // The query map sends two keys, hoopId and uid; uid is the logged-in user's id from
        // IUserInfoHolder, converted to a string.
        val params = linkedMapOf(
            Pair("hoopId", hoopId),
            Pair("uid", IUserInfoHolder.userInfo.uid.toString()),
            )
        ZoneApi.Factory.getApi().getHoopUserActivationDayInfo(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ActivationDayInfoBean>>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Only this failure path calls dismissLoadingDialog; the success path below
                    // does not.
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(response: List<ActivationDayInfoBean>?) {
                    super.onSuccess(response)
                    // A null response returns early; an empty list is still passed to the view
                    // so earlier rows are cleared.
                    val it = response ?: return
                    view.activationDayInfoBean(it)
                }
            })
            ?.let(this::addDisposable)

    }
}
