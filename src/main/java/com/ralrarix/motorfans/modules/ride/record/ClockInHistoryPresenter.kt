/*
 * Shows the user's clock-in records as a paged list. bindRecyclerView must run first: it registers
 * the item and state-view types, adds the divider and the load-more footer, and installs the
 * adapter. After that, loadList fills the shared dataSet one page at a time. page and time carry
 * state across calls: page sets which page is requested and whether the results replace the list,
 * and time marks where a new time group begins. notifyData resets both and reloads from the top,
 * and getClockInCnt fetches the count summary for the view on its own.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity
import com.ralrarix.motorfans.modules.ride.clockin.ClockInListActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInCntBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.rank.Api
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ClockInHistoryPresenter constructor(view: ClockInHistoryContract.View) :
        BasePresenter<ClockInHistoryContract.View>(view) {
    /**
     * This backing list is shared by the adapter, the divider predicate and every load callback.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    var recyclerView: RecyclerView? = null
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Next page to request, starting at 1; haveNextPage advances it and notifyData resets it.
     */
    var page = 1
    /**
     * Time string of the last added item, compared with each new item to choose its group flag; it
     * is kept across pages, so a group that continues onto the next page is not flagged again.
     */
    var time: String = ""

    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        with(dataSet) {
            registerDVRelation(
                    ClockInHistoryItemVO2.Impl::class.java,
                    ClockInHistoryItemVHCreator(object :
                            ClockInHistoryItemItemInteract {
                        override fun onItemClick(vo: ClockInHistoryItemVO2) {
                            // An item with a null id still opens the detail screen, with an empty
                            // id.
                            ClockInDetailActivity.newInstance(view.attachedContext, vo.bean.id ?: "")
                            MotorLogManager.track("A_50119004403")
                        }
                    })
            )
            registerDVRelation(
                    StateViewVO2.Impl::class.java,
                    StateViewVH2.Creator2(-1, Utility.dip2px(300f))
            )
        }
        val rvAdapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)

        // no divider for the last items
        recyclerView.addItemDecoration(
                Divider.generalRvDividerM14(view.attachedContext, 1) {
                    // With 5 items, count - 2 is 3, so the lambda is true only for position 4, the
                    // last one.
                    it > dataSet.count - 2
                }
        )

        // Load-more wraps rvAdapter in a HeaderFooterAdapter to host its footer, so the
        // RecyclerView is given that wrapped adapter rather than rvAdapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(
                HeaderFooterAdapter(rvAdapter))
        loadMoreSupport?.setOnLoadMoreListener(object : LoadMoreSupport.OnLoadMoreListener {
            override fun onLoadMore() {
                // Reaching the end requests whatever page currently holds.
                loadList(null)
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    fun getClockInCnt() {
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        Api.ApiManager.getApi()
                .getClockInCnt(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith<CommonRetrofitSubscriber<ClockInCntBean>>(object : CommonRetrofitSubscriber<ClockInCntBean>() {
                    override fun onSuccess(bean: ClockInCntBean?) {
                        super.onSuccess(bean)
                        // A null result leaves the view unchanged.
                        if (bean != null) {
                            view.getCntDetail(bean)
                        }
                    }
                })?.let { addDisposable(it) }
    }

    fun notifyData() {
        // Clearing time makes the first reloaded item start a new group, and reset clears any
        // no-more state from the previous pass; the old rows stay until page 1 answers.
        time = ""
        page = 1
        loadMoreSupport?.reset()
        loadList(null)
        recyclerView?.scrollToPosition(0)
    }

    fun getEmptyDataSet(): StateViewVO2.Impl {
        // Empty placeholder (state 2), 500 dp tall; decor fills in its text and icon and turns the
        // extra text into a button that opens ClockInListActivity.
        return StateViewVO2.Impl(2, -1, 500.dp,
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(itemView: View?, state: Int) {
                        itemView?.findViewById<TextView>(R.id.text_empty)?.apply {
                            text = "暂时没有打卡点"
                            setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0,
                                    0)
                        }
                        itemView?.findViewById<TextView>(com.zennerel.emotofine.R.id.textExtend)?.apply {
                            visible()
                            text = "前往打卡"
                            textSize = 15f
                            setPadding(30.dp, 10.dp, 30.dp, 10.dp)
                            setTextColor(Color.parseColor("#FF3C08"))
                            setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_45)
                            setOnClickListener {
                                ClockInListActivity.newInstance(view.attachedContext)
                            }
                        }
                    }
                })
    }

    fun getErrorDataSet(): StateViewVO2.Impl {
        // Error placeholder (state 1), whose retry reloads the current page.
        return StateViewVO2.Impl(1, -1, 500.dp).apply {
            this.setOnRetryClickListener { loadList(null) }
        }
    }

    /**
     * When b is given, it receives true after a successful load and false after a failure; every
     * caller in this class passes null.
     */
    fun loadList(b: ((Boolean) -> Unit)?) {
        // Only the first page shows the full loading view; later pages rely on the load-more
        // footer.
        if (page == 1) view.showLoadingView()
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["page"] = page.toString()
        Api.ApiManager.getApi()
                .myPunchPointList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<ClockInListBean>>() {
                    override fun onSuccess(t: List<ClockInListBean>?) {
                        super.onSuccess(t)

                        // The old list is cleared only once page 1 succeeds or fails, so it stays
                        // visible while loading.
                        if (page == 1) {
                            view.dismissStateView()
                            dataSet.clearAllData()
                        }

                        // Each item is flagged when its time string differs from the previous
                        // item's; times A, A, B give true, false, true.
                        t?.takeIf { it.isNotEmpty() }?.also {
                            it.forEach {
                                dataSet.dataSet.add(ClockInHistoryItemVO2.Impl(
                                        it,
                                        time != it.getTimeStr())
                                )
                                time = it.getTimeStr()
                            }
                            dataSet.notifyChanged()
                        } ?: kotlin.run {
                            if (page == 1) {
                                dataSet.add(
                                        getEmptyDataSet()
                                )
                                dataSet.notifyChanged()
                            }
                        }

                        b?.invoke(true)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // handleLoadError reads page to choose between the full error view and the
                        // footer error.
                        handleLoadError()
                        view.dismissStateView()
                        b?.invoke(false)
                    }

                    override fun haveNextPage(nextPage: Boolean) {
                        // endLoadMore(false) leaves the footer ready for another request and
                        // setNoMore marks the end; page advances in both cases.
                        if (nextPage) loadMoreSupport?.endLoadMore(
                                false) else loadMoreSupport?.setNoMore()
                        page++
                    }
                }).also {
                    addDisposable(it)
                }
    }

    fun handleLoadError() {
        // A failed first page replaces the list with the error placeholder; a failed later page
        // keeps the loaded rows and offers a retry in the footer.
        if (page == 1) {
            dataSet.clearAllData()
            dataSet.add(getErrorDataSet())
            dataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError { loadList(null) }
        }
    }
}
