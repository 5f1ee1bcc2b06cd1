/*
 * Drives the used-motor collection screen with Rx flowables. Each action builds a request from
 * UsedMotorApi or CollectionsWebApi and moves it onto the IO scheduler through RxSchedulers. It
 * then subscribes with a callback object that handles the loading dialog and the view updates, and
 * registers the subscription through addDisposable. The single list data set is created together
 * with the presenter and handed to the view in init. The view must therefore be able to accept it
 * while the presenter is still being constructed.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mine.collect.CollectionsWebApi
import com.ralrarix.motorfans.modules.usedmotor.bean.CollectionResult
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 二手车收藏的 Presenter
 */
class UserCollectionPresent(view: CollectionContact.View) : BasePresenter<CollectionContact.View>(view), CollectionContact.Presenter {
    /**
     * Created once per presenter and never reassigned, so the reference the view gets from
     * backResource stays the one being used.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    init {
        // Runs during construction, before any request is made, so the view holds the data set
        // before the first page arrives.
        view.backResource(dataSet)
    }
    override fun clearInvalidCollection() {
        // Sends the current user's uid, read from IUserInfoHolder each time this is called.
        val subscribeWith = UsedMotorApi.Factory.getApi().clearInvalidCollection(IUserInfoHolder.userInfo.uid).compose(RxSchedulers.applyFlowableIo<ArrayList<Any>>()).subscribeWith(object : CommonRetrofitSubscriber<ArrayList<Any>>() {
            override fun onComplete() {
                super.onComplete()
                view.dismissLoadingDialog()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissLoadingDialog()
            }

            // The dialog is shown here, and both onComplete and onFailure dismiss it.
            override fun onStart() {
                super.onStart()
                view.showLoadingDialog()
            }

            override fun onSuccess(javaBeanList: ArrayList<Any>?) {
                super.onSuccess(javaBeanList)
                CenterToast.showToast("清除成功")
                view.showLoadingDialog()
                view.refreshList()
            }
        })
        // The subscription is registered only when subscribeWith returned a non-null result.
        subscribeWith?.let { addDisposable(it) }
    }


    /**
     * The first argument goes to deleteCollection unchanged, and the selection is sent as its
     * toString() form.
     */
    override fun deletePost(type: String, multiValue: ApiParam.MultiValue?) {
        // A null selection returns before any request is made, so no dialog, callback or toast
        // appears.
        if(multiValue==null){
            return
        }
        CollectionsWebApi.Factory.getInstance()
                .deleteCollection(type, multiValue.toString())
                .compose(RxSchedulers.applyFlowableIo<Any>())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.run {
                            dismissLoadingDialog()
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        // Uses the showLoadingDialog overload with an empty message, unlike
                        // clearInvalidCollection.
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(javaBean: Any?) {
                        super.onSuccess(javaBean)
                        // If view is null, the dismiss, the onDeleteSuccess callback and the toast
                        // are all skipped together.
                        view?.run {
                            dismissLoadingDialog()
                            onDeleteSuccess()
                            CenterToast.showToast("操作成功")
                        }

                    }
                })
                .let { addDisposable(it) }
    }

    /**
     * Asks for a fixed page size of 20. The first parameter is passed to the API as its first
     * argument, and a fixed final argument of 1 follows.
     */
    override fun userCollectionDetailInfo(type: Int, pageNo: Int, retryClickListener: OnRetryClickListener) {
        val subscribeWith = UsedMotorApi.Factory.getApi()
                .usercollectionlist(type, pageNo, 20, 1)
                .compose(RxSchedulers.applyFlowableIo<CollectionResult>())
                .subscribeWith(object : PaginationRetrofitSubscriber3<CollectionResult>(pageNo, retryClickListener) {
                    // isFirstPage comes from PaginationRetrofitSubscriber3, which was built with
                    // pageNo. A failed first page shows a full error view, and a failed later page
                    // shows a load-more failure; both use the same retry listener.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage) {
                            view?.run {
                                showErrorView(retryClickListener)
                            }
                        } else {
                            view?.run {
                                onLoadingFailure(retryClickListener)
                            }
                        }
                    }

                    override fun onSuccess(bean: CollectionResult?) {
                        // A page counts as empty only when both list and favList are missing or
                        // empty. For example, 0 items in list and 3 in favList still counts as
                        // content.
                        if ((bean?.list?.size ?: 0) == 0 && (bean?.favList?.size ?: 0) == 0) {
                            // Only page 1 shows the empty view and disables manage mode. An empty
                            // later page only reaches the base onSuccess.
                            if (pageNo == 1) {
                               view?.run {
                                   showEmptyView()
                                   setManagerEnable(false)
                               }
                            }
                            // The base onSuccess runs only on this empty path; the content path
                            // below handles the view itself.
                            super.onSuccess(bean)
                            return
                        }
                        view?.run {
                            // Only the size of list is reported, not favList, against the page
                            // size of 20. For example, page 2 with 7 items in list and 5 in
                            // favList calls onLoadSuccess(2, 20, 7).
                            onLoadSuccess(pageNo, 20, bean?.list?.size ?: 0)
                            // bean cannot be null on this path, because a null bean takes the
                            // empty branch above.
                            if (bean != null) {
                                displayCollectionDetailInfo(pageNo, bean.favList, bean.list)
                            }
                            dismissStateView()
                        }
                    }

                    // Shows the empty view but, unlike the page-1 branch in onSuccess, leaves
                    // manage mode unchanged.
                    override fun onAlwaysEmpty() {
                        view?.run {
                            showEmptyView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        subscribeWith?.let { addDisposable(it) }
    }

}
