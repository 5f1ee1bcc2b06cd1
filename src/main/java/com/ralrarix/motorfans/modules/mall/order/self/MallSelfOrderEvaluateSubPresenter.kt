/*
 * Shows the paged list of self-run mall orders for the evaluate tab and routes taps on its rows to
 * other screens. requestList fetches page `page`, 20 orders at a time. On success it either
 * replaces the rows (first page) or appends them through addOrderItems, and then advances `page`.
 * initRecyclerView has to run before any request, because it creates loadMoreSupport and binds
 * dataSet to the adapter; until then the pagination callbacks on loadMoreSupport do nothing.
 * onRefresh rewinds to page 1 and resets the load-more state before fetching again.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.api.mall.bean.MallSelfOrderItemDTO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallSelfOrderEvaluateSubPresenter(view: ISelfEvaluateView) : BasePresenter<ISelfEvaluateView>(view) {
    private val tag: String = "MallSelfOrderEvaluateSubPresenter"

    /**
     * Rows shown by the list; the adapter reads them once they are bound at the
     * bind2RecyclerViewAdapter call in initRecyclerView.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * 1-based index of the next page to request. It only grows after a non-empty success, so an
     * empty or failed page is asked for again at the same index.
     */
    private var page: Int = 1

    private val items: MutableList<MallSelfOrderVO2> = mutableListOf()

    private fun addOrderItems(past: MutableList<MallSelfOrderItemDTO>) {
        // All rows of one page are added between startTransaction and endTransaction; keep any new
        // dataSet.add inside this pair.
        dataSet.startTransaction()
        past.forEach {
            val vo = if ("1" == it.orderStatus) {
                MallSelfOrderVO2.Impl2(it)
            } else {
                MallSelfOrderVO2.Impl2(it)
            }
            // Runs once for each row with a non-null bindVH, so the parent may get several start
            // requests for a single page.
            if (vo.bindVH != null) {
                view.fatherNotifyStartTimer()
            }
            dataSet.add(vo)
        }
        dataSet.endTransaction()
    }

    fun initRecyclerView(rvGoodsList: RecyclerView) {

        // The load-more listener calls this, which requests whatever `page` currently holds.
        fun loadNextPage() {
            requestList()
        }

        val adapter0 = RvAdapter2(dataSet)
        // Impl2 rows are drawn by MallSelfOrderVHCreator, which reports row taps to the callbacks
        // below.
        dataSet.registerDVRelation(MallSelfOrderVO2.Impl2::class.java, MallSelfOrderVHCreator(object : MallSelfOrderItemInteract {
            override fun onItemClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {
                SelfMallOrderDetailsActivity.newInstance(ctx, vo.orderNum)
            }

            override fun onCopyClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {
                ClipboardManagerUtils.copyText(view.getAttachedContext(), vo.orderNum)
                CenterToast.showToastPicHook("复制成功")
            }

            override fun onCancelClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {
            }

            override fun onExpressClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {
                val attachedContext = view.getAttachedContext()
                // trackingInfoList is read from the row's underlying DTO only when a context is
                // attached; otherwise it stays null.
                val trackingInfoList = if (attachedContext != null) (vo.invoke() as MallSelfOrderItemDTO).trackingInfoList else null
                // several packages open the package list, otherwise the single logistics page
                if (attachedContext != null && trackingInfoList != null && trackingInfoList.size > 1) {
                    SelfMyPackActivity.newInstance(attachedContext, vo.orderNum, trackingInfoList)
                } else {
                    // Reached with zero or one tracking entry, and also when no context is
                    // attached, in which case the click's own ctx is used.
                    SelfMallLogisticsDetailsActivity.newInstance(ctx, vo.orderNum)
                }
            }

            override fun onGoEvaluateClick(vo: MallSelfOrderVO2) {
                MotorLogManager.track("A_SC0437004323",
                        Pair<String?, String?>("order_num", vo.orderNum))
                MallEvaluatePublishActivity.newInstance(view.getAttachedContext(), vo.orderNum)
            }

            override fun onGotClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {

            }

            override fun onPayClick(vo: MallSelfOrderVO2, position: Int, ctx: Context) {
            }

        }))
        // adapter0 is wrapped in HeaderFooterAdapter so that loadMoreSupport can add its footer
        // around the order rows.
        val support = LoadMoreSupport(rvGoodsList).withAdapter(HeaderFooterAdapter(adapter0))
        support.reachBottomListener.THRESHOLD = 1
        loadMoreSupport = support

        // Once bound, changes to dataSet reach adapter0, so rows added later by addOrderItems
        // appear in the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter0)

        rvGoodsList.layoutManager = LinearLayoutManager(rvGoodsList.context)
        // The RecyclerView gets the wrapping adapter from loadMoreSupport, not adapter0 directly.
        rvGoodsList.adapter = loadMoreSupport?.adapter

        rvGoodsList.addItemDecoration(Divider.generalRvDividerVerticalSpace(rvGoodsList.context, getDp(10), null))
        loadMoreSupport?.setOnLoadMoreListener { loadNextPage() }
    }

    fun requestList() {
        addDisposable(OrderApi.Factory.getApi().getSelfOrderList("4", page, 20, IUserInfoHolder.userInfo.uid.toString(), "0")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<MallSelfOrderItemDTO?>?>() {

                    // true returns the footer to idle so that the next scroll can load again;
                    // false marks the list as complete.
                    override fun haveNextPage(haveNext: Boolean) {
                        if (haveNext) loadMoreSupport?.endLoadMore() else loadMoreSupport?.setNoMore()
                    }

                    override fun onSuccess(t: MutableList<MallSelfOrderItemDTO?>?) {
                        // An empty first page clears the old rows and shows the empty view. An
                        // empty later page returns without changes, so `page` stays where it is.
                        if (t.isNullOrEmpty()) {
                            if (page == 1) {
                                dataSet.clearAllData()
                                view.refreshFinish()
                                view.showEmptyView()
                            }
                            return
                        } else if (page == 1) {
                            view.dismissStateView()
                            view.refreshFinish()
                            dataSet.clearAllData()
                        }

                        addOrderItems(t as MutableList<MallSelfOrderItemDTO>)

                        page++

                    }

                    // The error UI depends on the page. Page 1 gets the full-screen error view,
                    // and later pages get the footer error. `page` is unchanged in both cases.
                    override fun onFailure(e: RetrofitException?) {
                        if (page == 1) {
                            view.refreshFinish()
                            view.showErrorView { retryFirstPage() }
                        } else {
                            loadMoreSupport?.showError { retryNextPage() }
                        }
                    }

                    // Both retries call requestList with the same `page` that failed.
                    private fun retryFirstPage() = requestList()

                    private fun retryNextPage() = requestList()
                }))
    }

    /**
     * `page` must be reset before requestList so that the response takes the first-page branches
     * and replaces the rows.
     */
    fun onRefresh() {
        page = 1
        loadMoreSupport?.reset()
        requestList()
    }

    fun onFirstVisible() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun firstRequest() {
        requestList()
    }
}
