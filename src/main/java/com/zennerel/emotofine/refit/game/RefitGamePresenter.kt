/*
 * Asks the server for one count tied to the current user's uid and passes it to a caller callback,
 * giving 0 when the body is null. A failure does not call the callback and only dismisses the
 * state view.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.refit.RefitApi

class RefitGamePresenter(view: RefitGameContract.View) : BasePresenter<RefitGameContract.View>(view) {

    fun modifyUnReceive(listener:(Int)->Unit){
        RefitApi.Factory.getApi()
            .modifyUnReceive(hashMapOf<String,String>().apply {
                // The uid is read from IUserInfoHolder when the request is built.
                put("uid",IUserInfoHolder.userInfo.uid.toString())
            })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>(){
                override fun onSuccess(details: Int?) {
                    super.onSuccess(details)
                    listener(details ?: 0)
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
            ?.let {
                addDisposable(it)
            }
    }
}
