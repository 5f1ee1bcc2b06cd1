/*
 * Presenter for a paged list of clock-in points that can be filtered, searched and favourited.
 * bindRecyclerView wires a single data set, holding item rows and full-page state rows, to the
 * RecyclerView and a load-more footer. notifyData and searchData rewrite the shared request and
 * reset it to page 1, and loadList then fetches pages. When the request sorts by nearest distance,
 * ensureLocationThen first needs location permission and a fix, or it shows a permission row
 * instead. Collect toggles go through clockInCollectDetail, and the result is broadcast on
 * EventBus so notifyCollect can sync matching rows.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.CollectClockInPostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListRequest
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import youth.lee.ssp.SSPCore

class ClockInListPresenter(view: ClockInListContract.View) : BasePresenter<ClockInListContract.View>(view) {

    /**
     * One list backs the adapter for both ClockInItemVO2.Impl rows and StateViewVO2.Impl rows
     * (empty, error and permission), so each full-page state first clears the list and then adds
     * one state row.
     */
    private val clockInDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Shared by every load: page moves forward after each response, and filters, search key and
     * coordinates are written by notifyData, searchData and the location callback.
     */
    private var request: ClockInListRequest? = ClockInListRequest()

    /**
     * Stays null until bindRecyclerView runs, so the safe calls before that do nothing to the
     * footer.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var recyclerView: RecyclerView? = null

    var locationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())

    /**
     * Must run before any load: it creates loadMoreSupport and the adapter chain that the data set
     * notifies.
     */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // 注册数据绑定
        this.clockInDataSet.registerDVRelation(ClockInItemVO2.Impl::class.java, ClockInItemVHCreator(object : ClockInItemItemInteract {
            // Reports the current state before the toggle, then sends collectStatus() as the
            // favourite operation code. On success it updates this bean and posts the returned
            // status for other screens.
            override fun onCollectClick(vo: ClockInItemVO2, position: Int) {

                MotorLogManager.track("A_YJ0815004389", Pair("reality_id", vo.bean.id.orEmpty()),
                        Pair("operate_type", if (vo.bean.isCollect()) "取消收藏" else "收藏"))

                // The clicked item itself is updated, whatever position it holds now.
                clockInCollectDetail(aPoint = "A_YJ0815004389", vo.bean.collectStatus(), vo.bean.id.orEmpty(), view.attachedContext) { resultStatus ->
                    vo.bean.setCollect()
                    clockInDataSet.notifyChanged()

                    EventBus.getDefault().post(CollectClockInPostEvent(vo.bean.id.orEmpty(), resultStatus))
                }
            }

            override fun onItemClick(vo: ClockInItemVO2) {

                MotorLogManager.track("A_YJ0815004388", Pair("reality_id", vo.bean.id.orEmpty()))
                ClockInDetailActivity.newInstance(view.attachedContext, vo.bean.id.orEmpty())
            }
        }))
        // State rows need their own view-holder mapping, or the empty, error and permission rows
        // added later would have no binding.
        clockInDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val adapter = RvAdapter2(clockInDataSet)
        Pandora.bind2RecyclerViewAdapter(clockInDataSet.dataSet, adapter)

        // isNearEnd is the per-position check handed to the divider, so the decision follows the
        // live item count.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) { position: Int -> isNearEnd(position) })

        // LoadMoreSupport wraps the adapter in a HeaderFooterAdapter, and that wrapper, not
        // RvAdapter2, becomes the RecyclerView adapter below.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener(LoadMoreSupport.OnLoadMoreListener { loadNextPage() })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    /**
     * i is both the operation sent to addFavorite and the status passed back to function as a
     * string; for example, i = 1 yields "1". A user who is not logged in is sent to login, and no
     * request is made.
     */
    fun clockInCollectDetail(aPoint: String,
                             i: Int,
                             id: String,
                             context: Context,
                             function: ((resultStatus: String) -> Unit)? = null) {
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.trackLoginTrigger(aPoint)
            Utility.startLogin(context)
            return
        }
        ApiManager.getApi().addFavorite(i, userInfo.uid, "punch_point", id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        // The success event code depends only on whether i is 1.
                        val code = if (i == 1) "S_00000000000244" else "S_00000000000245"

                        // Baggage starts with the point id, and any SSP snapshot pairs are
                        // appended when catchNowData returns non-null.
                        val intraBaggage: MutableList<Pair<String, String?>> = mutableListOf(Pair.create("reality_id", id))

                        val sspIntraBaggage = SSPCore.getInstance().catchNowData(null, null);

                        if (sspIntraBaggage != null) {
                            intraBaggage.addAll(sspIntraBaggage)
                        }

                        MotorLogManager.track(code, intraBaggage)

                        function?.invoke(i.toString())
                    }

                    // On failure only a toast is shown; function is not called, so the caller's
                    // item keeps its old state.
                    override fun onFailure(exception: RetrofitException?) {
                        CenterToast.showToast("操作失败！")
                    }
                })?.apply { disposableHelper.addDisposable(this) }
    }

    /**
     * Runs b right away unless the request sorts by nearest distance. In that case b runs only
     * after a location fix has written selfLon and selfLat; without permission or a fix, the
     * permission row replaces the list and b is never run.
     */
    private fun ensureLocationThen(b: () -> Unit) {
        //需要判定数据集设置了最近距离
        if (null == request || !request!!.isNearestDistance()) {
            b.invoke()
        } else if (!LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
            // The permission row takes the whole list, the footer stops loading, and the loading
            // view started by loadList is dismissed because no request follows.
            clockInDataSet.clearAllData()
            clockInDataSet.add(posDataSet)
            clockInDataSet.notifyChanged()
            loadMoreSupport?.endLoadMore()
            loadMoreSupport?.setNoMore(false)
            view.dismissStateView()
        } else {
            locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                override fun onFailed(result: Int) {
                    clockInDataSet.clearAllData()
                    clockInDataSet.add(posDataSet)
                    clockInDataSet.notifyChanged()
                    loadMoreSupport?.endLoadMore()
                    loadMoreSupport?.setNoMore(false)
                    view.dismissStateView()
                }

                override fun onSuccess(latestCache: LocationCache) {
                    request?.selfLon = latestCache.longitude.toString()
                    request?.selfLat = latestCache.latitude.toString()
                    // Coordinates have changed, so paging state is reset before the first request.
                    // Closing the auto check stops this callback from firing again on later fixes.
                    loadMoreSupport?.reset();
                    locationChecker.closeAutoCheckAndRemoveCallback()
                    b()
                }
            })
        }
    }

    /**
     * True only for the last position; for example, with count 10 only position 9 gives 9 > 8.
     */
    private fun isNearEnd(position: Int): Boolean = position > clockInDataSet.count - 2

    private fun loadNextPage() {
        loadList()
    }

    /**
     * The getter builds a new state row on each access. Type 2 is styled by the decorator with the
     * no-points text and icon.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(
                2,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getDp(500),
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(v: View?, viewType: Int) {
                        v?.let {
                            it.findViewById<TextView>(R.id.text_empty)?.apply {
                                text = "暂时没有打卡点"
                                setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
                            }
                        }
                    }
                }
        )

    /**
     * Type 1 row whose retry button reloads the current page through onRetryClick.
     */
    private val errorDataSet: StateViewVO2.Impl
        get() {
            val ssd = StateViewVO2.Impl(
                    1,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getDp(500)
            )
            ssd.setOnRetryClickListener { v: View -> onRetryClick(v) }
            return ssd
        }

    /**
     * Each access builds a new row whose decorator adds a LocationPermissionErrorView into the row
     * layout. It also binds a checker callback: once location succeeds, the list is cleared and
     * the view is asked to reload through its notifyData.
     */
    val posDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(
                2,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getDp(500),
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(v: View?, viewType: Int) {

                        v?.let {
                            val layout = v.findViewById<RelativeLayout>(R.id.layout)

                            layout?.let {

                                val locationErrorView = LocationPermissionErrorView(view.attachedContext).apply {

                                    findViewById<AppCompatTextView>(R.id.tv_title).text = "为了展示距离终点最近"

                                    bindClickListener {
                                        // Tapping the permission view hands off to the checker's
                                        // error jump, which leads toward enabling location.
                                        locationChecker.errorJump("")
                                    }
                                }

                                locationChecker.bindCheckerCallBack(object : LocationChecker.CheckerCallback {
                                    override fun onSuccess(latestCache: LocationCache) {
                                        clockInDataSet.clearAllData()
                                        view.notifyData()
                                        locationChecker.closeAutoCheckAndRemoveCallback()
                                    }

                                    override fun onFailed(result: Int) {

                                    }
                                })

                                it.addView(locationErrorView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(500)))

                            }
                        }
                    }
                }
        )

    /**
     * listener receives true after a response is handled and false on failure. Only page-1 loads
     * show the full loading view; later pages depend on the footer.
     */
    private fun loadList(listener: ((Boolean) -> Unit)? = null) {

        if (request != null && request!!.page == 1) {
            view.showLoadingView()
        }

        ensureLocationThen {
            Api.ApiManager.getApi().getClockInList(request?.getHashMap())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : PaginationRetrofitSubscriber5<List<ClockInListBean>>() {
                        override fun onSuccess(list: List<ClockInListBean>?) {
                            super.onSuccess(list)
                            // Old rows are cleared once page 1 succeeds; a failed page 1 replaces
                            // them with the error view.
                            if (null != request && request!!.page == 1) {
                                view.dismissStateView()
                                clockInDataSet.clearAllData()
                            }

                            // Rows from a non-empty page are appended. An empty or null page adds
                            // the empty row only on page 1, so an empty later page leaves the list
                            // unchanged.
                            list?.takeIf {
                                it.isNotEmpty()
                            }?.let { nonEmptyList ->
                                clockInDataSet.addAll((nonEmptyList.map { ClockInItemVO2.Impl(it) }))
                                clockInDataSet.notifyChanged()
                            } ?: kotlin.run {
                                if (null != request && request!!.page == 1) {
                                    clockInDataSet.add(emptyDataSet)
                                    clockInDataSet.notifyChanged()
                                }
                            }

                            listener?.invoke(true)
                        }

                        override fun onFailure(exception: RetrofitException?) {
                            showErrorState()
                            view.dismissStateView()
                            listener?.invoke(false)
                        }

                        // Page is advanced here on each call, whether or not more pages exist; for
                        // example, page 1 becomes 2, and the next loadList then requests page 2.
                        override fun haveNextPage(haveNextPage: Boolean) {
                            if (haveNextPage) {
                                loadMoreSupport?.endLoadMore(false)
                            } else {
                                loadMoreSupport?.setNoMore()
                            }

                            request?.let {
                                request!!.page = it.page + 1
                            }
                        }
                    })?.apply { addDisposable(this) }
        }

    }

    /**
     * A page-1 failure replaces the list with the retryable error row. A later page keeps its rows
     * and shows the error in the footer, and its retry loads that same page again.
     */
    private fun showErrorState() {
        if (null != request && request!!.page == 1) {
            clockInDataSet.clearAllData()
            clockInDataSet.add(errorDataSet)
            clockInDataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError { reloadErrorDataSet() }
        }
    }

    private fun onRetryClick(v: View) {
        loadList()
    }

    private fun reloadErrorDataSet() {
        loadList()
    }

    /**
     * Every row whose bean id matches is updated, so duplicate ids all change, and one
     * notifyChanged covers them all. setCollectCnt runs after collectFlag is set.
     */
    fun notifyCollect(collectState: String, id: String) {
        clockInDataSet.dataSet.forEach {
            if ((it is ClockInItemVO2.Impl)) {
                if (it.bean.id == id) {
                    it.bean.collectFlag = collectState
                    it.bean.setCollectCnt()
                }
            }
        }

        clockInDataSet.notifyChanged()
    }

    /**
     * dataList must hold at least three entries: index 0 is the order, 1 the project ids and 2 the
     * city. Coordinates come from the cached location only when permission is granted; otherwise
     * they are set to empty strings.
     */
    fun notifyData(dataList: MutableList<DataFilterView.DataFilter>) {
        if (null != request) {
            request!!.page = 1
            //设置筛选数据
            request!!.orderby = dataList[0].nameValue
            request!!.experienceProjectIds = dataList[1].nameValue
            request!!.cityName = dataList[2].nameValue
            if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
                request!!.selfLon = LocationManager.getInstance().locationCache.longitude.toString()
                request!!.selfLat = LocationManager.getInstance().locationCache.latitude.toString()
            } else {
                request!!.selfLon = ""
                request!!.selfLat = ""
            }
        }
        // Footer state is reset before the page-1 load so an earlier "no more" does not block
        // paging under the new filters.
        loadMoreSupport?.reset();
        loadList()
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Keeps the current filters, sets the name key and restarts at page 1. Unlike notifyData it
     * does not reset loadMoreSupport, and listener reports whether the load succeeded.
     */
    fun searchData(key: String, listener: (Boolean) -> Unit) {
        if (null != request) {
            request!!.page = 1
            if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
                request!!.selfLon = LocationManager.getInstance().locationCache.longitude.toString()
                request!!.selfLat = LocationManager.getInstance().locationCache.latitude.toString()
            } else {
                request!!.selfLon = ""
                request!!.selfLat = ""
            }
            request!!.punchPointName = key
        }
        loadList(listener)
        recyclerView?.scrollToPosition(0)
    }
}
