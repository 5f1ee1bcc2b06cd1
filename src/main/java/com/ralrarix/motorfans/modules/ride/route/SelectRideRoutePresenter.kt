/*
 * Loads the current user's ride trace records page by page into a RecyclerView and lets the user
 * pick one of them. bindRecyclerView must run first: it registers the route item and state-view
 * types and wraps the adapter in a load-more footer whose trigger calls getList. getList requests
 * 20 records for the current page. On success it fills the list, clearing it on page 1, and
 * haveNextPage then advances page. On failure it shows an error state or a retry in the footer.
 * Picking a valid item posts it on the EventBus and finishes the host activity.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.SelectRideRouteEvent
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SelectRideRoutePresenter(view: SelectRideRouteContract.View) : BasePresenter<SelectRideRouteContract.View>(view) {

    /**
     * Holds both the route items and the empty or error state views. Each change in this class is
     * followed by notifyChanged so the bound adapter sees it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * The next page to request, starting at 1. Only haveNextPage increments it, and notifyData
     * resets it. While it is 1, results replace the list and errors replace it with a retry view.
     */
    var page = 1

    private var recyclerView: RecyclerView? = null

    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        dataSet.registerDVRelation(SelectRideRouteItemVO2.Impl::class.java, SelectRideRouteItemVHCreator(object : SelectRideRouteItemItemInteract {
            override fun onItemClick(vo: SelectRideRouteItemVO2) {

                // Invalid records are rejected with a toast, so no event is posted and the screen
                // stays open.
                if (vo.data.isItemInvalidData){
                    CenterToast.showToast("无效数据不可选择")
                    return
                }

                EventBus.getDefault().post(SelectRideRouteEvent().apply {
                    this.data = vo.data
                })
                // The event is posted either way, but the screen is finished only when the view's
                // context is an Activity.
                val attachedContext = view.attachedContext
                if (attachedContext is Activity) {
                    attachedContext.finish()
                }
            }
        }))

        // Registers the state view type so the empty and error placeholders can sit in the same
        // data set as the route items.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))

        RvAdapter2(dataSet).apply {
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), this)
            // no divider after the last item
            recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) { pos -> pos == dataSet.count - 1 })

            // The HeaderFooterAdapter wrapper, not RvAdapter2 itself, is what gets set on the
            // RecyclerView below.
            loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(this))
            // Reaching the end requests the current page, which haveNextPage has already moved
            // past the last loaded one.
            loadMoreSupport!!.setOnLoadMoreListener { getList() }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    fun getEmptyDataSet(): StateViewVO2.Impl {
        return StateViewVO2.Impl(2, ViewGroup.LayoutParams.MATCH_PARENT, getDp(500), object : StateViewVO2.StyleDecorator() {
            override fun decor(containerView: View?, index: Int) {
                containerView?.let {
                    val textEmpty = it.findViewById<TextView?>(R.id.text_empty)
                    textEmpty?.let {
                        textEmpty.text = "暂时没有骑行轨迹"
                        textEmpty.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
                    }
                }
            }
        })
    }

    fun getErrorDataSet(): StateViewVO2.Impl {
        return StateViewVO2.Impl(1, ViewGroup.LayoutParams.MATCH_PARENT, getDp(500)).apply {
            setOnRetryClickListener { getList() }
        }
    }

    fun getList() {
        Api.ApiManager.getApi().fetchTraceRecord(IUserInfoHolder.userInfo.uid, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<NetTraceRecord>>() {
                    override fun onSuccess(data: List<NetTraceRecord>?) {
                        super.onSuccess(data)
                        // Clearing on page 1 also removes an earlier empty or error state view, so
                        // a refresh replaces the list instead of appending to it.
                        if (page == 1) {
                            dataSet.clearAllData()
                        }

                        // A null and an empty list are handled the same way. An empty page 3 adds
                        // nothing, while an empty page 1 shows the empty state.
                        val dataNullable = if (data.isNullOrEmpty()) null else data
                        dataNullable?.let {
                            dataSet.addAll(it.let {
                                val children = ArrayList<SelectRideRouteItemVO2.Impl>(it.size)
                                for (data in it) {
                                    children.add(SelectRideRouteItemVO2.Impl(data))
                                }
                                children
                            })
                            dataSet.notifyChanged()
                        } ?: run {
                            if (page == 1) {
                                dataSet.add(getEmptyDataSet())
                                dataSet.notifyChanged()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        showLoadError()
                    }

                    // page is incremented whether or not more pages exist, so after page 1 loads,
                    // the next request asks for page 2. onFailure does not increment it, so a
                    // retry fetches the same page again.
                    override fun haveNextPage(b: Boolean) {
                        if (b) {
                            loadMoreSupport?.endLoadMore()
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                        page++
                    }
                })
    }

    fun showLoadError() {
        // A first-page failure replaces the list with a retry view. A later failure keeps the
        // loaded items and puts the retry into the load-more footer instead.
        if (page == 1) {
            dataSet.clearAllData()
            dataSet.add(getErrorDataSet())
            dataSet.notifyChanged()
        } else {
            if (loadMoreSupport != null) {
                loadMoreSupport!!.showError { getList() }
            }
        }
    }

    /**
     * Restarts from page 1. The old items stay until the response arrives and the page-1 success
     * path clears them.
     */
    fun notifyData() {
        page = 1
        getList()
    }

}
