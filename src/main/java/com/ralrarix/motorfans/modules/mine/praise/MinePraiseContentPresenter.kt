/*
 * Loads a paged list of praised content and shows it in a RecyclerView. initRecycler binds one
 * data set to the adapter, adds load-more and dividers, and wires tracking for feed items.
 * requestList fetches one page into the data set, and refresh starts again from the first page.
 * The page number and the lastId cursor are state shared between requests. A successful page that
 * reports more data stores the next cursor and moves page forward, so the next requestList asks
 * for the following page. That next call can come from load-more or from a retry.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.util.Pair
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class MinePraiseContentPresenter(view: MinePraiseContentView, lifecycleOwner: LifecycleOwner) : BaseLifecyclePresenter<MinePraiseContentView>(view, lifecycleOwner) {

    /**
     * Holds every list item. It is bound to the adapter and also handed to dvPresenter, so all
     * list changes go through this set.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Cursor parsed from the last page that reported more data. refresh clears it to null together
     * with resetting page.
     */
    private var lastId: String? = null
    private var dvPresenter: HomeNearDvPresenter? = null

    /**
     * Next page to request, starting at 1. Only a success that reports more data increments it, so
     * a failed request is retried with the same page number.
     */
    private var page = 1

    /**
     * Tells the divider decoration to leave out a divider after the last item and below any
     * ZoneTopCountVO2.Impl row. For example, with count 5, position 4 gives 5 >= 5, so it returns
     * true.
     */
    private fun skipDivideCondition(position: Int): Boolean {
        if (position + 1 >= dataSet.count) return true
        val item = dataSet.getDataByIndex(position)
        if (item is ZoneTopCountVO2.Impl) return true
        return false
    }

    fun initRecycler(recycler: RecyclerView, fm: FragmentManager) {
        val context = recycler.context

        // For the feed item key, returns a fixed tag pair and a fixed bury point. Any other key,
        // or a null or empty one, falls back to the base wrapper.
        val buryPointContext = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(key: String?): MutableList<android.util.Pair<String, String>>? {
                if (key == "index_feed_item_key") {
                    return mutableListOf(Pair.create("tag", "内容"))
                }
                return null
            }

            override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                if (key.isNullOrEmpty()) {
                    return super.transferKeyInternal(key)
                } else {
                    if (key == "index_feed_item_key") {
                        return mutableSetOf(BuryPointFactory.normal("A_50120000783"))
                    }
                    return super.transferKeyInternal(key)
                }
            }
        }
        dvPresenter = HomeNearDvPresenter(
            context, 19,
            buryPointContext, fm
        )
        dvPresenter?.bindDVRelation(dataSet)

        val rvAdapter = RvAdapter2(dataSet)

        // The header/footer wrapper, not rvAdapter, becomes the RecyclerView's adapter and
        // receives the data-set change notifications. This keeps the load-more footer in step with
        // the items.
        loadMoreSupport = LoadMoreSupport
            .attachedTo(recycler)
            .withAdapter(HeaderFooterAdapter(rvAdapter))
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport!!.adapter)
        // Reaching the footer fetches whatever page and lastId currently hold.
        loadMoreSupport!!.setOnLoadMoreListener {
            reloadList()
        }

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = loadMoreSupport!!.adapter
        recycler.addItemDecoration(Divider.generalRvDividerPlus(recycler.context,1,R.drawable.listview_divider_eaeaea_1dp){position->
            skipDivideCondition(position)
        })
        recycler.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    }

    fun refresh() {
        // Cancels any request in flight, so a late reply cannot add items under the old page
        // number after the reset below.
        disposeAllApiRequest()
        page = 1
        lastId = null
        loadMoreSupport?.reset()
        requestList()
    }

    fun requestList() {
        addDisposable(
            ForumApi.Factory.getApi()
                .getMinePraiseCotentList(page, lastId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {

                    override fun onSuccess(data: List<IndexDTO>?, origin: JsonElement?) {
                        super.onSuccess(data, origin)

                        view.refreshLayout?.isRefreshing = false

                        // Items whose homeNearItemVo is null are dropped. A null or empty response
                        // gives a null list.
                        val list = data?.takeIf { it.isNotEmpty() }?.mapNotNull { it.homeNearItemVo }
                        // A first-page result replaces everything shown; this is how refresh swaps
                        // the list.
                        if (page == 1) {
                            dataSet.clearAllData()

                            view?.dismissStateView()
                        }
                        if (!list.isNullOrEmpty()) {
                            dataSet.addAll(list)
                        }
                        // The hasMore flag sets the footer state. Only in that branch is the next
                        // cursor kept and page advanced.
                        if (PagingResultData.parseHasMore(origin)) {
                            lastId = PagingResultData.parseLastId(origin)
                            loadMoreSupport?.endLoadMore()
                            page++
                        } else {
                            loadMoreSupport?.setNoMore()
                            // The empty view appears only when the first page has no items and the
                            // server reports no more.
                            if (page == 1 && list.isNullOrEmpty()) {
                                view?.showEmptyView()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.refreshLayout?.isRefreshing = false
                        // A first-page failure replaces the list with an error view. A later
                        // failure only changes the footer and keeps the items already loaded.
                        if (page == 1) {
                            view?.showErrorView { retryFirstPage() }
                        } else {
                            loadMoreSupport?.showError { retryNextPage() }
                        }
                    }

                    private fun retryFirstPage() {
                        requestList()
                    }

                    private fun retryNextPage() {
                        requestList()
                    }

                    // The full loading view is shown only for the first page; later pages show
                    // progress only through the footer.
                    override fun onStart() {
                        super.onStart()
                        if (page == 1) {
                            view.refreshLayout?.isRefreshing = true
                            view?.showLoadingView()
                        }
                    }
                })
        )
    }

    private fun reloadList() {
        requestList()
    }


}
