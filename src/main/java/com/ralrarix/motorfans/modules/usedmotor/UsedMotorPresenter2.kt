/*
 * Loads the list of used-motor ids shown to the view, one page at a time, using the filter kept
 * from the last UrlParamBean that had post data. With no such filter, or when the first request
 * fails, it falls back to a one-item list holding usedMotorId. The blacklist actions post to the
 * account API, update the view and broadcast a BlackUserChangedEvent. Every subscription is
 * registered through addDisposable so that BasePresenter owns it.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.text.TextUtils
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import org.greenrobot.eventbus.EventBus

class UsedMotorPresenter2(val usedMotorId: String, view: UsedMotorContract2.View) : BasePresenter<UsedMotorContract2.View>(view), UsedMotorContract2.Presenter {

    /**
     * This starts true and is cleared for good by the AND in getUsedMotorList or by any request's
     * onStart.
     */
    private var firstLoad = true
    /**
     * Only replaced by a bean with non-null post data, so a call with a null bean reuses the
     * previous filter.
     */
    private var urlParam: UrlParamBean? = null

    private fun showSingleMotorList() {
        val ids: ArrayList<String> = ArrayList()
        ids.add(usedMotorId)
        view.setUsedMotorList(1, ids)
    }

    override fun getUsedMotorList(firstLoad: Boolean, mUrlParamBean: UrlParamBean?, page: Int, pageKeyId: String) {

        if (mUrlParamBean?.getPostData() != null) {
            urlParam = mUrlParamBean
        }

        if (urlParam?.getPostData() != null) {
            this.firstLoad = firstLoad && this.firstLoad
            // The page-size argument is read before subscription triggers onStart. On the first
            // load with page 3 it is "", and on a later call with page 3 it is "20".
            val disposable = UsedMotorApi.Factory.getApi().getUsedMotorIdList(
                    urlParam?.getKeyword(), urlParam?.getOwnerProvince(), urlParam?.getOwnerCity(), urlParam?.getMaxPrice(), urlParam?.getMinPrice(), urlParam?.getMaxMileage(), urlParam?.getMinMileage(), urlParam?.getBrandIds(), urlParam?.getOrderBy(), urlParam?.getOrderType(), page.toString(), if (this@UsedMotorPresenter2.firstLoad && page != 1) "" else "20", urlParam?.getSelfLat(), urlParam?.getSelfLon(), pageKeyId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<String>?>() {
                        override fun onComplete() {
                            super.onComplete()
                            this@UsedMotorPresenter2.firstLoad = false
                            view.dismissStateView()
                        }

                        override fun onError(t: Throwable?) {
                            super.onError(t)
                            this@UsedMotorPresenter2.firstLoad = false
                            view.dismissStateView()
                        }

                        override fun onStart() {
                            super.onStart()
                            this@UsedMotorPresenter2.firstLoad = false
                            view.showLoadingView()
                        }

                        // A null list leaves the view unchanged.
                        override fun onSuccess(t: ArrayList<String>?) {
                            super.onSuccess(t)
                            if (t != null) {
                                view.setUsedMotorList(page, t)
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Here `firstLoad` is the method parameter, not the field, because the
                            // field was already cleared in onStart. The fallback therefore follows
                            // the caller's flag, and it is skipped when usedMotorId is empty.
                            if (firstLoad && !TextUtils.isEmpty(usedMotorId)) {
                                showSingleMotorList()
                            }
                        }

                        override fun onFailureCode(resultCode: Int, result: Result<ArrayList<String>?>?) {
                            super.onFailureCode(resultCode, result)
                            if (firstLoad && !TextUtils.isEmpty(usedMotorId)) {
                                showSingleMotorList()
                            }
                        }
                    })
            addDisposable(disposable)
        } else {
            // With no filter ever received, the view gets just this motor as page 1.
            showSingleMotorList()
        }
    }

    /**
     * Sends the current uid, the target uid and the type. Only success is handled: a toast, a view
     * status of 1 and an event carrying 1.
     */
    override fun processAddBlacklistAction(type: Int, targetUserId: String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["uid"] = IUserInfoHolder.userInfo.getUid().toString()
        map["blackUid"] = targetUserId
        map["type"] = type.toString()
        val disposable = MineIndexApi.Factory.getInstance()
                .updateBlackUser(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int?>() {
                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        CenterToast.showToast("加入黑名单成功")
                        view.updateBlacklistStatus(1)
                        EventBus.getDefault().post(BlackUserChangedEvent(1, targetUserId))
                    }
                })
        // A non-null result is registered so that the presenter can dispose of it.
        if (null != disposable) {
            addDisposable(disposable)
        }
    }

    /**
     * This mirrors processAddBlacklistAction but calls the unblock endpoint and reports status 0.
     */
    override fun processRemoveBlacklistAction(type: Int, targetUserId: String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["uid"] = IUserInfoHolder.userInfo.getUid().toString()
        map["blackUid"] = targetUserId
        map["type"] = type.toString()
        val disposable = MineIndexApi.Factory.getInstance()
                .updateUnBlackUser(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int?>() {
                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        CenterToast.showToast("移出黑名单成功")
                        view.updateBlacklistStatus(0)
                        EventBus.getDefault().post(BlackUserChangedEvent(0, targetUserId))
                    }
                })
        if (null != disposable) {
            addDisposable(disposable)
        }
    }

}
