/*
 * Runs three independent requests for the nearby screen: clearing the current user's stored
 * location, fetching an activity count string, and fetching tab counts for a coordinate pair. Each
 * subscription is registered with addDisposable. clearLocation shows a loading dialog that its
 * success, failure and token-invalid callbacks each dismiss. The other two calls report only
 * success to the view or the caller.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import androidx.collection.ArrayMap
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

internal class NearbyMotoFriendPresenter(view: NearbyMotoFriendContract.View) : BasePresenter<NearbyMotoFriendContract.View>(view) {

    fun clearLocation() {
        // The dialog is dismissed in each of the three callbacks below; an outcome outside them
        // would leave it showing.
        view.showLoadingDialog()
        val subscriber = SearchApiManager.getApi().clearLocation(IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        view.dismissLoadingDialog()
                        view.onClearLocation()
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    // An expired token closes the dialog and is also forwarded to the view so it
                    // can react.
                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view.dismissLoadingDialog()
                        view.onTokenInvalid()
                    }
                });
        addDisposable(subscriber)
    }


    /**
     * The callback gets the returned string, with null turned into an empty string, and it is
     * never called on failure.
     */
    fun getActivityNum(function: ((String)->Unit)?) {
        addDisposable(SearchApiManager.getApi().activityNum
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Returns true for every result code; what that changes is up to
                    // CommonRetrofitSubscriber.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    // Unlike the other success callbacks here, this one does not call
                    // super.onSuccess.
                    override fun onSuccess(s: String?) {
                        function?.invoke(s ?: "")
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                }))
    }

    fun nearbyCountNew(lon: String, lat: String) {
        val map = ArrayMap<String, String>()
        map["lon"] = lon
        map["lat"] = lat
        val subscriber = SearchApiManager.getApi().nearbyCountNew(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<NearbyNewCountBean?>() {
                    override fun onSuccess(bean: NearbyNewCountBean?) {
                        super.onSuccess(bean)
                        // A null bean leaves the tabs as they are.
                        bean?.let{ view.onSetTab(it) }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                });
        addDisposable(subscriber)
    }

}
