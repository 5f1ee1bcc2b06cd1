/*
 * Shows a brand's models in two linked panes: a left anchor list of groups and goods, and a right
 * list of car groups that the presenter loads in pages. The presenter pushes data in through
 * bindAnchors, replaceGroups, appendGroups and updateGroup, and pushes the selection through
 * selectAnchor. Taps on the left, picks in the popup and scrolling on the right all go back to the
 * presenter, which decides the selection. pendingScrollGoodsId stops scroll-driven syncing while a
 * jump it started is in effect. Data is requested once per view, and onDestroyView clears the
 * views and flags so the next view requests again.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.common.utils.withEventId
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean
import com.ralrarix.motorfans.modules.carbarn.brand.detail.BrandDisplayModeHost
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.filter.BrandSeriesFilterPopup
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.CenterLayoutManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * 口径：
 * - 左侧仅依赖全量 anchors，负责渲染 / 本地选中 / 单章节跳转。
 * - 右侧仅依赖当前 replace/append 后的 groups，不在 UI 层持有全量车型真相。
 */
class MBrandModelCarListFragment : BaseFragment(), MBrandModelCarListContract.View {

    /**
     * View references are set in initView and cleared in onDestroyView, so every use goes through
     * a safe call and does nothing once the view is gone.
     */
    private var anchorRecycler: RecyclerView? = null
    private var carRecycler: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var currentGroupText: TextView? = null
    private var groupFilterView: LinearLayout? = null
    private var groupFilterArrow: ImageView? = null
    private var filterBarView: View? = null
    private var dimOverlayView: View? = null
    private var switchGoodsModeText: TextView? = null
    private var contentFrame: FrameLayout? = null
    private var carsContentFrame: FrameLayout? = null
    private var mainStateView: StateView? = null
    private var rightStateView: StateView? = null
    /**
     * Built anew for each view in initPresenter, bound to viewLifecycleOwner rather than to the
     * fragment.
     */
    private var presenter: MBrandModelCarListPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var seriesFilterPopup: BrandSeriesFilterPopup? = null

    /**
     * Only Goods rows that carry a goodsId start a selection; clicks on Group rows, or on goods
     * with a null goodsId, are ignored here.
     */
    private val anchorAdapter = BrandModelAnchorAdapter(onItemClick = { item ->
        (item as? BrandModelAnchorItem.Goods)?.anchor?.goodsId?.let { goodsId ->
            presenter?.selectAnchorFromUser(goodsId)
        }
    })
    /**
     * A model click opens the style detail screen only when carId is non-null and non-blank.
     */
    private val carsAdapter = BrandModelCarsAdapter(onModelClick = { model ->
        model.carId?.takeIf { it.isNotBlank() }?.let { carId ->
            HaloStyleDetailActivity.launch(context, carId)
        }
    }, onStopSaleClick = { goodsId ->
        presenter?.toggleStopSale(goodsId)
    }, onBrandFeedbackClick = {
        openFeedbackBrands()
    }, onModelFeedbackClick = {
        openFeedbackModel()
    })

    /**
     * Groups that have a non-blank firstGoodsId, in anchor order; a popup position is used
     * directly as an index into this list.
     */
    private var groupItems: List<BrandModelAnchorItem.Group> = emptyList()
    /**
     * Guards ensureDataLoaded so the initial request runs once per view; the initial retry and
     * onDestroyView reset it.
     */
    private var dataRequested = false
    /**
     * Target of a jump made in replaceGroups; while non-null, syncAnchorOnScroll does nothing. It
     * is cleared when the user starts dragging, or at once when replaceGroups finds no target
     * position.
     */
    private var pendingScrollGoodsId: String? = null
    /** 下拉筛选选中车款期间为 true，此时不平滑滚动左侧锚点列表。 */
    private var anchorSelectingFromUser = false

    /**
     * Full anchor list from the last bindAnchors call, used for local lookups by findGroupName and
     * scrollToGroup.
     */
    private var anchorItems: List<BrandModelAnchorItem> = emptyList()

    override fun initData() = Unit

    override fun initListener() {
        groupFilterView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                showGroupFilterPopup()
            }
        })
        dimOverlayView?.setOnClickListener { onDimOverlayClick(it) }
        switchGoodsModeText?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Falls back to an empty brand id when the presenter is not yet created.
                val brandId = presenter?.brandId.orEmpty()
                MotorLogManager.track("A_40076000196", Pair("brand_id", brandId), Pair("tag", "切换车型列表"))
                (parentFragment as? BrandDisplayModeHost)?.switchToGoodsMode()
            }
        })
        refreshLayout?.setColorSchemeColors(Color.parseColor("#26CC92"))
        // Pulling down asks the presenter for the previous page; finishMainLoading with PREPEND
        // stops the spinner.
        refreshLayout?.setOnRefreshListener { onRefreshPrevious() }
        // The refresh gesture is allowed only when this callback returns false, that is, when the
        // list is at its top and the parent's app bar is fully expanded.
        refreshLayout?.setOnChildScrollUpCallback { sp, child -> canScrollUpForRefresh(sp, child) }
        loadMoreSupport?.setOnLoadMoreListener { onLoadNextPage() }
        carRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A user drag ends any pending jump, so the following scroll events may move the
                // left selection again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    pendingScrollGoodsId = null
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event, including the ones caused by programmatic jumps,
                // which is why pendingScrollGoodsId is checked first.
                syncAnchorOnScroll()
            }
        })
    }

    override fun initPresenter() {
        // Both arguments come from newInstance; a missing brand id becomes an empty string and a
        // missing tab stays null.
        val brandId = arguments?.getString(ARG_BRAND_ID).orEmpty()
        val brandTab = arguments?.getSerializable(ARG_BRAND_TAB) as? BrandTabEntity
        presenter = MBrandModelCarListPresenter(
            brandId = brandId,
            tab = brandTab,
            view = this,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    override fun initView() {
        // requireView throws if called before the view exists, so initView must run after view
        // creation.
        val root = requireView()
        anchorRecycler = root.findViewById(R.id.rvModelAnchors)
        carRecycler = root.findViewById(R.id.rvModelCars)
        refreshLayout = root.findViewById(R.id.swipeModelRefresh)
        currentGroupText = root.findViewById(R.id.tvCurrentGroup)
        groupFilterView = root.findViewById(R.id.llModelGroupFilter)
        groupFilterArrow = root.findViewById(R.id.ivModelGroupFilterArrow)
        filterBarView = root.findViewById(R.id.llModelFilterBar)
        dimOverlayView = root.findViewById(R.id.vModelDimOverlay)
        switchGoodsModeText = root.findViewById(R.id.tvSwitchGoodsMode)
        contentFrame = root.findViewById(R.id.flModelContent)
        carsContentFrame = root.findViewById(R.id.flModelCarsContent)
        // Each StateView wraps its frame: the main one covers the whole content, the right one
        // only the cars pane.
        contentFrame?.let { mainStateView = StateView.bind(it) }
        carsContentFrame?.let { rightStateView = StateView.bind(it) }
        // The presenter is created here and not in onCreate because it needs viewLifecycleOwner,
        // which exists only once a view does.
        initPresenter()
        setupRecyclers()
        // Must run after dimOverlayView is found, because the popup is handed that overlay.
        setupSeriesFilterPopup()
    }

    private fun setupRecyclers() {
        anchorRecycler?.apply {
            layoutManager = CenterLayoutManager(requireContext())
            adapter = anchorAdapter
            // With no item animator, selection changes and list replacements appear at once,
            // without animation.
            itemAnimator = null
            isNestedScrollingEnabled = true
        }
        carRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The cars adapter is wrapped in a HeaderFooterAdapter, so layout-manager positions
            // include header rows; syncAnchorOnScroll subtracts headerViewsCount for that reason.
            loadMoreSupport = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(carsAdapter))
            adapter = loadMoreSupport?.adapter
            itemAnimator = null
        }
    }

    /**
     * 基于本地锚点树反查车款标题，不依赖当前车型区是否已有该分组的 UI 数据。
     */
    private fun findGroupName(goodsId: String): String {
        // Example: for items [Group A, Goods g1, Goods g2, Group B, Goods g3], looking up g3 gives
        // index 4, and the last Group in items 0..4 is B, so the result is B's name. An unknown
        // id, or goods with no group before them, give "".
        val goodsIndex = anchorItems.indexOfFirst { it is BrandModelAnchorItem.Goods && it.anchor?.goodsId == goodsId }
        if (goodsIndex < 0) return ""
        // 从 goods 位置向前遍历到最近的前置 group，就是它所属的车款标题。
        return anchorItems.subList(0, goodsIndex + 1).lastOrNull { it is BrandModelAnchorItem.Group }
            ?.let { it as? BrandModelAnchorItem.Group }?.groupName.orEmpty()
    }

    /**
     * anchorItems must be stored before findGroupName runs, because the lookup reads it. The left
     * list then returns to its top.
     */
    override fun bindAnchors(items: List<BrandModelAnchorItem>, selectedGoodsId: String) {
        anchorItems = items
        updateGroupFilter(items)
        anchorAdapter.submitList(items)
        anchorAdapter.selectGoods(selectedGoodsId)
        currentGroupText?.text = findGroupName(selectedGoodsId)
        (anchorRecycler?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * pendingScrollGoodsId is set before the jump, so the scroll events the jump causes do not
     * sync the anchor back to whatever row happens to show first.
     */
    override fun replaceGroups(groups: List<BrandModelCarsGroupResponse>, scrollToGoodsId: String?) {
        pendingScrollGoodsId = scrollToGoodsId
        carsAdapter.submitGroups(groups)
        // A null target or an unknown goods id gives NO_POSITION (-1), which takes the else branch
        // and clears the pending jump.
        val targetPosition = scrollToGoodsId?.let(carsAdapter::headerPositionOf) ?: RecyclerView.NO_POSITION
        if (targetPosition >= 0) {
            (carRecycler?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(targetPosition, 0)
        } else {
            pendingScrollGoodsId = null
        }
    }

    override fun appendGroups(groups: List<BrandModelCarsGroupResponse>) {
        carsAdapter.appendGroups(groups)
    }

    override fun updateGroup(group: BrandModelCarsGroupResponse) {
        carsAdapter.updateGroup(group)
    }

    /**
     * An already selected id returns at once, with no scroll and no title update.
     */
    override fun selectAnchor(goodsId: String) {
        if (anchorAdapter.isSelectedGoods(goodsId)) return
        val position = anchorAdapter.selectGoods(goodsId)
        // While the popup listener is calling into the presenter, anchorSelectingFromUser is true,
        // so a callback made during that call skips the smooth scroll; scrollToGroup then jumps
        // the left list instead.
        if (position >= 0 && !anchorSelectingFromUser) {
            anchorRecycler?.apply {
                stopScroll()
                smoothScrollToPosition(position)
            }
        }
        // 左侧选中只用本地锚点索引搜索，不让 UI 再依赖右侧已加载分组。
        currentGroupText?.text = findGroupName(goodsId)
    }

    /**
     * PREPEND ends the pull-to-refresh spinner. APPEND ends a load-more request. INITIAL and
     * REPLACE reset the load-more state. In each case, no more data means the footer is recomputed
     * on the next frame.
     */
    override fun finishMainLoading(state: ListLoadingState, hasMore: Boolean) {
        when (state) {
            ListLoadingState.PREPEND -> {
                refreshLayout?.isRefreshing = false
                if (!hasMore) scheduleFooterRefresh()
            }

            ListLoadingState.APPEND -> {
                if (hasMore) {
                    // More pages remain, so the "more" footer is hidden and load-more stays
                    // available.
                    carsAdapter.setShowMoreFooter(false)
                    loadMoreSupport?.endLoadMore()
                } else {
                    scheduleFooterRefresh()
                }
            }

            ListLoadingState.INITIAL,
            ListLoadingState.REPLACE -> {
                loadMoreSupport?.reset()
                if (hasMore) {
                    carsAdapter.setShowMoreFooter(false)
                } else {
                    scheduleFooterRefresh()
                }
            }

            else -> Unit
        }
    }

    /**
     * Posting defers the footer change until after the current layout pass. The recycler is
     * captured so the deferred run can detect a view that was replaced in between.
     */
    private fun scheduleFooterRefresh() {
        val recycler = carRecycler ?: return
        recycler.post { refreshMoreFooter(recycler) }
    }

    private fun refreshMoreFooter(recycler: RecyclerView) {
        // Skips the update if the view was destroyed or recreated before the posted task ran.
        if (carRecycler !== recycler) return
        loadMoreSupport?.setNoMore(false)
        // The extra footer is shown only when the fragment was created without a brand tab.
        carsAdapter.setShowMoreFooter(isBrandTabMissing())
    }

    override fun showInitialLoading() {
        mainStateView?.showLoading()
    }

    override fun showContent() {
        mainStateView?.showContent()
    }

    /**
     * Retrying resets dataRequested first; otherwise ensureDataLoaded would return without
     * requesting.
     */
    override fun showInitialError() {
        mainStateView?.setOnRetryClickListener { onInitialRetry() }
        mainStateView?.showError()
    }

    override fun showEmpty() {
        mainStateView?.showEmpty()
    }

    override fun showRightLoading() {
        rightStateView?.showLoading()
    }

    override fun showRightContent() {
        rightStateView?.showContent()
    }

    override fun showRightError() {
        // Retries only the presenter's selected window; the main load is left as it is.
        rightStateView?.setOnRetryClickListener { onRightRetry() }
        rightStateView?.showError()
    }

    override fun showMessage(message: String) {
        CenterToast.showToast(message)
    }

    /**
     * Throws IllegalStateException when the fragment is not attached, because requireContext does.
     */
    val attachedContext: Context
        get() = requireContext()

    override fun setContentViewId(): Int = R.layout.fragment_m_brand_model_car_list

    /**
     * Resetting dataRequested and the scroll flags means a recreated view loads its data again
     * from a clean state.
     */
    override fun onDestroyView() {
        anchorRecycler = null
        carRecycler = null
        refreshLayout = null
        currentGroupText = null
        groupFilterView = null
        groupFilterArrow = null
        filterBarView = null
        dimOverlayView = null
        switchGoodsModeText = null
        contentFrame = null
        carsContentFrame = null
        mainStateView = null
        rightStateView = null
        loadMoreSupport = null
        seriesFilterPopup = null
        presenter = null
        dataRequested = false
        groupItems = emptyList()
        pendingScrollGoodsId = null
        anchorSelectingFromUser = false
        super.onDestroyView()
    }

    /**
     * The first load waits until the fragment is first visible and not hidden.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        if (!isHidden) {
            ensureDataLoaded()
        }
    }

    /**
     * Becoming visible again triggers the load only if it has not been requested for this view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ensureDataLoaded()
        }
    }

    /**
     * Setup is skipped when the fragment has no context, and then the group filter cannot open.
     */
    private fun setupSeriesFilterPopup() {
        val context = context ?: return
        seriesFilterPopup = BrandSeriesFilterPopup(context, emptyList()).apply {
            setDimOverlay(dimOverlayView)
            setOnItemSelectedListener { position, _ ->
                val groupItem = groupItems.getOrNull(position) ?: return@setOnItemSelectedListener
                groupItem.firstGoodsId?.let { goodsId ->
                    anchorSelectingFromUser = true
                    // The try/finally resets anchorSelectingFromUser even if the presenter throws,
                    // so later selections can scroll the left list again.
                    try {
                        presenter?.selectAnchorFromUser(goodsId)
                    } finally {
                        anchorSelectingFromUser = false
                    }
                    scrollToGroup(groupItem.groupKey)
                }
            }
            setOnDismissListener { onFilterPopupDismiss() }
        }
    }

    private fun updateSeriesFilter() {
        val seriesList = groupItems.mapIndexed { index, group ->
            SeriesBean().apply {
                // The series id is the list index, so popup positions match groupItems one to one.
                setSeriesId(index)
                setSeriesName(group.groupName)
            }
        }
        seriesFilterPopup?.updateItems(seriesList)
        val hasItems = seriesList.isNotEmpty()
        // With no groups, the filter bar cannot be tapped and its arrow is hidden.
        groupFilterView?.isEnabled = hasItems
        groupFilterArrow?.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    private fun showGroupFilterPopup() {
        if (groupItems.isEmpty()) return
        val popup = seriesFilterPopup ?: return
        groupFilterArrow?.setImageResource(R.drawable.ic_arrow_filter_up)
        // The current group title is passed along with the anchor view when the popup is shown.
        popup.showAsDropDown(filterBarView, currentGroupText?.text?.toString())
    }

    private fun updateGroupFilter(items: List<BrandModelAnchorItem>) {
        // Groups with a null or blank firstGoodsId are dropped, so the popup offers only groups
        // that can be selected.
        groupItems = items.filterIsInstance<BrandModelAnchorItem.Group>()
            .filter { !it.firstGoodsId.isNullOrBlank() }
        updateSeriesFilter()
    }

    /**
     * Example: with one header row and the first visible adapter position at 3, the group position
     * is 2. The goods id at that position goes to the presenter unless it is already the selected
     * one.
     */
    private fun syncAnchorOnScroll() {
        if (pendingScrollGoodsId != null) return
        val manager = carRecycler?.layoutManager as? LinearLayoutManager ?: return
        val adapter = loadMoreSupport?.adapter as? HeaderFooterAdapter ?: return
        val adapterPosition = manager.findFirstVisibleItemPosition()
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val groupPosition = adapterPosition - adapter.headerViewsCount
        val goodsId = carsAdapter.goodsIdAtAdapterPosition(groupPosition) ?: return
        if (anchorAdapter.isSelectedGoods(goodsId)) return
        presenter?.syncAnchorFromRightScroll(goodsId)
    }

    private fun scrollToGroup(groupKey: String?) {
        // A null groupKey matches only a Group whose key is also null; when nothing matches, no
        // scroll happens.
        val index = anchorItems.indexOfFirst { it is BrandModelAnchorItem.Group && it.groupKey == groupKey }
        if (index < 0) return
        (anchorRecycler?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    private fun openFeedbackBrands() {
        val brandId = arguments?.getString(ARG_BRAND_ID).orEmpty()
        MotorLogManager.track("A_40076002872", Pair("brand_id", brandId))
        Router.startUri(context, "/feedbackBrands")
    }

    private fun openFeedbackModel() {
        // Returns without logging or navigating if the fragment is detached.
        val context = context ?: return
        val brandId = arguments?.getString(ARG_BRAND_ID).orEmpty()
        MotorLogManager.track("A_40076002330", Pair("brand_id", brandId))
        val requestBuilder = DefaultUriRequest(context, "/feedbackModel".withEventId("A_40076002872"))
        requestBuilder.putExtra("brandsId", brandId)
        requestBuilder.start()
    }

    /**
     * Public so a host can trigger loading; repeated calls do nothing until dataRequested is
     * reset.
     */
    fun ensureDataLoaded() {
        if (dataRequested) return
        dataRequested = true
        presenter?.loadInitialData()
    }

    /**
     * 是否未传入 [ARG_BRAND_TAB]。
     */
    private fun isBrandTabMissing(): Boolean {
        // True when the argument was never put or was put as null, as newInstance does for a null
        // tab.
        return arguments?.getSerializable(ARG_BRAND_TAB) == null
    }

    private fun onFilterPopupDismiss() {
        groupFilterArrow?.setImageResource(R.drawable.ic_arrow_filter_down)
    }

    private fun onDimOverlayClick(view: View) {
        // A tap on the dim overlay closes the popup, and the dismiss listener then puts the down
        // arrow back.
        seriesFilterPopup?.dismiss()
    }

    private fun onInitialRetry() {
        dataRequested = false
        ensureDataLoaded()
    }

    private fun onRightRetry() {
        presenter?.retrySelectedWindow()
    }

    private fun onRefreshPrevious() {
        presenter?.loadPrevious()
    }

    /**
     * Returning true blocks the refresh gesture. If the activity is not an
     * MBrandDetailContract.Parent, only the child's scroll position decides.
     */
    private fun canScrollUpForRefresh(swipeRefreshLayout: SwipeRefreshLayout, child: View?): Boolean {
        if (child != null && child.canScrollVertically(-1)) return true
        val parent = activity as? MBrandDetailContract.Parent
        return parent != null && !parent.isBrandAppBarFullyExpanded()
    }

    private fun onLoadNextPage() {
        presenter?.loadNext()
    }

    companion object {
        private const val ARG_BRAND_ID = "brand_id"
        private const val ARG_BRAND_TAB = "brand_tab"

        /**
         * A null tab is still stored under ARG_BRAND_TAB, which makes isBrandTabMissing true and
         * shows the extra footer.
         */
        fun newInstance(brandId: String, tab: BrandTabEntity?): MBrandModelCarListFragment {
            val fragment = MBrandModelCarListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_BRAND_ID, brandId)
                putSerializable(ARG_BRAND_TAB, tab)
            }
            return fragment
        }
    }
}
