/*
 * Presenter for a list of followed cars: it loads pages of them, removes a single car from
 * favorites, and deletes collected cars in bulk, passing each result to the attached Contact.View.
 * Every request is composed with RxSchedulers.applyFlowableIo and handled by a
 * CommonRetrofitSubscriber callback. Each resulting Disposable is handed to addDisposable. Because
 * the view type is nullable, every callback checks it before calling into it.
 */
package com.ralrarix.motorfans.modules.mine.follow.presenter

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.collect.CollectionsWebApi
import com.ralrarix.motorfans.modules.mine.follow.Api
import com.ralrarix.motorfans.modules.mine.follow.Contact
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl
import com.ralrarix.motorfans.view.FollowStatusView
import io.reactivex.disposables.Disposable

class FollowCarPresenter(view: Contact.View) : BasePresenter<Contact.View?>(view), Contact.Presenter {

    /**
     * Removes one car from favorites through removeFavorite. The car's id is sent as businessId
     * and the current user's uid as autherid. On success the same id is passed back to the view
     * through onNotifyDeleteCarResult.
     */
    override fun deleteCarInfobyid(id: String) {
        val param = HashMap<String?, String?>()
        param["businessId"] = id
        // Concatenating with an empty string turns the uid into its string form for the parameter
        // map.
        param["autherid"] = "" + IUserInfoHolder.userInfo.uid
        val disposable = CarportApiManager.getApi().removeFavorite(param)
        .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                    override fun onSuccess(t: Void?) {
                        super.onSuccess(t)
                        if (null != view) {
                            view!!.onNotifyDeleteCarResult(id)
                        }
                        super.onSuccess(t)
                    }
                })
        addDisposable(disposable)
    }

    override fun deleteTopicInfobyid(id: String, type: String) {
    }

    override fun follow(uid: String, followStatusView: FollowStatusView) {}
    override fun unFollow(uid: String, followStatusView: FollowStatusView) {}

    /**
     * Requests one page of followed cars for the given uid, with the page size fixed at 20;
     * lastPartId is not read. A failure calls displayError. On success the list goes through
     * Utility.transform before it reaches displayDatas.
     */
    override fun fetchFolloList(page: Int, uid: String, lastPartId: String) {
        val param: MutableMap<String?, String?> = HashMap<String?, String?>()
        param["page"] = page.toString()
        param["rows"] = "20"
        param["autherid"] = uid
        val disposable = Api.Factory.getInstance().fetchFollowCarList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<FollowCarVoImpl?>?>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view != null) view!!.displayError()
                    }

                    override fun onSuccess(followCarVoImpls: List<FollowCarVoImpl?>?) {
                        super.onSuccess(followCarVoImpls)
                        if (view != null) view!!.displayDatas(Utility.transform(followCarVoImpls))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Deletes collected cars whose ids are carried in value, sent as its toString form. A loading
     * dialog opens in onStart and is dismissed on both success and failure. Only success also
     * calls onDeleteSuccess and shows a toast.
     */
    override fun deletePost(value: ApiParam.MultiValue) {
        L.d("deletePostCAR", value.toString())
        val disposable: Disposable = CollectionsWebApi.Factory.getInstance().deleteCollectCar(value.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(model: Any?) {
                        super.onSuccess(model)
                        // The view is read once into a local, so the null check and the calls
                        // below all use the same reference.
                        val currentView = view
                        if (currentView != null) {
                            currentView.dismissLoadingDialog()
                            currentView.onDeleteSuccess()
                            // The toast is shown only when a view is still attached.
                            CenterToast.showToast("操作成功")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        addDisposable(disposable)
    }



}
