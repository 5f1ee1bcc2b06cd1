/*
 * Loads one goods item's comments page by page into a RecyclerView with a load-more footer.
 * bindRecyclerView must run before any request: it links the data set to the adapter, wraps that
 * adapter for load-more, and makes the load-more trigger call getList. getList sends goodsId,
 * replyType and page; on success the first page clears old items before new ones are appended,
 * while haveNextPage advances page and sets the footer state. notifyData restarts at page one with
 * a new replyType, and failures show either a full-page error or a footer retry, depending on
 * page.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * goodId is fixed for the presenter's life; page and replyType are the mutable query state shared
 * by getList, notifyData and the subscriber callbacks.
 */
class MallCommentDetailPresenter(val goodId: String, view: MallCommentDetailContract.View) : BasePresenter<MallCommentDetailContract.View>(view) {
    /**
     * 1-based; page == 1 decides whether loading, error and empty states are full-page and whether
     * existing items are cleared before adding.
     */
    private var page: Int = 1
    /**
     * Sent unchanged with every request; stays empty until notifyData sets it.
     */
    var replyType: String = ""
    private val pageSize: Int = 20
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var recyclerView: RecyclerView? = null


    private  var loadMoreSupport: LoadMoreSupport? = null

    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Each MallCommentDetailItemVO2.Impl in the data set is rendered by
        // MallCommentDetailItemVHCreator; the interact object overrides nothing.
        dataSet.registerDVRelation(MallCommentDetailItemVO2.Impl::class.java, MallCommentDetailItemVHCreator(object : MallCommentDetailItemInteract {}))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The lambda gets a position and is true from the last item's index onward; with 5 items
        // it is true for positions 4 and up.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.getAttachedContext(), 1) {
            it >= dataSet.count - 1
        })
        // The RecyclerView is given the HeaderFooterAdapter wrapper through
        // loadMoreSupport.adapter below, not RvAdapter2 directly, so endLoadMore, setNoMore and
        // showError act on that wrapper.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener {
            getList()
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    fun showLoadError() {
        // page only advances in haveNextPage, so a failed first request leaves page at 1 and the
        // retry takes the full-page path again.
        if (page == 1) {
            view.showErrorView {
                getList()
            }
        } else {
            loadMoreSupport?.showError {
                getList()
            }
        }
    }

    fun getList() {
        // Only the first page gets the full-screen loading view; later pages rely on the load-more
        // footer.
        if (page == 1)
            view.showLoadingView()
        val map: MutableMap<String, String> = mutableMapOf()
        map["goodsId"] = goodId
        map["replyType"] = replyType
        map["page"] = page.toString()
        MallApi.Factory.getApi()
                .mallGoodsReplyList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<CommentGoodResultEntity>() {
                    // page is incremented here whether or not a next page exists; the first-page
                    // checks in onSuccess read page, so they rely on the base subscriber calling
                    // onSuccess before this.
                    override fun haveNextPage(haveNextPageInfo: Boolean) {
                        if (haveNextPageInfo) {
                            loadMoreSupport?.endLoadMore()
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                        page++
                    }

                    override fun onSuccess(entity: CommentGoodResultEntity?) {
                        super.onSuccess(entity)
                        // Clearing here means a reload from notifyData replaces the list instead
                        // of appending to it.
                        if (page == 1) {
                            view.dismissStateView()
                            dataSet.clearAllData()
                        }
                        // An empty list is turned into null, so an empty list and a missing one
                        // both reach the ?: run branch below.
                        val commentList: List<CommentGoodEntity>? = entity?.mallGoodsReplyVOList?.run {
                            if (isEmpty()) {
                                null
                            } else {
                                this
                            }
                        }
                        commentList?.run {
                            dataSet.addAll(this.map {
                                MallCommentDetailItemVO2.Impl(it, false)
                            })
                            dataSet.notifyChanged()
                        } ?: run {
                            // An empty result after page 1 leaves the list as it is; the footer
                            // state then comes only from haveNextPage.
                            if (page == 1) {
                                view.showEmptyView()
                            }
                        }
                    }

                    override fun onFailure(throwable: RetrofitException?) {
                        showLoadError()
                    }
                })
    }

    /**
     * rate becomes the new replyType; page and the footer are reset before the request, and old
     * items stay visible until the first-page response clears them.
     */
    fun notifyData(rate: String) {
        page = 1
        loadMoreSupport?.reset()
        replyType = rate
        getList()
        recyclerView?.scrollToPosition(0)
    }
}
