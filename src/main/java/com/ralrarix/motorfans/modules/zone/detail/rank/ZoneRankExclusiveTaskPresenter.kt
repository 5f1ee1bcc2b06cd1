/*
 * Drives a zone task-ranking screen made of a horizontal strip of task-type tabs and a vertical
 * task list with load-more. getTaskList fetches the task types, passes them to the view and builds
 * the tabs through initTab, which puts a selected synthetic tab first and calls notifyData. Tab
 * clicks also go through notifyData, which resets the shared request to page 1 with the tab's task
 * type, the view's date and the current user id, scrolls the list to the top and calls getList.
 * getList refills the task list with a single empty-state row. getCommentTask and getPhotoTask
 * fetch separate plan beans and hand them straight to the view.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity
import com.ralrarix.motorfans.modules.ride.route.RideRouteDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.GoodsCarTaskPlanBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ReplyTaskPlanBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListRequest
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZoneRankExclusiveTaskPresenter(view: ZoneRankExclusiveTaskContract.View) :
    BasePresenter<ZoneRankExclusiveTaskContract.View>(view) {
    /**
     * Set only by bindRecyclerView; notifyData reads it through a null check, so the scroll to the
     * top is skipped until bindRecyclerView has run.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Backs the tab strip; after initTab, index 0 holds the synthetic tab and the fetched task
     * types follow in server order.
     */
    var largeImageDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * One request object shared by every tab; notifyData overwrites its fields in place, so it
     * always reflects the most recently selected tab.
     */
    var request = ZoneTaskListRequest()
    /**
     * Task types as received, without the synthetic tab that initTab adds.
     */
    var taskList: List<ZoneTaskListBean>? = null

    /**
     * Created in bindRecyclerView and null before it, in which case getList skips setNoMoreStr.
     */
    var loadMoreSupport: LoadMoreSupport? = null

    fun initTabRv(recyclerView: RecyclerView) {
        largeImageDataSet.registerDVRelation(TabAdapterItemVO2.Impl::class.java, TabAdapterItemVHCreator(object : TabAdapterItemItemInteract {
            override fun onClick(vo: TabAdapterItemVO2, position: Int) {
                // Clicking the tab that is already selected does nothing, so it triggers no
                // reload.
                if (!vo.isSelect) {
                    // The counter advances for every entry, not only tabs, so it matches the
                    // adapter position. For example, with three tabs and a click at position 2,
                    // entries 0 and 1 are deselected and entry 2 is selected and passed to
                    // notifyData.
                    val iterator = largeImageDataSet.dataSet.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val any = iterator.next()
                        if (any is TabAdapterItemVO2.Impl) {
                            if (index == position) {
                                any.isSelect = true
                                notifyData(any.bean)
                            } else {
                                any.isSelect = false
                            }
                        }
                        index++
                    }

                    // A single notify after the loop refreshes every tab's selection state at
                    // once.
                    largeImageDataSet.notifyChanged()
                }
            }
        }))

        val adapter = RvAdapter2(largeImageDataSet)
        Pandora.bind2RecyclerViewAdapter(largeImageDataSet.dataSet, adapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // The predicate is true only for the last tab index; with 4 tabs, only position 3 matches.
        recyclerView.addItemDecoration(Divider.generalRvDivider9M15(view.attachedContext, (0)) {
            it == largeImageDataSet.dataSet.dataCount - 1
        })
        recyclerView.adapter = adapter

    }


    var taskDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())


    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        taskDataSet.registerDVRelation(ZoneTaskDetailVO2.Impl::class.java, ZoneTaskDetailVHCreator(object : ZoneTaskDetailItemInteract {
            override fun onItemClick(vo: ZoneTaskDetailVO2) {
                // taskType picks the detail screen: "1" route, "2" clock-in, "3" date ride, and
                // any other value does nothing. A missing businessId is passed as an empty string.
                when (vo.bean.taskType) {
                    "1" -> {
                        RideRouteDetailActivity.newInstance(view.attachedContext, vo.bean.businessId ?: "")
                    }
                    "2" -> {
                        ClockInDetailActivity.newInstance(view.attachedContext, vo.bean.businessId ?: "")
                    }

                    "3" -> {
                        DateRideDetailsActivity.newInstance(view.attachedContext, vo.bean.businessId ?: "")
                    }

                }
            }
        }))

        // The empty-state row is registered at full width and 300dp tall.
        taskDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        val adapter = RvAdapter2(taskDataSet)
        Pandora.bind2RecyclerViewAdapter(taskDataSet.dataSet, adapter)
        // True only for the last row; with 5 rows, count - 2 is 3, so only position 4 matches.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, (1)) {
            it > taskDataSet.count - 2
        })

        // The adapter is wrapped in HeaderFooterAdapter, and the RecyclerView receives this
        // wrapper rather than the raw adapter; reaching the end calls getList.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener {
            getList()
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter


    }


    fun getTaskList() {
        val o = ZoneApi.Factory.getApi().zoneTaskList.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneTaskListBean>>() {

                override fun onSuccess(dataResponse: List<ZoneTaskListBean>?) {
                    super.onSuccess(dataResponse)
                    // An empty list is treated like null, so neither the view nor the tabs are
                    // updated.
                    val list = if (dataResponse.isNullOrEmpty()) null else dataResponse
                    list?.run {
                        view.getTaskList(this)
                        initTab(this)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        // The subscription is handed to addDisposable to tie it to the presenter.
        o?.let {
            addDisposable(it)
        }
    }

    fun getCommentTask() {
        val o = ZoneApi.Factory.getApi().replyTaskPlan.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ReplyTaskPlanBean>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(dataResponse: ReplyTaskPlanBean?) {
                    super.onSuccess(dataResponse)
                    // A null response is ignored and the view is not called.
                    dataResponse?.run {
                        view.getReplyTaskPlan(this)
                    }
                }
            })
        o?.let {
            addDisposable(it)
        }
    }

    fun getPhotoTask(hoopId: String) {
        val taskMap = mutableMapOf<String, String>()
        // hoopId is the only entry in the map sent with the request.
        taskMap["hoopId"] = hoopId
        val o = ZoneApi.Factory.getApi().getGoodsCarTaskPlan(taskMap).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<GoodsCarTaskPlanBean>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(dataResponse: GoodsCarTaskPlanBean?) {
                    super.onSuccess(dataResponse)
                    dataResponse?.run {
                        view.getGoodsCarTaskPlanBean(this)
                    }
                }
            })
        o?.let {
            addDisposable(it)
        }
    }

    fun initTab(list: List<ZoneTaskListBean>) {
        taskList = list
        // Tabs are appended after any entries already present, and each starts unselected.
        list.forEach {
            largeImageDataSet.add(TabAdapterItemVO2.Impl(it, false))
        }
        // The synthetic tab is inserted at index 0 and selected, and its list is loaded at once.
        // If its taskType is unset, notifyData sends an empty string.
        val zoneTaskListBean = ZoneTaskListBean()
        zoneTaskListBean.taskSimpleName = "全部"
        largeImageDataSet.add(0, TabAdapterItemVO2.Impl(zoneTaskListBean, true))
        notifyData(zoneTaskListBean)
        largeImageDataSet.notifyChanged()

    }

    fun notifyData(bean: ZoneTaskListBean) {
        request.apply {
            // Each tab change restarts at page 1, with the date taken from the view and the uid
            // converted to a string.
            page = 1
            taskType = bean.taskType ?: ""
            businessDate = view.getDateStr()
            uid = IUserInfoHolder.userInfo.uid.toString()
        }
        getList()
        // Scrolls so the list for the new tab starts at the top.
        recyclerView?.scrollToPosition(0)
    }


    fun getList() {
        // Everything is cleared first, so the list always ends up with exactly one row, the empty
        // state.
        taskDataSet.clearAllData()
        taskDataSet.add(getEmptyDataSet())
        taskDataSet.notifyChanged()
        // The no-more footer text is set with a black colour.
        loadMoreSupport?.setNoMoreStr("没有更多了",false, Color.parseColor("#000000"))

    }


    fun getEmptyDataSet(): StateViewVO2.Impl {
        // State 2 uses full width and 300dp height; the decorator replaces the text and top
        // drawable of text_empty, and the null checks skip both if that view is absent.
        return StateViewVO2.Impl(2, ViewGroup.LayoutParams.MATCH_PARENT, getDp(300), object:StateViewVO2.StyleDecorator(){
            override fun decor(emptyView: View?, state: Int) {
                val view = emptyView?.findViewById<TextView>(R.id.text_empty);
                view?.apply {
                    text = "暂无数据";
                    setCompoundDrawablesWithIntrinsicBounds(0,com.zennerel.emotofine.R.drawable.qsy_no_drafts,0,0)
                }
            }
        });
    }

}
