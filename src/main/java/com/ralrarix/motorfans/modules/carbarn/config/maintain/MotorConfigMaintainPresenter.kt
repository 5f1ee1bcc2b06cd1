/*
 * Drives a maintenance-schedule screen. It loads a car list for goodsId, picks a car, fetches that
 * car's maintenance table and renders it in one vertical list plus a fixed horizontal header row.
 * The flow is fetchCarList, then prependOnSaleGroup, then bindCarList, then fetchMaintainDetail,
 * then bindMaintainDetail; year or style clicks re-enter at fetchMaintainDetail. Every horizontal
 * rv in the table and the fixed header shares one scroll listener. The rv the user drags leads,
 * and the others replay its dx and block touches. At idle the first visible position and offset
 * are saved so that rows bound later can be aligned. bindContentRv and bindHeaderFixedRV must run
 * before data arrives, because they register the view-holder creators and attach the adapters.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.CarMaintenanceVOSEntity
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MaintenanceContentVO
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MotorMaintenanceEntity
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearItemVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentRemarkItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentRemarkVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentRemarkVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentTitleItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentTitleVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentTitleVO2
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportVO2
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * goodsId is used only as the argument of the car-list request in fetchCarList.
 */
class MotorConfigMaintainPresenter(view: MotorConfigMaintainContract.View, private val goodsId: String)
    : BasePresenter<MotorConfigMaintainContract.View>(view), MotorConfigMaintainContract.Presenter {

    companion object {
        /**
         * Header 是否参与分割线绘制的判定。
         * 注意：当前实现固定返回 false，即 Header 区域不绘制任何分割线。
         */
        private fun shouldDrawDivider(i: Int): Boolean = false
    }

    /**
     * Holds the mixed rows of the vertical list. The year and style containers persist across
     * detail reloads, while bindMaintainDetail replaces the header, item, remark and report rows
     * each time.
     */
    val contentDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Holds one title cell per maintenance interval, taken from the first maintenance entry, for
     * the fixed header rv.
     */
    private val headerDataSet: PandoraRealRvDataSet<MaintainContentTitleVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    /** 关联左右滑动的 rv 列表 */
    private val horizontalRvs: MutableList<RecyclerView> = mutableListOf()

    /** 左右滑动同步是移动用到的参数 */
    private var firstVisiblePosition = 0
    /**
     * This is the left edge, in pixels, of the first completely visible item in the rv that last
     * finished scrolling. For example, position 2 at left 30 is later restored with
     * scrollToPositionWithOffset(2, 30).
     */
    private var firstVisibleOffset = 0

    /** 当前左右滑动的 recyclerView */
    private var scrollingRv: RecyclerView? = null

    /** 车款列表 rv，用于切换年款后重置位置 */
    private var carStyleRv: RecyclerView? = null

    /** 当前选中的车款 */
    private var selectedCar: MotorStyleModelEntity? = null

    /**
     * A single shared instance, because removeOnScrollListener only matches this exact object when
     * listeners are detached and re-attached.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Set on the first non-idle state of a gesture, so a later DRAGGING to SETTLING change
        // does not repeat the setup for the other rvs.
        var scrolling = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // When the leading rv stops, the other rvs get the listener back and stop swallowing
            // touches, so any of them can lead the next gesture.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                horizontalRvs.run {
                    forEach { rv ->
                        if (rv != recyclerView) {
                            // 让其他的继续监听
                            rv.attachScrollListener()
                            // 为原来正在滑动的移除事件拦截
                            rv.removeOnItemTouchListener(itemTouchListener)
                        }
                    }
                }
                // 更新位置参数
                (recyclerView.layoutManager as LinearLayoutManager?)?.let { lm ->
                    firstVisiblePosition = lm.findFirstCompletelyVisibleItemPosition()
                    // The position can be NO_POSITION when no item is completely visible;
                    // findViewByPosition then yields null and the previous offset is kept.
                    lm.findViewByPosition(firstVisiblePosition)?.let {
                        firstVisibleOffset = it.left
                    }
                }
                // Clearing both values lets the next non-idle state from any rv start a new
                // gesture.
                scrolling = false
                scrollingRv = null
            } else {
                /*防止二次触发*/
                if (scrolling) return
                // The rv that moves first becomes the leader for the whole gesture.
                scrollingRv = recyclerView
                // 为其他的 rv 添加事件拦截
                horizontalRvs.run {
                    forEach { rv ->
                        if (rv != recyclerView) {
                            // 移除其他 rv 的 scroll 监听
                            rv.removeOnScrollListener(this@MotorConfigMaintainPresenter.scrollListener)
                            // The interceptor makes the other rvs consume every touch, so the user
                            // cannot start a second, competing scroll in another row.
                            rv.addOnItemTouchListener(itemTouchListener)
                        }
                    }
                }
                scrolling = true
            }
        }

        // For a user drag, the non-idle branch has already removed this listener from the other
        // rvs, so their scrollBy calls do not come back here and echo the movement.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            L.d("test", "dx = $dx /dy= $dy")
            for (rv in horizontalRvs) {
                if (rv != recyclerView) {
                    rv.scrollBy(dx, dy)
                }
            }
        }
    }

    /**
     * 事件处理拦截器，用于阻断其他正在显示的 recyclerView 的触摸事件，达到以某个 recyclerView 的滑动为准的处理
     */
    private val itemTouchListener: RecyclerView.SimpleOnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true sends all further events of the gesture to this listener's empty
        // onTouchEvent, so the rv neither scrolls nor passes taps to its children.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    /**
     * 保养数据默认构造表，当接口给予的数据为空时，使用该表，以方便前端进行一个空数据的展示
     */
    private val defaultContentList: ArrayList<MaintenanceContentVO> = arrayListOf(
            MaintenanceContentVO("0", "3000", "6"),
            MaintenanceContentVO("0", "6000", "12"),
            MaintenanceContentVO("0", "9000", "18"),
            MaintenanceContentVO("0", "12000", "24"),
            MaintenanceContentVO("0", "15000", "30"),
            MaintenanceContentVO("0", "18000", "36")
    )

    /**
     * Maps each row VO type to its view-holder creator and the callbacks it needs, then attaches a
     * vertical LinearLayoutManager and an adapter bound to contentDataSet.
     */
    override fun bindContentRv(recyclerView: RecyclerView) {
        contentDataSet.registerDVRelation(MaintainCarYearContainerVO2.Impl::class.java,
                MaintainCarYearContainerVHCreator(object : MaintainCarYearContainerItemInteract {
                    override fun onCarYearClick(vo: MaintainCarYearItemVO2) {
                        contentDataSet.run {
                            // Inside a transaction, the style container row gets the chosen year's
                            // cars with index 0 selected. first() requires that year to have at
                            // least one car.
                            this.startTransaction()
                            var index = 0
                            this.dataSet.forEachIndexed { i, data ->
                                if (data is MaintainCarStyleContainerVO2.Impl) {
                                    data.carList = vo.carYearListEntity.carInfoList
                                    data.selectIndex = 0
                                    selectedCar = vo.carYearListEntity.carInfoList.first()
                                    index = i
                                }
                            }
                            /*这里只修改数据，不发送通知，之后单独通知车款列表项更新*/
                            this.endTransactionSilently()
                            // index stays 0 if no style container exists, so row 0 is then
                            // refreshed instead.
                            notifyItemChanged(index)
                            // 选中车年款，进行列表滚动
                            val lm = recyclerView.layoutManager
                            if (lm is LinearLayoutManager) {
                                // Scrolls the vertical list back to the top so that the year and
                                // style selectors stay in view after the switch.
                                lm.scrollToPosition(0)
                            }
                            selectedCar?.run {
                                // The loading dialog is dismissed in both callbacks of
                                // fetchMaintainDetail.
                                view.showLoadingDialog()
                                fetchMaintainDetail(this.carId.toString())
                            }

                            // 车款列表回到起始位置
                            carStyleRv?.run {
                                val lm = this.layoutManager
                                if (lm is LinearLayoutManager) {
                                    lm.scrollToPosition(0)
                                }
                            }
                            return@run
                        }
                    }
                }))

        contentDataSet.registerDVRelation(MaintainCarStyleContainerVO2.Impl::class.java,
                MaintainCarStyleContainerVHCreator(object : MaintainCarStyleContainerItemInteract {
                    override fun onCarSelectClick(vo: MaintainCarStyleVO2) {
                        // selectedCar is the car that feedReport sends, so it is updated before
                        // the request.
                        selectedCar = vo.entity
                        view.showLoadingDialog()
                        fetchMaintainDetail(vo.entity.carId.toString())
                    }

                    override fun obtainCarStyleRv(rv: RecyclerView?) {
                        // The presenter keeps the style rv so that a later year switch can scroll
                        // it back to its first car.
                        this@MotorConfigMaintainPresenter.carStyleRv = rv
                        return
                    }
                }))

        contentDataSet.registerDVRelation(MaintainContentHeaderVO2.Impl::class.java,
                MaintainContentHeaderVHCreator(object : MaintainContentHeaderItemInteract {
                    override fun obtainRecyclerView(rv: RecyclerView?) {
                        // Each bound header row adds its inner rv to the synchronized group.
                        rv?.apply { registerHorizontalRecyclerView(this) }
                        return
                    }

                    // Aligns a freshly bound row to the stored position so that it matches rows
                    // already on screen.
                    override fun setRecyclerViewScroll(rv: RecyclerView?) {
                        rv?.apply { operateRecyclerViewScroll(rv) }
                        return
                    }

                    override fun clickHintDisplay() {
                        view.displayHintDialog()
                    }

                }))

        contentDataSet.registerDVRelation(MaintainContentItemVO2.Impl::class.java,
                MaintainContentItemVHCreator(object : MaintainContentItemItemInteract {
                    override fun obtainRecyclerView(rv: RecyclerView?) {
                        rv?.apply { registerHorizontalRecyclerView(this) }
                    }

                    override fun setRecyclerViewScroll(rv: RecyclerView?) {
                        rv?.apply { operateRecyclerViewScroll(rv) }
                    }

                    override fun onSubTitleEssayClick(essayId: String) {
                        // essayId has to be a numeric string, because toInt() throws otherwise.
                        DetailActivity2.newInstance(view.attachedContext, essayId.toInt(), null)
                    }

                }))
        contentDataSet.registerDVRelation(MaintainContentRemarkVO2.Impl::class.java,
                MaintainContentRemarkVHCreator(object : MaintainContentRemarkItemInteract {}))

        contentDataSet.registerDVRelation(MaintainReportVO2.Impl::class.java,
                MaintainReportVHCreator(object : MaintainReportItemInteract {
                    override fun onReportClick() {
                        feedReport()
                    }
                }))

        val adapter = RvAdapter2(contentDataSet)
        // Binding the data set to the adapter is what lets the notify calls on contentDataSet
        // refresh the rv.
        Pandora.bind2RecyclerViewAdapter(contentDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
        recyclerView.adapter = adapter
    }

    /**
     * Sets up the fixed header as a horizontal list of title cells and joins it to the
     * synchronized rv group, so it moves with the table rows.
     */
    override fun bindHeaderFixedRV(recyclerView: RecyclerView) {
        headerDataSet.registerDVRelation(MaintainContentTitleVO2.Impl::class.java,
                MaintainContentTitleVHCreator(object : MaintainContentTitleItemInteract {}))
        val adapter = RvAdapter2(headerDataSet)
        Pandora.bind2RecyclerViewAdapter(headerDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Every position is passed through shouldDrawDivider.
        recyclerView.addItemDecoration(Divider.generalRvDivider(recyclerView.context, LinearLayoutManager.HORIZONTAL) {
            shouldDrawDivider(it)
        })
        registerHorizontalRecyclerView(recyclerView)
    }

    /**
     * 根据 [MotorMaintenanceEntity.carMaintenanceVOS] 是否为空，进行数据源的添加操作，且需要进行
     * [MaintainContentHeaderVO2], [MaintainContentItemVO2],
     * [MaintainContentRemarkVO2], [MaintainReportVO2] 其中任一个的前缀清除，以避免数据重复增长问题
     */
    fun bindMaintainDetail(entity: MotorMaintenanceEntity) {
        // Removes all detail rows inside one transaction and leaves the year and style containers,
        // so repeated loads do not stack tables.
        contentDataSet.startTransaction()
        val iterator: MutableIterator<DataSet.Data> = contentDataSet.dataSet.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if ((next is MaintainContentHeaderVO2.Impl)
                    || (next is MaintainContentItemVO2.Impl)
                    || (next is MaintainContentRemarkVO2.Impl)
                    || (next is MaintainReportVO2.Impl)
            ) {
                iterator.remove()
            }
        }

        // With no maintenance entries, only the removal is published, and headerDataSet keeps the
        // titles from the previous car.
        if (entity.carMaintenanceVOS.isNullOrEmpty()) {
            contentDataSet.endTransaction()
            contentDataSet.notifyChanged()
            return
        }

        entity.carMaintenanceVOS?.run {
            var hasMissingData = false//是否存在缺失数据
            for (carMaintenanceVOSEntity: CarMaintenanceVOSEntity in this) {
                // Entries without content get defaultContentList, so all such entries share the
                // same list instance.
                if (carMaintenanceVOSEntity.contentVOList.isNullOrEmpty()) {/* 当maintenance没有数据时，使用默认的表格 */
                    carMaintenanceVOSEntity.contentVOList = defaultContentList
                    hasMissingData = true
                }
            }
            if (hasMissingData) {
                // The report row is added before the header, so it sits above the table within the
                // detail section.
                contentDataSet.add(MaintainReportVO2.Impl())
            }
            // The view is told whether a fixed report entry should show, using the same
            // missing-data flag as the rows.
            view.visibleFixedReport(hasMissingData)

            // The table columns come only from the first entry's content list, and every item row
            // is drawn against them.
            contentDataSet.add(MaintainContentHeaderVO2.Impl(this.first().contentVOList, hasMissingData))
            this.forEach {
                contentDataSet.add(MaintainContentItemVO2.Impl(it, hasMissingData))
            }

            // The fixed header is rebuilt from scratch inside its own transaction and then
            // notified once.
            headerDataSet.startTransaction()
            headerDataSet.clearAllData()
            this.first().contentVOList?.forEach {
                headerDataSet.add(MaintainContentTitleVO2.Impl(it, hasMissingData))
            }

            headerDataSet.endTransaction()
            headerDataSet.notifyChanged()

            // Realigns the fixed header to the saved position after its data changes.
            view.useFixedHeaderRv()?.run {/*自动滚动固定的表头*/
                operateRecyclerViewScroll(this)
            }
            return@run
        }

        // The remark row is appended after the item rows and is only reached when entries exist.
        contentDataSet.add(MaintainContentRemarkVO2.Impl(entity.maintenanceRemark))
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    /**
     * 同步左右滑动
     */
    fun operateRecyclerViewScroll(recyclerView: RecyclerView) {
        // The listener is removed before the jump and restored afterwards, so the programmatic
        // scroll is not replayed onto the other rvs.
        recyclerView.apply {
            removeOnScrollListener(scrollListener)
            (layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
            attachScrollListener()
        }
    }


    /**
     * 有些 rv 会更新，会导致其对应的 scroll 事件也要重新进行设置，所以这里也把
     * horizontalRvs 更新
     */
    fun registerHorizontalRecyclerView(rv: RecyclerView) {
        // The rv is appended without checking for earlier registration; the listener itself is
        // attached at most once.
        rv.attachScrollListener()
        horizontalRvs.add(rv)
    }

    /**
     * 防止多次绑定同一个 scrollListener 导致的循环触发
     */
    private fun RecyclerView.attachScrollListener() {
        // Removing before adding keeps at most one registration of the shared listener, since
        // RecyclerView allows the same listener to be added twice.
        this.removeOnScrollListener(scrollListener)
        this.addOnScrollListener(scrollListener)
    }

    /**
     * 反馈维修数据
     */
    override fun feedReport() {
        // Sends users who are not logged in to the login screen and drops the report.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(view.attachedContext)
            return
        }

        selectedCar ?: return
        selectedCar?.run {
            // Sends the selected car's brand id and name, goods id and car id together with two
            // fixed leading arguments.
            CarportApi.Factory.getApi().feedback("", "24", this.brandId, this.brandName, this.goodId.toString(), this.carId.toString())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                        // Failure only delegates to the base subscriber, so no dialog is shown.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                        }

                        override fun onSuccess(t: Any?) {
                            super.onSuccess(t)
                            // Shows a single-button confirmation dialog that closes itself when
                            // tapped.
                            CommonDialog.newBuilder(view.attachedContext)
                                    .title("通知")
                                    .content("小编已收到你的反馈，正在努力完善数据。")
                                    .contentGravity(Gravity.START)
                                    .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                            dialog?.dismiss()
                                        }
                                    }).singlePositive().build()
                                    .showDialog()
                        }

                    })
        }

    }


    /**
     * Shows the loading view, requests the model-year groups for goodsId and tracks the
     * disposable. The error view retries by calling this method again.
     */
    override fun fetchCarList() {
        view.showLoadingView()
        CarportApi.Factory.getApi().getMaintenanceCarList(goodsId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView { fetchCarList() }
                    }

                    override fun onSuccess(t: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(t)
                        if (t.isNullOrEmpty()) {
                            view.showEmptyView()
                            return
                        }
                        // The list is copied into an ArrayList so that prependOnSaleGroup can
                        // insert at index 0.
                        val _list = prependOnSaleGroup(ArrayList(t))
                        bindCarList(_list)
                    }
                })
                .apply { addDisposable(this) }
    }

    /**
     * Chooses the default year and car. It adds the selector rows only when no car id was passed
     * in, then loads that car's maintenance detail.
     */
    private fun bindCarList(list: List<SimpleMotorStyleModelListEntity>) {
        if (list.isNullOrEmpty()) {
            view.showEmptyView()
            return
        }

        /*首先确定默认的车的年份和车款*/
        val defaultCarId = view.useExtraCarId()

        // carStylePos is the index of the chosen car within its year. It stays 0 unless a
        // passed-in car id is matched.
        var carStylePos: Int = 0
        var currentCarYear: SimpleMotorStyleModelListEntity = list.first()
        // The default is the first car of the first group, which is the on-sale group whenever
        // prependOnSaleGroup added one.
        selectedCar = currentCarYear.carInfoList.firstOrNull()

        // The search compares carId as a string and stops at the first group that contains it.
        // Because the on-sale group comes first, an on-sale car is found there before its own
        // year.
        if (defaultCarId.isNullOrEmpty().not()) {
            for (i in list.indices) {
                val currentCarYearTmp = list[i]
                val currentCarStyleTmp = currentCarYearTmp.carInfoList.firstOrNull { it.carId.toString() == defaultCarId }
                if (currentCarStyleTmp != null) {
                    // Only the matched group is marked selected; if nothing matches, no group is
                    // marked and selectedCar keeps the default from above.
                    currentCarYear = currentCarYearTmp.apply { isSelect = true }
                    selectedCar = currentCarStyleTmp
                    carStylePos = currentCarYear.carInfoList.indexOf(currentCarStyleTmp)
                    break
                }
            }
        } else {
            currentCarYear.isSelect = true
        }

        /*仅在不使用默认车的情况下，才会进行车款和车年列表的绑定*/
        if (defaultCarId.isNullOrEmpty()) {
            // Both selector rows are added in one transaction and published with a single notify.
            contentDataSet.startTransaction()
            contentDataSet.add(MaintainCarYearContainerVO2.Impl(carYearList = list))
            contentDataSet.add(MaintainCarStyleContainerVO2.Impl(carList = currentCarYear.carInfoList, selectIndex = carStylePos))
            contentDataSet.endTransaction()
            contentDataSet.notifyChanged()
        }

        // If the chosen group has no cars, selectedCar is null and no detail request is made.
        this.selectedCar?.run {
            this@MotorConfigMaintainPresenter.fetchMaintainDetail(this.carId.toString())
        }
    }

    /**
     * Requests the maintenance table for carId. Both outcomes clear the state view and the loading
     * dialog, and on failure the rows shown before are left in place.
     */
    override fun fetchMaintainDetail(carId: String) {
        CarportApi.Factory.getApi().getMaintenanceDetail(carId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorMaintenanceEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: MotorMaintenanceEntity?) {
                        super.onSuccess(t)
                        view.dismissStateView()
                        view.dismissLoadingDialog()
                        // A null body leaves the list unchanged.
                        t?.run { bindMaintainDetail(this) }
                    }

                }).apply { addDisposable(this) }
    }


    /**
     * 获取到接口数据后，为 [simpleMotorStyles] 添加在售车款分组，并返回所有车款年份的数据
     */
    private fun prependOnSaleGroup(simpleMotorStyles: ArrayList<SimpleMotorStyleModelListEntity>): List<SimpleMotorStyleModelListEntity> {
        // Collects every car with saleStatus 1 from all groups, and such cars also stay in their
        // own year. For example, 2023[A(1), B(0)] and 2022[C(1)] give the result 在售[A, C], 2023,
        // 2022.
        val onSale = ArrayList<MotorStyleModelEntity>()

        simpleMotorStyles.forEach { styleEntity ->
            styleEntity.carInfoList?.forEach { carInfo ->
                if (carInfo.saleStatus == 1) {
                    onSale.add(carInfo)
                }
            }
        }

        // When no car is on sale, no group is added and the list is returned as it came.
        if (onSale.isNotEmpty()) {
            val onSaleGroup = SimpleMotorStyleModelListEntity()
            onSaleGroup.name = "在售"
            onSaleGroup.carInfoList = onSale
            simpleMotorStyles.add(0, onSaleGroup)
        }

        return simpleMotorStyles
    }

    /**
     * 为 rv 的位置同步做最后一步控制：每隔 50ms 检查一次目标 rv，
     * 直到它已显示、有宽度且有数据时，再进行滚动位置操作，以避免因数据没有及时同步造成的位置更新失效
     */
    private suspend fun scrollToPositionWithDelay(view: RecyclerView, firstVisiblePosition: Int, firstVisibleOffset: Int) {
        // Polls every 50 ms until the rv is shown, has a width and has items. A null adapter
        // counts as ready, because a null item count is not equal to 0.
        while (true) {
            if (!view.isShown
                    || view.width == 0
                    || view.adapter?.itemCount == 0) {
                delay(50)
                continue
            } else {
                view.layoutManager?.run {
                    if (this is LinearLayoutManager) {
                        this.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
                    }
                }
                break
            }
        }
    }

    /**
     * Launches on the main dispatcher in a new scope and hands over the saved position and offset
     * as they are at launch. For example, position 3 at offset 12 is applied once the header rv is
     * laid out.
     */
    fun syncFixedHeaderToCurrentPosition() {
        view.useFixedHeaderRv()?.run {
            CoroutineScope(Dispatchers.Main).launch {
                scrollToPositionWithDelay(this@run, firstVisiblePosition, firstVisibleOffset)
            }
        }
    }
}
