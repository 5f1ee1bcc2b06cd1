/*
 * Presenter for managing the pinned posts of a zone. It can submit a new pin order, toggle a
 * single post's pin, load the pinned list a page at a time, and refresh that list. Each call
 * builds a ForumApi Flowable, applies the IO scheduler transformer and subscribes with a callback
 * object that drives the view's loading dialog and state views. The resulting disposable is then
 * registered through addDisposable. Successful changes are broadcast on the default EventBus, and
 * the shared dataSet is handed to the view at construction but is written here only when the list
 * comes back empty.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import androidx.annotation.IntRange

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedOrderChangedEvent

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserZoneTopManaPresent(view: TopManagerContact.View) : BasePresenter<TopManagerContact.View>(view), TopManagerContact.Presenter {

    /**
     * Created once and bound to the view in init, so the adapter and this presenter share one
     * instance; onAlwaysEmpty swaps its contents in place rather than replacing the object.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * The annotation only marks a lower bound of 1 for lint; Kotlin does not check it at runtime,
     * so assignments below 1 are not rejected.
     */
    @IntRange(from = 1)
    var pageIndex: Int = 1

    /**
     * Binding happens at construction, so the view holds dataSet before any request can modify it.
     */
    init {
        view.backResource(dataSet)
    }


    /**
     * Sends the new order for the current user and, on success, posts the sort value as a string
     * in ZonePinnedOrderChangedEvent. Both failure and success dismiss the state view and the
     * loading dialog opened in onStart, so the dialog is closed whichever way the request ends.
     */
    override fun submitList(sort: Int, data: String) {
        val subscribe = ForumApi.Factory.getApi()
                .sumbitList(sort, IUserInfoHolder.userInfo.uid, data)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        EventBus.getDefault().post(ZonePinnedOrderChangedEvent(sort.toString()))
                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                    }
                })
        // subscribeWith returns the subscriber it was given, and adding it ties the request's
        // lifetime to the presenter's disposables.
        if (subscribe != null) {
            addDisposable(subscribe)
        }

    }

    /**
     * The same hoopId, momentId and constant 0 sent to the API are repeated in
     * ZonePinnedItemChangedEvent, so listeners receive exactly what was requested. On success the
     * event is posted before the view is told to refresh its detail info.
     */
    override fun togglePinOfPost(hoopId: String, momentId: Int) {
        val subtribe = ForumApi.Factory.getApi()
                .togglePinOfPost(IUserInfoHolder.userInfo.uid, 0, hoopId, momentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()

                    }

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        EventBus.getDefault().post(ZonePinnedItemChangedEvent(hoopId, momentId, 0))
                        view?.dismissStateView()
                        view?.displayUserAuditZonerDetailInfo()
                        view?.dismissLoadingDialog()

                    }
                })

        if (subtribe != null) {
            addDisposable(subtribe)
        }
    }

    /**
     * Always asks for 50 items per page, and the same page value goes to
     * PaginationRetrofitSubscriber3, which supplies isFirstPage to the callbacks below.
     */
    override fun userZoneListManager(zoneId: Int, page: Int, retryListener: OnRetryClickListener, isRefresh: Boolean) {
        addDisposable(
                ForumApi.Factory.getApi()
                        .zoneListTopManager(zoneId.toString(),
                                IUserInfoHolder.userInfo.uid,
                                page,
                                50)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : PaginationRetrofitSubscriber3<List<IndexDTO>>(page, retryListener) {

                            // A first-page failure replaces the screen with an error view, while a
                            // later-page failure only reports a load-more failure, so rows already
                            // shown stay visible.
                            override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                                if (isFirstPage) {
                                    view?.showErrorView(retryListener)
                                } else {
                                    view?.onLoadingFailure(retryListener)
                                }
                            }


                            // Clearing and adding inside a transaction that ends silently,
                            // followed by a single notifyChanged, gives the adapter one refresh
                            // instead of one per step.
                            override fun onAlwaysEmpty() {
                                dataSet.startTransaction()
                                dataSet.clearAllData()
                                dataSet.add(StateViewVO2.Impl(2))
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                view?.dismissStateView()
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.displayTopManInfoFailure()
                            }

                            override fun onStart() {
                                super.onStart()
                                // The full-screen loading view appears only when nothing is shown
                                // yet; a first-page reload over existing rows keeps them visible.
                                if (isFirstPage && dataSet.count == 0) {
                                    view?.showLoadingView()
                                }
                            }


                            override fun onTokenInvalid() {
                                super.onTokenInvalid()
                                view?.dismissStateView()
                            }

                            // An empty non-null list shows the empty view, and a null list falls
                            // into the else branch with a size of 0. For example, page 2 returning
                            // 30 items calls onLoadSuccess(2, 50, 30) and then passes the list to
                            // displayUserZonerDetailInfo.
                            override fun onSuccess(list: List<IndexDTO>?) {
                                super.onSuccess(list)
                                if (list != null && list.size == 0) {
                                    view?.showEmptyView()
                                    super.onSuccess(list)
                                } else {
                                    // On page 1 without isRefresh, only the count is reported and
                                    // the state view is dismissed; the list itself is not handed
                                    // to the view in this branch.
                                    if (page == 1 && !isRefresh) {
                                        view?.run {
                                            onLoadSuccess(page, 50, list?.size ?: 0)
                                            dismissStateView()
                                        }
                                    } else {
                                        view?.run {
                                            onLoadSuccess(page, 50, list?.size ?: 0)
                                            if (null != list) {
                                                displayUserZonerDetailInfo(list)

                                            }
                                            dismissStateView()
                                        }
                                    }

                                }
                            }
                        })
        )
    }

    /**
     * Same endpoint and page size as userZoneListManager, but it has no paging callbacks and no
     * loading view. A non-empty list is passed straight to the view, an empty one shows the empty
     * view, and a failure only dismisses the state view.
     */
    override fun userZoneRefresh(zoneId: Int, page: Int) {
        val disposable = ForumApi.Factory.getApi()
                .zoneListTopManager(zoneId.toString(),
                        IUserInfoHolder.userInfo.uid,
                        page,
                        50)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                    }

                    override fun onSuccess(list: List<IndexDTO>?) {
                        if (list != null && list.size == 0) {
                            view?.showEmptyView()
                            super.onSuccess(list)
                        } else {
                            view?.run {
                                if (null != list) {
                                    displayUserZonerDetailInfo(list)

                                }
                                dismissStateView()
                                super.onSuccess(list)
                            }
                        }
                    }
                })
        if (null != disposable) {
            addDisposable(disposable)
        }

    }
}
