/*
 * Requests the current user's activation info for one zone, sending the zone id as hoopId together
 * with the uid from IUserInfoHolder, and passes a non-null result to the view's myActivationInfo.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean

class ZoneRankMinePresenter(view: ZoneRankMineContract.View) : BasePresenter<ZoneRankMineContract.View>(view){

    fun myActivationInfo(hoopId: String) {
        val map = mutableMapOf<String, String>()
        map["hoopId"] = hoopId
        map["uid"] = "${IUserInfoHolder.userInfo.uid}"
        addDisposable(ZoneApi.Factory.getApi().myActivationInfo(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ActivationInfoBean>() {
                override fun onSuccess(bean: ActivationInfoBean?) {
                    super.onSuccess(bean)
                    // A null bean is dropped without updating the view.
                    bean?.let { view.myActivationInfo(it) }
                }
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On failure only the loading dialog is dismissed, and the view receives no
                    // data.
                    view?.dismissLoadingDialog()
                }
            })
        )
    }

}
