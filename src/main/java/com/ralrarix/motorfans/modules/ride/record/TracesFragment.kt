/*
 * Shows one user's ride traces in a single RecyclerView: a summary header, rides stored on the
 * device, and server rides loaded page by page, with swipe-to-delete and a batch edit mode.
 * refreshData asks the presenter for the header, the local traces and the first server page. The
 * presenter answers through the Contact.View callbacks (setUserTraceInfo, setLocalTraces,
 * setNetTraces, appendNetTraces), and these fill TraceRecordDataModel and notify it. Edit mode,
 * select-all, the selected count, the delete trigger and the empty flag are shared with the host
 * activity through the activity-scoped TracesManagerState LiveData. Item toggles push their
 * results back into that state, and the selectAllSyncing flag keeps the selectedAll observer from
 * re-applying its own write.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.util.Log
import android.util.Pair
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter
import com.ralrarix.motorfans.common.base.adapter.data.DataSet
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder
import com.ralrarix.motorfans.common.ui.TaggedOnClickListener
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppFragmentTracesBinding
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.map.riding.RodeDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVO
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVOImpl
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.rvswipeitem.swipe.OnSwipeMenuItemClickListener
import osp.leobert.android.rvswipeitem.swipe.SwipeMenu
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuCreator
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuItem
import osp.leobert.android.tracker.BuryPointContextWrapper

class TracesFragment : BaseDataBindingFragment<AppFragmentTracesBinding>(), Contact.View {

    val TAG: String = "TracesFragment"

    /**
     * Null until initPresenter runs, so every call goes through ?. and does nothing before that.
     */
    var presenter: Contact.Presenter? = null

    /**
     * There is one helper per trace kind, so each swipe click listener knows which list the tapped
     * position belongs to. Both helpers build the same menu from menuCreator.
     */
    private var netSwipeMenuHelper: SwipeMenuAdapterHelper? = null
    private var localSwipeMenuHelper: SwipeMenuAdapterHelper? = null

    private var adapter: RvAdapter<*>? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var retryListener: OnRetryClickListener? = null
    /**
     * The activity-scoped ViewModel fetched in observeManagerState; the host activity reads and
     * writes the same instance.
     */
    private var managerState: TracesNewActivity.TracesManagerState? = null
    /**
     * True only while syncSelectAllState writes selectedAll. LiveData setValue reaches active
     * observers synchronously, so the observer sees the flag and skips setAllSelected, which would
     * otherwise overwrite each item's own selection.
     */
    private var selectAllSyncing: Boolean = false

    /**
     * The next server page to request. It is reset to 1 by refreshData and raised by one after
     * each accepted page response.
     */
    private var page: Int = 1

    override fun setContentViewId(): Int = R.layout.app_fragment_traces

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
        this.presenter = TraceRecordPresenter(this)
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getTargetUser(): Int {
        // Falls back to 0 when the host activity is not a TracesHost.
        return (activity as? TracesHost)?.targetUsers ?: 0
    }

    /**
     * Both helpers must exist before initData hands them to the local and net view holder
     * creators.
     */
    override fun initView() {
        observeManagerState()
        netSwipeMenuHelper = SwipeMenuAdapterHelper()
                .apply {
                    setSwipeMenuCreator(menuCreator)
                }
        netSwipeMenuHelper?.setSwipeMenuItemClickListener(netMenuItemClickListener)

        localSwipeMenuHelper = SwipeMenuAdapterHelper()
                .apply {
                    setSwipeMenuCreator(menuCreator)
                }
        localSwipeMenuHelper?.setSwipeMenuItemClickListener(localMenuItemClickListener)
    }

    /**
     * Holds the header, local rows, net rows and state rows; registerDVRelation maps each item
     * class to the view holder creator that renders it.
     */
    private var dataModel: TraceRecordDataModel = TraceRecordDataModel()

    override fun initData() {

        dataModel.registerDVRelation(RidingDetailEntity::class.java, TraceRecordAdapter.UserTraceInfoViewHolder.Creator())
        dataModel.registerDVRelation(SectionSubTitleBean::class.java, TraceRecordAdapter.SubTitleHolder.Creator())
        dataModel.registerDVRelation(LocalTraceRecordVOImpl::class.java,
                TraceRecordAdapter.LocalTraceViewHolder.Creator(localSwipeMenuHelper, localItemInteract))
        dataModel.registerDVRelation(NetTraceRecord::class.java,
                TraceRecordAdapter.NetTraceViewHolder.Creator(netSwipeMenuHelper, netItemInteract))

        dataModel.registerDVRelation(DataSet.StateViewData::class.java, StateViewHolder.Creator())

        val rvAdapter = TraceRecordAdapter.newAdapter(dataModel)
        adapter = rvAdapter

        // The row adapter is wrapped in a HeaderFooterAdapter owned by LoadMoreSupport, and the
        // RecyclerView is given that outer adapter so the load-more footer comes after the rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(binding?.traceRecordRv)
                .withAdapter(HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter))

        binding?.traceRecordRv?.adapter = loadMoreSupport?.adapter

        binding?.traceRecordRv?.layoutManager = LinearLayoutManager(context)
        binding?.traceRecordRv?.addItemDecoration(
                Divider.generalRvDividerM14(context, 1) {
                    !(dataModel.getItem(it) is LocalTraceRecordVOImpl) &&
                            !(dataModel.getItem(it) is NetTraceRecord)
                }
        )

        initPresenter()
    }

    override fun initListener() {
        EventBus.getDefault().register(this)
        // Retry reloads the header and the current page. setPage lets the caller write a page
        // number back into this fragment's page field.
        retryListener = object : OnRetryClickListener {
            override fun onRetryClick() {
                // this here is the retry listener itself, not the fragment.
                presenter?.fetchUserTraceInfo(getTargetUser(), this)
                presenter?.fetchNetTrace(getTargetUser(), page, this)
            }

            override fun setPage(page: Int) {
                this@TracesFragment.page = page
            }

        }

        loadMoreSupport?.setOnLoadMoreListener {
            // In edit mode, load-more is ended at once so the list does not grow while the user is
            // selecting; otherwise the current page is requested.
            val isEditMode = managerState?.editMode?.value == true
            if (isEditMode) {
                loadMoreSupport?.endLoadMore()
            } else {
                presenter?.fetchNetTrace(getTargetUser(), page, retryListener)
            }
        }

        refreshData()

        binding?.rlStartRide
                ?.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View) {
                        activity?.run {
                            // Passes 1 when a ride is already in progress, otherwise 0.
                            NAVUtils.startRidingOrNAV(this, if (RidingMemoryCache.getInstance().isRiding) 1 else 0)
                        }
                        MotorLogManager.track("A_50119004404")
                    }
                })
    }

    private fun showDeleteConfirmDialog(listener: View.OnClickListener) {
        // The listener is handed to ShowDialog together with the cancel and delete labels.
        ShowDialog(context, "是否确认删除，删除后无法恢复！",
                "取消", "删除", listener)
                .show()
    }

    override fun refreshData() {
        // The page must be reset before fetchNetTrace so the request below asks for page 1. For
        // example, with page = 4 it becomes 1, and the response then moves it to 2.
        resetPage()
        loadMoreSupport?.reset()

        presenter?.fetchUserTraceInfo(getTargetUser(), retryListener)
        // 拉取本地轨迹
        presenter?.fetchAllLocalTrace(getTargetUser())
        // 拉取网络轨迹
        presenter?.fetchNetTrace(getTargetUser(), page, retryListener)
    }

    /**
     * Builds a single right-side delete item, 66dp wide and 80dp high, converted to pixels for the
     * current context.
     */
    private val menuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = DisplayUtils.convertDpToPx(this@TracesFragment.context, 66f)

        val height = DisplayUtils.convertDpToPx(this@TracesFragment.context, 80f)

        swipeRightMenu.orientation = SwipeMenu.HORIZONTAL
        swipeRightMenu.addMenuItem(SwipeMenuItem(this@TracesFragment.context)
                .setBackgroundDrawable(com.zennerel.emotofine.R.color.colorPrimary) // 背景色
                .setImage(com.zennerel.emotofine.R.drawable.icon_cehua_delete_anzhuo) // 图标
                .setWidth(width) // 宽度
                .setHeight(height) // 高度
        )
    }

    /**
     * The swiped position is stored in the listener's tag. When the user confirms, isNetTrace
     * re-checks that index before the cast, because the list may have changed while the dialog was
     * open.
     */
    private val netMenuItemClickListener = OnSwipeMenuItemClickListener { closeable, adapterPosition, menuPosition, direction ->
        closeable.smoothCloseMenu()

        showDeleteConfirmDialog(object : TaggedOnClickListener<Int>(adapterPosition) {
            override fun onClick(v: View) {
                val index = tag as Int
                if (dataModel.isNetTrace(index)) {
                    val data = dataModel.getItem(index) as NetTraceRecord
                    MotorLogManager.track("A_50119002794", Pair.create("trace_id", "${data.traceId}"))

                    presenter?.deleteNetTrace("${data.traceId}", getTargetUser())
                } else {
                    L.e(TAG, "dataSet is null or this position is not related to a net trace:$adapterPosition")
                }
            }
        })
    }

    /**
     * The same flow as the net listener, but the delete uses the row's RideData and the tracking
     * event carries no trace id.
     */
    private val localMenuItemClickListener = OnSwipeMenuItemClickListener { closeable, adapterPosition, menuPosition, direction ->
        closeable.smoothCloseMenu()

        showDeleteConfirmDialog(object : TaggedOnClickListener<Int>(adapterPosition) {
            override fun onClick(v: View) {
                val index = tag as Int

                if (dataModel.isLocalTrace(index)) {
                    val data = (dataModel.getItem(index) as LocalTraceRecordVO).obtainRideData()
                    MotorLogManager.track("A_50119002794")
                    presenter?.deleteLocalTrace(data, getTargetUser())
                } else {
                    Log.e(TAG, "dataSet is null or this position is not related to a local trace:$adapterPosition")
                }
            }
        })
    }

    // region change edit-mode

    private fun setEditMode(editMode: Boolean) {
        // The start-ride button is hidden while editing. Every local and net row gets the flag,
        // followed by one change notification.
        binding?.rlStartRide?.setVisible(!editMode)

        dataModel.localTraces?.forEach {
            it.setEditMode(editMode)
        }
        dataModel.netTraces?.forEach {
            it.editMode = editMode
        }

        dataModel.notifyChanged()
    }

    /**
     * Lists that are null become empty lists, so the presenter always receives two non-null lists
     * in an android.util.Pair.
     */
    private fun getSelectedTraces(): Pair<List<LocalTraceRecordVO>, List<NetTraceRecord>> {
        val localRideData = dataModel.localTraces?.filter {
            it.isSelected()
        } ?: listOf()
        val netTraces = dataModel.netTraces?.filter {
            it.isSelected
        } ?: listOf()

        return Pair(localRideData, netTraces)
    }

    /**
     * True only when at least one item exists and every item is selected. For example, two
     * selected local rows and no net rows give true; no rows at all give false; any unselected row
     * returns false at once.
     */
    private fun isAllSelected(): Boolean {
        var hasItem = false
        dataModel.localTraces?.forEach {
            hasItem = true
            if (!it.isSelected()) {
                return false
            }
        }

        dataModel.netTraces?.forEach {
            hasItem = true
            if (!it.isSelected) {
                return false
            }
        }
        return hasItem
    }

    /**
     * Counts selected rows across both lists. For example, 1 selected local row plus 2 selected
     * net rows sets selectedSum to 3.
     */
    private fun updateSelectedSum() {
        val sumLocal = (dataModel.localTraces?.filter { it.isSelected() }?.size ?: 0)
        val netLocal = (dataModel.netTraces?.filter { it.isSelected }?.size ?: 0)

        this.managerState?.selectedSum = sumLocal + netLocal
    }

    /**
     * Runs after a single item toggle, so the select-all box follows the items without triggering
     * setAllSelected.
     */
    private fun syncSelectAllState() {
        updateSelectedSum()
        val allSelected = isAllSelected()
        selectAllSyncing = true
        managerState?.selectedAll?.value = allSelected
        selectAllSyncing = false
    }

    /**
     * Driven by the selectedAll observer. It sets every row to the same value and updates only the
     * count, because selectedAll already holds that value.
     */
    private fun setAllSelected(selected: Boolean) {
        dataModel.localTraces?.forEach {
            it.setSelected(selected)
        }
        dataModel.netTraces?.forEach {
            it.isSelected = selected
        }

        dataModel.notifyChanged()
        updateSelectedSum()
    }

    private val netItemInteract = object : Contact.NetItemInteract {
        // Opens the server detail screen by trace id after logging the click.
        override fun navigate2detail(traceData: NetTraceRecordVO?) {
            traceData?.run {
                MotorLogManager.track("A_501190344", Pair.create("trace_id", "$traceId"))
                context?.run {
                    RodeDetailActivity.startForNet(this, traceData.traceId)
                }
            }
        }

        override fun onItemSelectedStateChanged(recordVO: NetTraceRecordVO?) {
            recordVO?.run {
                toggleNetTraceSelection(this)
            }
        }
    }

    private val localItemInteract = object : Contact.LocalItemInteract {
        // Local rides are opened by their start time, not by uid, although uid is what gets
        // logged.
        override fun navigate2detail(data: RideData?) {
            data?.run {
                MotorLogManager.track("A_501190344", Pair.create("trace_id", "$uid"))
                context?.run {
                    RodeDetailActivity.startForLocal(this, data.startTime)
                }
            }
        }

        override fun onItemSelectedStateChanged(data: RideData?) {
            data?.run {
                toggleLocalTraceSelection(this)
            }
        }
    }

    private fun toggleLocalTraceSelection(data: RideData) {
        // Rows are matched by startTime. If none matches, nothing is toggled, but the model is
        // still notified and the select-all state is re-synced.
        val target = dataModel.localTraces?.firstOrNull {
            it.obtainRideData().startTime == data.startTime
        }
        target?.setSelected(!target.isSelected())

        dataModel.notifyChanged()
        syncSelectAllState()
    }

    private fun toggleNetTraceSelection(recordVO: NetTraceRecordVO) {
        // Rows are matched by traceId.
        val target = dataModel.netTraces?.firstOrNull {
            it.traceId == recordVO.traceId
        }
        target?.isSelected = !target?.isSelected!!

        dataModel.notifyChanged()
        syncSelectAllState()
    }

    // endregion

    // region others
    private fun updateStartRideButton() {
        // While a ride is running, the label changes and the image view shows a local drawable.
        // Otherwise the default view is shown and the image is cleared to a transparent color.
        if (RidingMemoryCache.getInstance().isRiding) {
            binding?.tvStart?.text = "正在骑行中"
            binding?.ivStartView?.visibility = View.VISIBLE
            binding?.ivStartDefaultView?.visibility = View.GONE
            ImageLoader.Factory.with(context)
                    .loadLocalIdPic(binding?.ivStartView, R.drawable.bg_ride_rank_start)
        } else {
            binding?.tvStart?.text = "开始骑行"
            binding?.ivStartView?.visibility = View.GONE
            binding?.ivStartDefaultView?.visibility = View.VISIBLE
            binding?.ivStartView?.setImageResource(com.ralrarix.mtvideo.R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The ride state can change while the fragment is off screen, so the button is
        // re-evaluated on every resume.
        updateStartRideButton()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        MotorLogManager.track("P_50119", Pair.create("reality_type", "骑行轨迹"))
    }

    override fun onDestroy() {
        // Pairs with the register call in initListener; the presenter is released before the base
        // class tears down.
        EventBus.getDefault().unregister(this)
        this.presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the editMode and selectedAll observers that observeManagerState registered with
        // the fragment as owner.
        managerState?.editMode?.removeObservers(this)
        managerState?.selectedAll?.removeObservers(this)
        super.onDestroyView()
    }

    fun observeManagerState() {
        // Scoped to the activity, so this fragment and its host share the same LiveData values.
        managerState = ViewModelProvider(requireActivity()).get(TracesNewActivity.TracesManagerState::class.java)

        // clickToDelete works as a one-shot trigger. After the dialog is shown, it is reset to
        // false, and that false value reaches this observer and is ignored.
        managerState?.clickToDelete?.observe(this) {
            if (it) {
                handleDeleteClickEvent()
                managerState?.clickToDelete?.value = false
            }
        }

        managerState?.editMode?.observe(this) {
            setEditMode(it)
        }

        managerState?.selectedAll?.observe(this) {
            if (!selectAllSyncing) {
                setAllSelected(it)
            }
        }
    }

    private fun resetPage() {
        this.page = 1
    }

    fun handleDeleteClickEvent() {
        // Only the positive button acts, by passing the selected local and net traces to the
        // presenter in one call.
        CommonDialog.Builder(getAttachedContext())
                .content("是否确认删除，删除后无法恢复！")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                    }
                })
                .positive("删除", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        presenter?.handleDeleteTraceEvent(getSelectedTraces())
                    }
                })
                .build()
                .showDialog()
    }

    /**
     * Any UpRidingEvent causes a full reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpRidingEvent(event: UpRidingEvent?) {
        refreshData()
    }

    // endregion ====================================
    override fun setLocalTraces(list: MutableList<RideData>?) {
        // An empty or null result clears the local rows. Otherwise each RideData is wrapped with
        // the current edit and select-all flags, so rows loaded mid-edit match the rows already
        // shown.
        if (list.isNullOrEmpty()) {
            dataModel.localTraces?.clear()
            dataModel.notifyChanged()
        } else {
            val voList = mutableListOf<LocalTraceRecordVO>()
            val editMode = managerState?.editMode?.value == true
            val allSelected = managerState?.selectedAll?.value == true

            list.forEach {
                val vo = LocalTraceRecordVOImpl(it)

                vo.setEditMode(editMode)
                vo.setSelected(allSelected)

                voList.add(vo)
            }

            dataModel.setLocalTracesVO(voList)
        }
    }

    override fun removeLocalTrace(data: RideData?) {
        // When the model cannot find and remove the row, everything is reloaded so the list
        // matches stored data again.
        if (!dataModel.removeLocalTrace(data)) {
            // 数据一致性检查
            refreshData()
        }
    }

    override fun setNetTraces(list: MutableList<NetTraceRecord>?) {
        // empty view shows only when both net traces and local traces are empty
        managerState?.emptyTraces?.value =
                (list.isNullOrEmpty() &&
                        (dataModel.localTraces.isNullOrEmpty()))


        // page moves past the page just shown. For example, after a refresh page 1 arrives and
        // page becomes 2, which the next load-more requests.
        page ++

        LoadMoreSupport.loadFinish(loadMoreSupport, list, 20)

        val editMode = managerState?.editMode?.value == true
        val allSelected = managerState?.selectedAll?.value == true

        // New rows take the current edit and select-all flags before they reach the model.
        list?.forEach {
            it.editMode = editMode
            it.isSelected = allSelected
        }

        dataModel.setNetTraces(list)

        if (dataModel.count <= 2 && list.isNullOrEmpty()) {
            loadMoreSupport!!.setNoMore(false)
        }
    }

    override fun appendNetTraces(
            requestPage: Int,
            list: MutableList<NetTraceRecord>?,
    ) {
        // Drops a stale response. For example, if page 3 was in flight when a refresh reset page
        // to 1 and page 1 then moved it to 2, the page 3 result is discarded and only the
        // load-more spinner is ended.
        if (requestPage != page) {
            loadMoreSupport!!.endLoadMore()
            return
        }

        page ++
        LoadMoreSupport.loadFinish(loadMoreSupport, list, 20)

        val editMode = managerState?.editMode?.value == true
        val allSelected = managerState?.selectedAll?.value == true

        list?.forEach {
            it.editMode = editMode
            it.isSelected = allSelected
        }

        dataModel.appendNetTraces(list)
    }

    override fun removeNetTrace(traceId: String) {
        // 数据一致性检查
        refreshData()
    }

    override fun onLoadMoreError(retryListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(retryListener)
    }

    override fun showEmptyView() {
        // The empty display is driven by emptyTraces in setNetTraces, so here the state view is
        // only dismissed.
        dismissStateView()
    }

    override fun setUserTraceInfo(info: RidingDetailEntity?) {
        dataModel.setUserTraceInfo(info)
    }

    override fun refreshVieScrolled(state: Boolean) {
    }
}
