/*
 * Loads the user's mall evaluations page by page into a Pandora data set that drives a
 * RecyclerView. bindRecyclerView must run first: it registers the view-holder creator for
 * MyMallEvaluateVO2.Impl, wraps the adapter for load-more, and sets the divider and layout
 * manager. getList requests the current page, and its subscriber handles the response: the first
 * page clears old items, results are appended, and page advances once the response reports whether
 * more exist. notifyData resets to page one and starts a fresh load.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity
import com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallEvaluateListPresenter constructor(view: MallEvaluateListView) : BasePresenter<MallEvaluateListView>(view) {
    
    private var loadMoreSupport: LoadMoreSupport? = null
    private var recyclerView: RecyclerView?=null
    /**
     * Single source of list items, read by both the adapter and the divider's last-item check.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    
    /**
     * Number of the page that the next getList call requests; getList sends it and haveNextPage
     * increments it.
     */
    private var page = 1
    private val pageSize = 20
    
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        
        dataSet.registerDVRelation(MyMallEvaluateVO2.Impl::class.java, MyMallEvaluateVHCreator(MyMallEvaluateInteract()))
    
    
        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        
        // The lambda is true only at the last item's position, for example position 19 when 20
        // items are loaded, with count read from the data set each time it runs.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext,1
        ) { position -> position == dataSet.count - 1 })
    
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter))
        // Each load-more request calls getList, which fetches whatever page number is stored at
        // that moment.
        loadMoreSupport?.setOnLoadMoreListener { getList() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }
    
    private fun showLoadError() {
        // On the first page a failure replaces the screen with an error view; later pages show the
        // error through loadMoreSupport. Both retry with getList, and page has not changed.
        if (page == 1) view.showErrorView { getList() } else loadMoreSupport?.showError { getList() }
    }
    
    fun getList() {
        if (page == 1) {
            view.showLoadingView()
        }
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString() + ""
        OrderApi.Factory.getApi().getMyMallGoodsReplyList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<CommentGoodEntity>>() {
                    override fun haveNextPage(hasNextPage: Boolean) {
                        if (hasNextPage) {
                            loadMoreSupport?.endLoadMore()
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                        // For example, once page 1 is handled page becomes 2, so the next
                        // load-more request asks for page 2.
                        page++
                    }
    
                    override fun onSuccess(closetBeans: MutableList<CommentGoodEntity>?) {
                        super.onSuccess(closetBeans)
                        // Only the first page clears the state view and old items, so a refresh
                        // replaces the list while later pages append to it.
                        if (page == 1) {
                            view.dismissStateView()
                            dataSet.clearAllData()
                        }
                        closetBeans?.takeIf { it.isNotEmpty() }
                                ?.run {
                                    dataSet.addAll(map { MyMallEvaluateVO2.Impl(it) })
                                    dataSet.notifyChanged()
                                } ?: run {
                            // A null or empty result shows the empty view only on the first page;
                            // on later pages it adds nothing.
                            if (page == 1) {
                                view.showEmptyView()
                            }
                        }
                    }
    
                    override fun onFailure(e: RetrofitException?) {
                        showLoadError()
                    }
                })
    }
    
    fun notifyData(){
        page =1
        getList()
        // Runs right after the request starts, before any response, so the list jumps to the top
        // of the items already shown.
        recyclerView?.scrollToPosition(0)
    }
    
    
}
