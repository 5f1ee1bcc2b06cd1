/*
 * Requests the hoop list linked to one activityId and shows it in the view. A loading dialog is
 * shown first and dismissed on both success and failure. The request runs through applyFlowableIo,
 * and its disposable is handed to addDisposable.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class PublishChooseZonePresenter(view: ZoneContract.View) : BasePresenter<ZoneContract.View>(view), ZoneContract.Presenter {

    override fun fetchZoneData(activityId: String) {
        view.showLoadingDialog()
        val map = HashMap<String, String>()
        map["activityId"] = activityId
        val disposable = ForumApi.Factory.getApi().getPublishHoopList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {
                    // A failure only dismisses the dialog; nothing is displayed, so the view keeps
                    // whatever it showed before.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: UgcActRelationsBean?, element: JsonElement?) {
                        super.onSuccess(t, element)
                        view.dismissLoadingDialog()
                        // A null body skips displayHoopInfo entirely, so the view is not told when
                        // a successful response carries no data.
                        t?.run {
                            view.displayHoopInfo(hoopList)
                        }

                    }
                })
        disposable?.let { addDisposable(it) }
    }


}
