/*
 * Loads a paged search of one author's posts into a RecyclerView data set. A wrapper set holds the
 * content sub-set, which carries either state placeholder items or the feed results. The feed item
 * views are registered through a PublishFeedDvPresenter. Each request sends the current page, the
 * view's search key and the target user id. Results replace the content on page 1 and are appended
 * on later pages, after which the view is told whether more pages exist.
 */
package com.ralrarix.motorfans.modules.mine.bio.search

import android.view.View

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.feed.PublishFeedDvPresenter
import com.ralrarix.motorfans.modules.mine.record.PostRecordsWebApi

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UserPublishSearchPresenter constructor(view: UserPublishSearchContract.View)
    : BasePresenter<UserPublishSearchContract.View>(view), UserPublishSearchContract.Presenter {
    var feedDvPresenter: PublishFeedDvPresenter? = null

    /**
     * Holds the next page to request. A refresh resets it to 1, and it grows only after a success
     * with a non-null list, so a failed page is requested again.
     */
    var page: Int = 1

    /**
     * Every update runs in a transaction that ends with endTransactionSilently() and then an
     * explicit notifyChanged(); the content set below does not notify on its own.
     */
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> by lazy {
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    }

    /**
     * Becomes a sub-set of dataSet in setupDataSet and holds both the state items and the results.
     */
    val contentDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.newRealDataSet<DataSet.Data>(false)
    }

     /**
      * Registers the item views before the content sub-set is added and the adapter is handed to
      * the view. It runs from onCreate.
      */
     fun setupDataSet() {
        // The state item height is given as 300dp and converted to pixels.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        feedDvPresenter = PublishFeedDvPresenter(view.attachedContext, PublishBuryPointContext(), view.obtainFragmentManager(), 200)
        feedDvPresenter?.bindDVRelation(dataSet)
        dataSet.addSub(contentDataSet)
        view.bindRVAdapter(dataSet)
    }

    fun queryPublishList() {
        val searchKey = view.obtainSearchKey()
        // An empty key returns before any request or list change.
        if (searchKey.isEmpty()) {
            return
        }

        // Before the first page loads, the old results are replaced by state item 4.
        if (page == 1) {
            dataSet.startTransaction()
            contentDataSet.clearAllData()
            contentDataSet.add(StateViewVO2.Impl(4))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        // For example, page 2 of "abc" for user 42 sends {page=2, searchKey=abc, authorId=42}.
        val param = hashMapOf<String, String>("page" to page.toString(),
            "searchKey" to searchKey)
        param["authorId"] = view.obtainTargetUserId()

        // The subscription is added to the presenter's disposables and runs on the IO schedulers.
        addDisposable(PostRecordsWebApi.Factory.getInstance()
            .queryUserPublishSearchList(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On page 1 the list shows a state item whose retry restarts from page 1. A
                    // later page keeps the list and reports hasMore as true, so load-more can try
                    // the same page again.
                    if (page == 1) {
                        dataSet.startTransaction()
                        contentDataSet.clearAllData()
                        contentDataSet.add(StateViewVO2.Impl(1).apply {
                            onRetryClickListener = View.OnClickListener {
                                processRefreshOrLoadMoreAction(true)
                            }
                        })

                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        view.finishLoadMore(false, false)
                    } else {
                        view.finishLoadMore(true, false)
                    }
                }

                override fun onSuccess(t: List<IndexDTO>?, responseBody: JsonElement?) {
                    super.onSuccess(t, responseBody)
                    val pageZero = page == 1
                    dataSet.startTransaction()
                    t?.let {
                        if (pageZero) {
                            contentDataSet.clearAllData()
                        }
                        // Only DTOs with a non-null publishItemVo are kept, so 10 DTOs with 2
                        // missing it give 8 rows.
                        val results = mutableListOf<DataSet.Data>().apply {
                            it.forEach { item ->
                                val publishItemVo: DataSet.Data? = item.publishItemVo
                                if (publishItemVo != null) {
                                    add(publishItemVo)
                                }
                            }
                        }
                        if (pageZero) {
                            contentDataSet.setData(results)
                        } else {
                            contentDataSet.addAll(results)
                            // If the data set is still empty after appending, state item 2 is
                            // added.
                            if (dataSet.dataCount == 0) {
                                contentDataSet.add(StateViewVO2.Impl(2))
                            }
                        }
                        page += 1
                    }
                    val hasMore = PagingResultData.parseHasMore(responseBody)
                    val noMore = !hasMore
                    // The empty state applies only on page 1 when the list is null or empty and
                    // the server reports no more pages. An empty first page with hasMore set takes
                    // the else branch instead.
                    if (pageZero && (t?.isEmpty() != false) && !hasMore) {
                        contentDataSet.clearAllData()
                        contentDataSet.add(StateViewVO2.Impl(2))
                        view.finishLoadMore(false, false)
                    } else {
                        view.finishLoadMore(hasMore, noMore)
                    }
                    // All changes are made inside one transaction and are published with a single
                    // notify.
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }
            }))
    }


    override fun onCreate() {
        setupDataSet()
    }

    override fun onDestroy() {
        feedDvPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * A refresh restarts from page 1, while load-more continues from the stored page.
     */
    override fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        queryPublishList()
    }
}
