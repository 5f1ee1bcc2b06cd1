/*
 * Loads the zones linked to an activity and hands them to the view. fetchZoneData shows a loading
 * dialog, sends activityId to the hoop-list endpoint on an IO scheduler, and closes the dialog on
 * success and failure alike. The returned subscriber is added as a disposable so the base
 * presenter can cancel it.
 */
package com.ralrarix.motorfans.edit

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class PublishUgcPresenter(view: PublishChooseZoneContract.View) :BasePresenter<PublishChooseZoneContract.View>(view){

    /**
     * 获取活动关联的圈子
     */
    fun fetchZoneData(activityId: String){
        view.showLoadingDialog()

        val params: MutableMap<String, String> = HashMap()

        params["activityId"] = activityId

        val observable = ForumApi.Factory.getApi()
            .getPublishHoopList(params)
            .compose(RxSchedulers.applyFlowableIo())

        observable.subscribeWith(object :CommonRetrofitSubscriber<UgcActRelationsBean>(){
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissLoadingDialog()
            }

            override fun onSuccess(bean: UgcActRelationsBean?, element: JsonElement?) {
                super.onSuccess(bean, element)
                view.dismissLoadingDialog()
                // A null body still counts as success, so the dialog closes but the view receives
                // nothing.
                if (bean != null) {
                    view.displayUgc(bean)
                }
            }

        })?.let { addDisposable(it) }
    }
}
