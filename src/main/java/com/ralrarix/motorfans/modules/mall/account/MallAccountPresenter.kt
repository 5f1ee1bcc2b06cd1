/*
 * Loads a user's mall account records and creator account records page by page and drives the
 * view's list, empty, error, loading and load-more states. Both fetch methods read and advance the
 * shared page counter, so each successful non-empty response moves the next call on to the
 * following page. On page 1, outcomes switch full-screen states, while later pages only touch the
 * load-more footer. Retry callbacks re-enter the same fetch with the page left unchanged.
 */
package com.ralrarix.motorfans.modules.mall.account

import androidx.collection.ArrayMap
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class MallAccountPresenter(view: MallAccountContract.View) : BasePresenter<MallAccountContract.View>(view),
    MallAccountContract.Presenter {

    /**
     * Next page to request, starting at 1; it is public and shared by both fetch methods, so
     * nothing here resets it when the list or settleStatus changes.
     */
    var page = 1

    /**
     * Asks for 20 rows of the current page for the logged-in uid and settleStatus, keeping the
     * subscription through addDisposable.
     */
    override fun fetchMallAccountList(settleStatus: String) {
        addDisposable(MallApi.Factory.getApi()
            .queryMyAccountList(IUserInfoHolder.userInfo.uid.toString(), page, 20, settleStatus)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallAccountItemEntity>>() {

                override fun onSuccess(t: List<MallAccountItemEntity>?) {
                    super.onSuccess(t)
                    if (null != t) {
                        // The list is shown even when it is empty, and page still holds the value
                        // it was requested with, so the first batch arrives with page 1.
                        view.displayMallAccountList(t, page)
                        // Example: page 1 returning 20 rows hides the state view, ends load-more
                        // and sets page to 2, while an empty page 1 shows the empty view and
                        // leaves page at 1.
                        if (page == 1) {
                            view?.apply {
                                if (t.isEmpty()) {
                                    this.showEmptyView()
                                } else {
                                    dismissStateView()
                                    this.loadMore?.endLoadMore()
                                    page++
                                }
                            }
                        } else {
                            view?.apply {
                                // With no loadMore on the view nothing happens here, not even the
                                // page increment.
                                loadMore?.let {
                                    // An empty later page marks the end of the list, and page
                                    // stays put.
                                    if (t.isEmpty()) {
                                        it.setNoMore()
                                    } else {
                                        it.endLoadMore()
                                        page++
                                    }
                                }

                            }
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failed first page shows a full-screen error, and a failed later page shows
                    // an error in the footer.
                    if (page == 1){
                        view.showErrorView {
                            reloadPage(settleStatus)
                        }
                    }else{
                        view.loadMore?.showError {
                            retryPage(settleStatus)
                        }
                    }
                }

                // Shows the loading view before re-requesting the same page, since the error view
                // is covering the list.
                private fun reloadPage(settleStatus: String) {
                    view.showLoadingView()
                    fetchMallAccountList(settleStatus)
                }

                private fun retryPage(settleStatus: String) {
                    fetchMallAccountList(settleStatus)
                }

            }))
    }


    override fun fetchCreatorAccountList(settleStatus: String) {
        // Same paging as the mall list, but sent as a query map.
        val map: ArrayMap<String, String> = ArrayMap()
        map["page"] = page.toString()
        map["limit"] = 20.toString()
        map["accountId"] = IUserInfoHolder.userInfo.uid.toString()

        // The filters are "1" → inoutType 1 and "2" → businessId 21, while "0" and any other value
        // add no filter.
        when (settleStatus) {
            "0" -> {
            }
            "1" -> {
                map["inoutType"] = "1"
            }
            "2" -> {
                map["businessId"] = "21"
            }
        }
        addDisposable(MallApi.Factory.getApi()
            .queryCreatorAccountList(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CreatorAccountItemEntity>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    // Reads the same shared page field as the unqualified uses below.
                    if (this@MallAccountPresenter.page == 1) {
                        view.showErrorView {
                            reloadPage(settleStatus)
                        }
                    } else {
                        view.loadMore?.showError {
                            retryPage(settleStatus)
                        }
                    }
                }

                private fun reloadPage(settleStatus: String) {
                    view.showLoadingView()
                    fetchCreatorAccountList(settleStatus)
                }

                private fun retryPage(settleStatus: String) {
                    fetchCreatorAccountList(settleStatus)
                }

                override fun onSuccess(t: CreatorAccountItemEntity?) {
                    super.onSuccess(t)
                    // Only a non-empty listData reaches the view; a null response, null listData
                    // or empty list falls through to the empty and no-more handling.
                    t?.listData?.takeIf { it.isNotEmpty() }?.let {
                        view.displayCreatorAccountList(it, page)
                        if (page == 1) {
                            view?.apply {
                                this.dismissStateView()
                                this.loadMore?.endLoadMore()
                                page++
                            }
                        } else {
                            view?.apply {
                                loadMore?.let { loadMoreSupport ->
                                    loadMoreSupport.endLoadMore()
                                    page++
                                }
                            }
                        }
                        // Returning here skips the end-of-data handling for a page that had rows.
                        return
                    }

                    // An empty first page shows the empty view, and an empty later page stops
                    // load-more; page is not advanced in either case.
                    if (page == 1) {
                        view?.showEmptyView()
                    } else {
                        view?.loadMore?.setNoMore()
                    }
                }
            })
        )
    }

}
