/*
 * Runs a rental motorcycle list screen: a filter tab bar, a top list and a paged main list, whose
 * request conditions are edited through popups, hot-filter chips, chooser activities and EventBus
 * city events. Every condition edit goes into presenter.conditionsDataSet. The changed listener
 * set in initListener then redisplays the hot filters and calls notifyRefresh, which resets paging
 * and requests again through RentalMotorPresenter. The presenter answers through the
 * RentalMotorContract.View callbacks, and mountDataResource wires each row type to its view
 * holder, click tracking and load-more. initView registers with EventBus, binds views and starts
 * initPresenter, which picks a RentalLocation before the first header request; onDestroy
 * unregisters.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.ELocationSuccessEvent
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetail2RouterInterceptor
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalConditionsDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorContract
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorPresenter
import com.ralrarix.motorfans.modules.rentalmotor.list.RmSearchConditions
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity
import com.ralrarix.motorfans.modules.rentalmotor.view.RMFilterTabSortPopup
import com.ralrarix.motorfans.modules.rentalmotor.view.RentalMotorPricePopupWin
import com.ralrarix.motorfans.modules.usedmotor.ScrollController
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.index.event.ExchangeUsedMotorCityEvent
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.annotation.RouterRegex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 连接器：
 * 1. 添加请求条件和删除请求条件
 * 2. 通知对应的组件变更
 */
@RouterRegex(
    exported = true,
    regex = "/garage/dealer/dealer-rentcar/.*",
    priority = 1,
    interceptors = [AgencyDetail2RouterInterceptor::class]
)
/**
 * Serves as the View side of RentalMotorContract: the presenter drives data, and this class turns
 * user actions into condition changes and turns presenter callbacks into UI updates.
 */
class RentalMotorListFragment : CommonFragment(), RentalMotorContract.View {

    private var layoutManager: LinearLayoutManager? = null
    private var filterTabIndex = 0
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var scrollTopView: ImageView? = null
    /**
     * Holds the city label last shown by updateCityText; it is reported as the previous city when
     * a new province/city result comes back.
     */
    private var selectedCityName: String? = null
    private var topRecyclerView: RecyclerView? = null
    private var listRecyclerView: RecyclerView? = null
    private var shadowView: View? = null
    private var filterView: UsedMotorFilterView? = null
    private var listContainer: FrameLayout? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Stays null until the flow in initPresenter collects; the same value is also copied into
     * RentalMotorPresenter.rentalLocation.
     */
    private var rentalLocation: RentalLocation? = null
    /**
     * Created in mountDataResource, so it is null before that; calls on it use safe calls, so
     * early clicks simply skip click tracking.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    // 记录未处理的切换城市事件
    private var pendingCityEvent: ExchangeUsedMotorCityEvent? = null

    /**
     * Assigned in mountDataResource; getLoadMoreSupport and onLoadMoreEnd must not run before
     * that, or lateinit access throws.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport // 加载更多组件
    private var pricePopupWin: RentalMotorPricePopupWin? = null // 价格范围选择
    /**
     * Mirrors the price range that is currently in the data set (group 30), so the price popup can
     * reopen with it preselected. Every path that removes group 30 here also sets this back to
     * null.
     */
    private var selectedPriceCondition: RangeCondition? = null
    private var sortPopup: RMFilterTabSortPopup? = null
    private var topLayoutManager: LinearLayoutManager? = null
    /**
     * Request code passed to ChooseProvinceActivity and matched again in onActivityResult to pick
     * the province/city branch.
     */
    private val chooseProvinceRequestCode = 0xC0
    private val reservedRequestCode = 0x56CE
    /**
     * Read lazily so that arguments are looked up only after they are set; it gives 1 when the key
     * is absent and null when there is no arguments Bundle at all.
     */
    private val itemStyleLazy = lazy { arguments?.getInt(ITEM_STYLE_KEY, 1) }
    private val tracker = BuryPointContextWrapper.createDefault()
    /**
     * Built on first use of presenter, with this fragment as its view; initListener, initPresenter
     * and the callbacks all share this one instance.
     */
    private val presenterLazy = lazy { RentalMotorPresenter(this) }
    /**
     * Handed to the presenter through getAdListPresenter and bound to the main list in
     * mountDataResource.
     */
    private val adListPresenter = AdListPresenter("-1000", this)
    /**
     * True until the first setRecommendPrice call, which shows hot-filter index 0 and calls
     * updateList once, then turns it off so later price data only replaces the price list.
     */
    var firstInto = true
    /**
     * Filled by setRecommendBrands and handed both to the brand chooser and to
     * MCarportFilterActivity, so both show the same recommended brands.
     */
    private val recommendBrands = ArrayList<BrandEntity>()
    var type = HashMap<String, String>()
    /**
     * Sort label written into every CTR builder as its tag; a sort choice from the sort popup
     * replaces it.
     */
    var tagName = "综合排序"
    /**
     * Lazy because attachedContext is needed and is read only on first use, which happens after
     * attach.
     */
    private val locationCheckerLazy = lazy { LocationChecker(attachedContext, this) }

    private val itemType get() = itemStyleLazy.value
    private val presenter get() = presenterLazy.value
    /**
     * Holds the chip strip of chosen conditions. The first callback removes the one condition
     * behind a deleted chip. The trailing callback drops the price mirror, refreshes the list and
     * redisplays the hot filters.
     */
    private val conditionsWidgetLazy = lazy {
        RmSearchConditions(requireContext(), presenter.conditionsDataSet,
                MoreConditionVH.ItemInteract { _, vo ->
                    val condition = vo as? BaseCondition
                    if (null != condition) {
                        // Per the note below, group 10 is the brand; removing a brand chip also
                        // drops any group-24 condition before the brand itself is removed, so no
                        // series stays without its brand.
                        if (10 == condition.groupIndex) {
                            // 品牌变了，系列也需要移除
                            presenter.conditionsDataSet.removeConditionByGroupIndex(24, false)
                        }
                        // Group 30 holds the price range, so the mirror is cleared too; otherwise
                        // the price popup would reopen on a range that is no longer applied.
                        if (30 == condition.groupIndex) {
                            selectedPriceCondition = null
                        }
                        presenter.conditionsDataSet.removeCondition(condition)
                    }
                }
        ) {
            selectedPriceCondition = null
            notifyRefresh()
            // 重新设置下热门筛选
            presenter.notifyHotFilterDisplay()
        }
    }
    private val conditionsWidget get() = conditionsWidgetLazy.value
    private val locationChecker get() = locationCheckerLazy.value
    /**
     * Used when the user sorts by "distance". A success only matters while the sort is still
     * distance; the check stops after the first success either way, so later location updates do
     * not fire again.
     */
    private val locationCheckerCallbackLazy = lazy {
        object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                // Coordinates are taken from LocationManager's shared cache, not from the cache
                // argument. Content is cleared and paging restarts so that distance order is
                // computed from the new position.
                if (presenter.requestModel.sortColumn == "distance") {
                    presenter.requestModel.selfLat = LocationManager.getInstance().locationCache.latitude
                    presenter.requestModel.selfLon = LocationManager.getInstance().locationCache.longitude
                    presenter.clearContentDataSet()
                    showLoadingDialog()
                    presenter.resetPageAndRequest()
                }
                locationChecker.closeAutoCheckAndRemoveCallback()
            }

            /**
             * Dismisses the dialog shown when distance sort was chosen, and lets the presenter
             * bind its location hint data in place of results.
             */
            override fun onFailed(errCode: Int) {
                dismissLoadingDialog()
                presenter.bindLocationHintData()
            }
        }
    }
    private val locationCheckerCallback get() = locationCheckerCallbackLazy.value

    /**
     * Argument keys shared by newInstance and by the code that reads them (itemStyleLazy and
     * initPresenter).
     */
    companion object {
        const val ITEM_STYLE_KEY = "itemStyle"
        const val LOCATION_KEY = "rentalLocation"
        const val CONDITIONS_KEY = "conditions"
        const val TAG_BRAND_FROM_POPUP = 0
        const val TAG_BRAND_FROM_DRAW = 1
        /**
         * location and conditions come from RentalMotorListActivity: the list then opens for that
         * place (and shop) with those conditions applied.
         */
        fun newInstance(
            itemStyle: Int = 1,
            location: RentalLocation? = null,
            conditions: ArrayList<IdCondition>? = null
        ): RentalMotorListFragment {
            // itemStyle is always stored, while location and conditions are stored only when
            // given. Without a location, initPresenter falls back to the cached carport location.
            val args = Bundle()
            args.putInt(ITEM_STYLE_KEY, itemStyle)
            location?.let { args.putSerializable(LOCATION_KEY, it) }
            conditions?.let { args.putParcelableArrayList(CONDITIONS_KEY, it) }
            val fragment = RentalMotorListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tab 3 is the price tab (the fourth tab opens the price popup), so dismissing that popup
     * turns its arrow back down and hides the shadow.
     */
    private fun resetFilterOnDismiss() {
        shadowView?.visibility = View.GONE
        filterView?.displayTabAsArrowDown(3)
    }

    private fun onSwipeRefresh() {
        // While the location error view is showing, a pull only stops the spinner and sends no
        // request, since results cannot be shown until location works.
        if (presenter.isCurrentLocationErrorView()) {
            refreshLayout?.isRefreshing = false
            return
        }
        // Reloads page one, the header info and the filter tabs together, so a pull refreshes the
        // whole screen and not just the list.
        presenter.resetPageAndRequest()
        presenter.zipGetHeaderInfo()
        presenter.getFilterTab()
    }

    fun butterKnife2FindViewById() {
        // scrollTopView stays null until this runs; initListener and the scroll listener use safe
        // calls on it, so the button is simply absent until then.
        scrollTopView = rootView?.findViewById(R.id.iv_scroll_top)
        gestureLayout = rootView?.findViewById(R.id.base_gesture_layout)
    }

    /**
     * 选择城市
     */
    private fun onCitySelected(
        selectEntity: ChooseAddressVO2Impl,
        appointCity: ChooseAddressVO2Impl
    ) {
        // Builds a fresh entry that keeps the chosen city name and takes the selected entry's name
        // as its province name. applyCityFilter then gets (province, city). The label update comes
        // before the arrow is reset on tab 1.
        val lastAppointEntity = ChooseAddressVO2Impl()
        lastAppointEntity.name = appointCity.name
        lastAppointEntity.cityProvinceName = selectEntity.name
        applyCityFilter(
            lastAppointEntity.cityProvinceName ?: "",
            lastAppointEntity.name
        )
        updateCityText(lastAppointEntity.name ?: "")
        filterView?.displayTabAsArrowDown(1)
    }

    override fun initListener() {
        // Every add/remove with listener notification ends here, which is how chip, popup and
        // activity edits all lead to a new request.
        presenter.conditionsDataSet.changedListener = (object :
            RentalConditionsDataSet.OnConditionChangedListener {
            /**
             * 当条件发生变化
             * 1. 热门筛选
             * 2. 列表刷新
             */
            override fun onConditionChanged() {
                // A normal change lets the presenter decide which hot filter to show, while a full
                // clear (below) goes back to index 0. Both then reload page one.
                presenter.notifyHotFilterDisplay()
                notifyRefresh()
            }

            /**
             * 当条件发生变换
             * 1. 热门筛选
             * 2. 列表刷新
             */
            override fun onConditionClear() {
                presenter.displayHotFilter(0)
                notifyRefresh()
            }
        })
        listRecyclerView?.apply {
            // The scroll-to-top button is shown only while the list is scrolled past its first
            // page, and hidden again on return.
            ScrollController(this, object : ScrollController.PageChangeListener {
                override fun off2Page(offOfFrist: Boolean) {
                    scrollTopView?.let { setVisible(it, offOfFrist) }
                }
            })
        }
        // Click is a smooth scroll to position 0, matching the visibility rule above.
        scrollTopView?.setOnClickListener { v -> scrollListToTop(v) }
    }

    fun initPricePopWindow() {
        // The popup and its listeners are created once and reused, so selection state inside the
        // popup persists between openings.
        if (null == pricePopupWin) {
            pricePopupWin = RentalMotorPricePopupWin(context, "1", true).apply {
                setFilterTipsStr("不限价格")
            }
            pricePopupWin?.setOnDismissListener {
                //恢复tab
                resetFilterOnDismiss()
            }
            pricePopupWin?.onPriceChangedListener =
                    object : RentalMotorPricePopupWin.OnPriceChangedListener {
                        // Cancel means "no price": the group-30 condition and the mirror are
                        // dropped together and the tab arrow is reset before dismissing.
                        override fun onCancel(popupWindow: PopupWindow, vo: PopupFilterRbItemVO?) {
                            selectedPriceCondition = null
                            filterView?.displayTabAsArrowDown(3)
                            this@RentalMotorListFragment.presenter.conditionsDataSet.removeConditionByGroupIndex(
                                30
                            )
                            popupWindow.dismiss()
                        }

                        override fun onSelect(
                            popupWindow: PopupWindow, vo: PopupFilterRbItemVO?,
                            now: PopupFilterRbItemVO
                        ) {
                            // Only RangeCondition items are handled by this visitor; each
                            // selection is tracked with its display text before the conditions are
                            // changed.
                            now.accept(object : PopupFilterRbItemVO.Visitor() {
                                override fun visit(rangeCondition: RangeCondition) {
                                    tracker.track(
                                        "A_ZC0560003023",
                                        Pair.create("tag", "价格"),
                                        Pair.create("tab", rangeCondition.displayText)
                                    )
                                    // Both bounds null is the unlimited entry ("不限价格"), which
                                    // removes the price condition instead of adding an open range.
                                    if (null == rangeCondition.min
                                        && null == rangeCondition.max
                                    ) {
                                        selectedPriceCondition = null
                                        this@RentalMotorListFragment.presenter.conditionsDataSet.removeConditionByGroupIndex(
                                            30
                                        )
                                    } else {
                                        // The mirror keeps the popup item's own key, while the
                                        // condition put into the data set is built with the fixed
                                        // key "price"; both carry the same min and max.
                                        selectedPriceCondition =
                                                (RangeCondition.priceYuan(
                                                    rangeCondition.key,
                                                    rangeCondition.min,
                                                    rangeCondition.max
                                                ))
                                        this@RentalMotorListFragment.presenter.conditionsDataSet.addCondition(
                                            (RangeCondition.priceYuan(
                                                "price",
                                                rangeCondition.min,
                                                rangeCondition.max
                                            ))
                                        )
                                    }
                                    // Resetting the arrow before dismiss means the dismiss
                                    // listener repeats the same reset and also hides the shadow.
                                    filterView?.displayTabAsArrowDown(3)
                                }
                            })
                            popupWindow.dismiss()
                        }
                    }
        }
    }

    override fun initView() {
        // Registration happens before the presenter starts, so city and location events posted
        // during loading are already received.
        EventBus.getDefault().register(this)
        topRecyclerView = rootView?.findViewById(R.id.rvTopContent)
        listRecyclerView = rootView?.findViewById(R.id.rv_list)
        refreshLayout = rootView?.findViewById(R.id.sl_refresh)
        shadowView = rootView?.findViewById(R.id.vShadowView)
        filterView = rootView?.findViewById(R.id.ll_filter)
        listContainer = rootView?.findViewById(R.id.fl_list_content)

        filterView?.cancelFirstMargin()
        // The layout must contain fl_list_content; the non-null assertion fails otherwise.
        // StateView draws loading/empty states over that container.
        stateView = StateView.bind(listContainer!!)

        initSortPopup()

        // Pull-to-refresh starts disabled, but its listener is attached now so that enabling the
        // layout is enough to make it work.
        refreshLayout?.isEnabled = false
        refreshLayout?.setOnRefreshListener { this.onSwipeRefresh() }

        // Runs last, so every view that the presenter callbacks touch has already been looked up.
        initPresenter()
        onViewReady()
    }

    protected fun onViewReady() {}

    /**
     * Called by the presenter with the top and main data sets. It registers a view holder for each
     * data type, CTR tracking, load-more, the divider and ads on the main list.
     */
    override fun mountDataResource(
        datasetTop: PandoraWrapperRvDataSet<DataSet.Data>,
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
    ) {
        topRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = RvAdapter2(datasetTop)
        }
        // CTR exposure collection follows viewLifecycleOwner, so it stops with the view rather
        // than with the fragment.
        ctrPresenter = listRecyclerView?.let {
            CtrRecyclerPresenter(
                it, NormalCtrCollectListener { dataSet.dataSet }, "P_ZC0560",
                "A_ZC0560003394", viewLifecycleOwner.lifecycle
            )
        }
        val ctrDataHandlerMap: ArrayMap<Class<*>, CtrDataHandler<out Any>> =
                ArrayMap<Class<*>, CtrDataHandler<out Any>>()
        ctrDataHandlerMap[RentalMotorListItemVO2.Impl::class.java] = object :
                CtrDataHandler<RentalMotorListItemVO2.Impl>() {
            private val contextPoint = RentalDetailEntity.buildContextPoint()

            // The location reported for an item is its index counted from the first rental row.
            // Example: rows [conditions, hot filter, A, B] give firstItemIndex 2, so B reports 3 -
            // 2 = 1. With no rental row, firstItemIndex stays 0.
            override fun handle(builder: CtrBuilder, t: RentalMotorListItemVO2.Impl) {
                builder.setPageId("P_ZC0560")
                builder.tag = tagName
                builder.realityType = "rental_car"
                builder.setRealityId(t?.rentalId)
                // Only items whose entity shows the stick view carry the context point; all others
                // send an empty context.
                builder.context =
                    if (t?.rentalDetailEntity?.isDisplayStickView() == true) contextPoint else ""
                // 列表中第一个租车条目的位置
                var firstItemIndex = 0
                var index = 0
                for (item in dataSet.dataSet) {
                    if (item is RentalMotorListItemVO2) {
                        firstItemIndex = index
                        break
                    }
                    index++
                }
                builder.location = dataSet.dataSet.indexOf(t) - firstItemIndex
            }
        }
        ctrPresenter?.appendCtrDataHandler(ctrDataHandlerMap)
        dataSet.registerDVRelation(
            RentalMotorListItemVO2.Impl::class.java, RentalMotorListItemVHCreator(
                object :
                    RentalMotorListItemItemInteract {
                    // A click records the CTR click and a log event, then opens the detail page
                    // with the same context-point rule that the exposure handler uses.
                    override fun onItemClickListener(vo2: RentalMotorListItemVO2) {
                        ctrPresenter?.onCtrClick(vo2)
                        MotorLogManager.track("A_ZC0560003025", Pair("item_id", vo2.rentalId))
                        MRentalMotorDetailActivity.actionStart(
                            context,
                            vo2.rentalId,
                            if (vo2.rentalDetailEntity
                                    .isDisplayStickView()
                            ) RentalDetailEntity.buildContextPoint() else ""
                        )
                    }
                },BuryPointContextWrapper.createDefault()
            )
        )
        dataSet.registerDVRelation(
            SearchConditionsVO2.Impl::class.java, SearchConditionsVHCreator(
                object :
                    SearchConditionsItemInteract {
                    override fun decor(binding: AppVhSearchConditionsBinding) {
                        // Each bind merges the shared chip widget into this holder's container and
                        // then calls notifyChanged on the data set, so the chips redraw from the
                        // current conditions.
                        conditionsWidget.mergeInto(binding.container)
                        presenter.conditionsDataSet.notifyChanged()
                    }
                }
            )
        )
        dataSet.registerDVRelation(
            UsedMotorIndexHotFilterRvVO2.Impl::class.java,
            UsedMotorIndexHotFilterRvVHCreator(
                object : UsedMotorIndexHotFilterRvItemInteract {
                    override fun handleRvScroll(offOfFirst: Int) {
                    }

                    // A hot price chip sets the mirror as well, so the price popup later opens on
                    // the same range.
                    override fun onPriceItemClick(vo: UsedMotorIndexHotPriceVO2) {
                        MotorLogManager.track("A_ZC0560003024", Pair.create("tag", vo.rangeCondition.displayText))
                        presenter.conditionsDataSet.addCondition(vo.rangeCondition)
                        selectedPriceCondition = vo.rangeCondition
                    }

                    override fun onTypeItemClick(vo: UsedMotorIndexHotGoodTypeVO2) {
                        MotorLogManager.track("A_ZC0560003024", Pair.create("tag", vo.idCondition.displayText))
                        presenter.conditionsDataSet.addCondition(vo.idCondition)
                    }

                    override fun onBrandItemClick(vo: UsedMotorIndexHotBrandVO2) {
                        MotorLogManager.track("A_ZC0560003024", Pair.create("tag", vo.getIdCondition().key))
                        presenter.conditionsDataSet.addCondition(vo.getIdCondition())
                    }

                    override fun onCarItemClick(vo: UsedMotorIndexHotCarVO2) {
                        // A hot car chip adds a model condition, and hot-filter display is passed
                        // null rather than an index.
                        presenter.conditionsDataSet.addCondition(
                            IdCondition.carModel(
                                vo.getCarModelEntity().goodId,
                                vo.getCarModelEntity().goodName
                            )
                        )
                        presenter.rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(null)
                    }
                },BuryPointContextWrapper.createDefault())
        )
        // Rows for loading/empty states on the main list.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, -2))

        dataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                override fun onOpenLocationPermissionClick() {
                    // The permission row's button hands the user to LocationChecker's error
                    // handling.
                    locationChecker.errorJump("")
                }
            })
        )
        topLayoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        // The row adapter is wrapped in HeaderFooterAdapter for the load-more footer, and the
        // wrapper is what the list uses (set below). Reaching the end calls onLoadMoreAction.
        loadMoreSupport = LoadMoreSupport.attachedTo(listRecyclerView)
            .withAdapter(HeaderFooterAdapter(adapter)).apply {
                setOnLoadMoreListener {
                    onLoadMoreAction()
                }
            }
        // Binds the data set to the inner adapter, so presenter changes to the data reach the list
        // without explicit notify calls here.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        layoutManager = LinearLayoutManager(context)
        listRecyclerView?.layoutManager = layoutManager
        listRecyclerView?.adapter = loadMoreSupport.adapter
        // Item animations are turned off for the main list.
        listRecyclerView?.itemAnimator = null
        // The divider is skipped for every row that is not a rental item. The position from the
        // decoration is used directly as a data-set index.
        listRecyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position ->
            isNotRentalItem(
                dataSet,
                position
            )
        })
        listRecyclerView?.let { adListPresenter.bindRecyclerView(it, dataSet) }
    }

    private fun isNotRentalItem(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        position: Int,
    ): Boolean {
        // True for any non-rental row, including header, hot-filter, state and permission rows.
        val data = dataSet.getDataByIndex(position)
        return data !is RentalMotorListItemVO2.Impl
    }

    private fun initSortPopup() {
        context?.let {
            // Only created when a context is present; the sort tab uses a safe call, so without a
            // context it does nothing.
            sortPopup = RMFilterTabSortPopup(it)
        }
    }

    fun notifyRefresh(isShowProgress: Boolean = true) {
        // Distance sort needs a location, so no request is sent while the location error view is
        // showing. Otherwise a loading dialog is shown (unless asked not to) and page one is
        // requested again.
        if (presenter.requestModel.sortColumn == "distance" && presenter.isCurrentLocationErrorView()) return
        if (isShowProgress) showLoadingDialog()
        presenter.resetPageAndRequest()
    }

    /**
     * 根据选择页面获取决定
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent returns early, so a result without data changes nothing, even with
        // RESULT_OK.
        if (null == data) {
            return
        }
        if (requestCode == BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1) {
            val resp: BaseMotorInfoEntity?
            resp = BrandChooseActivity.Starter.parseResp(data)
            // An OK result with no parsed response clears brand (10) and series (24). A parsed
            // response adds brand/model without notifying, then fires one
            // notifyChangedWithListener, so only one request goes out.
            if (resultCode == Activity.RESULT_OK && null == resp) {
                presenter.conditionsDataSet.removeConditionByGroupIndex(10, true)
                presenter.conditionsDataSet.removeConditionByGroupIndex(24, true)
            } else if (null != resp) {
                // The brand is added only when brandId is non-empty and above 0. Example: brandId
                // "12" and goodId 0 add brand 12, drop any existing group-24 condition and refresh
                // once.
                if (!TextUtils.isEmpty(resp.brandId) && resp.brandId.toInt() > 0) {
                    presenter.conditionsDataSet.addCondition(
                        IdCondition.brand(resp.brandId.toInt(), resp.brandName),
                        false
                    )
                }
                if (resp.goodId > 0) {
                    presenter.conditionsDataSet.addCondition(
                        IdCondition.carModel(resp.goodId, resp.goodName),
                        false
                    )
                } else if (presenter.conditionsDataSet.findConditionByGroup(24).isNotEmpty()) {
                    presenter.conditionsDataSet.removeConditionByGroupIndex(24, false)
                }
                presenter.conditionsDataSet.notifyChangedWithListener()
                tracker.track(
                    "A_ZC0560003023",
                    Pair.create("tag", "品牌"),
                    Pair.create("tab", resp.brandName)
                )
            }
        } else if (requestCode == chooseProvinceRequestCode && resultCode == Activity.RESULT_OK) {
            // The result is published as a CarPortCityChangeEvent; this fragment is registered
            // too, so onCityChange applies it here through the same event path, and the choice is
            // also saved as the carport cache.
            val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
            val selectEntity = pair.first as ChooseAddressVO2Impl
            val appointCity = pair.second as ChooseAddressVO2Impl
            SwitchCityPointReport(
                "P_ZC0560",
                selectedCityName ?: "",
                appointCity.name,
                appointCity.topSelectType
            ).report()
            val evt = CarPortCityChangeEvent(selectEntity, appointCity)
            EventBus.getDefault().post(evt)
            BusinessLocationManager.SingleHolder.getInstance()
                .saveCarportCache(selectEntity, appointCity)
        } else if (requestCode == 10009) {
            // The parsed list replaces all conditions: they are cleared first, each one is added
            // without notification, a group-30 entry updates the price mirror, and one notify
            // follows. A null or empty list leaves no conditions and still refreshes.
            val firstPageFilterCondition = MCarportFilterActivity.parseResult(
                requestCode, resultCode,
                data
            )
            presenter.conditionsDataSet.clearData()
            if (null != firstPageFilterCondition && firstPageFilterCondition.size > 0) {
                for (firstPageFilterCondition1 in firstPageFilterCondition) {
                    if (30 == firstPageFilterCondition1.groupIndex) {
                        selectedPriceCondition = firstPageFilterCondition1 as? RangeCondition
                    }
                    presenter.conditionsDataSet.addCondition(
                        firstPageFilterCondition1,
                        false
                    )
                }
            }
            presenter.conditionsDataSet.notifyChangedWithListener()
        }
    }

    /**
     * Runs on the main thread, so onCitySelected can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChange(evt: CarPortCityChangeEvent?) {
        if (evt != null) {
            onCitySelected(evt.province, evt.city)
        }
    }

    override fun onDestroy() {
        // The location check is stopped before the presenter is destroyed, so a late location
        // callback does not reach a torn-down presenter; unregistering stops event delivery.
        locationChecker.closeAutoCheckAndRemoveCallback()
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLoadMoreSupport(): LoadMoreSupport {
        return loadMoreSupport
    }

    /**
     * Success ends loading and passes on hasMoreData; failure passes hasMoreData to setNoMore.
     */
    override fun onLoadMoreEnd(success: Boolean, hasMoreData: Boolean) {
        if (success) {
            loadMoreSupport.endLoadMore(hasMoreData)
        } else {
            loadMoreSupport.setNoMore(hasMoreData)
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending event counts only when its city is non-empty. Province and city are applied as
        // filters, and the tab then shows "全国" as is, the province for any other city containing
        // "全", and the city name otherwise.
        if (null != pendingCityEvent && !TextUtils.isEmpty(pendingCityEvent!!.city)) {
            applyCityFilter(
                    pendingCityEvent!!.province ?: "", pendingCityEvent!!.city
            )
            if (pendingCityEvent!!.city == "全国") {
                filterView?.displayTabAsArrowDown(1, pendingCityEvent!!.city)
            } else {
                filterView?.displayTabAsArrowDown(
                        1,
                        if (pendingCityEvent!!.city.contains("全")) pendingCityEvent!!.province
                            ?: "" else pendingCityEvent!!.city)
            }
            // Cleared after use, so the same event is not applied again on a later resume.
            pendingCityEvent = null
        }
    }

    /**
     * Each call sets the tab list again and installs a fresh click listener; the tabs map in order
     * to sort, city, brand, price and the full filter page.
     */
    override fun setFilterTab(filter: ArrayList<FilterItem>) {
        filterView?.run {
            setTabList(filter)
            setOnItemClickListener(object : UsedMotorFilterView.OnItemClickListener {
                override fun onClick() {
                }

                override fun onFirstItemClick() {
                    // Showing the sort popup sets its callback each time. A pick updates the label
                    // and sort order, then either starts a location check (distance) or stops it
                    // and reloads, and records the name as tagName for CTR.
                    sortPopup?.run {
                        showAsDropDown(filterView)
                        mCallBack = {
                            filterView?.displayTabAsArrowDown(0, it.name)
                            presenter.setOrderFilterBySortSelect(it.sortBy)
                            when {
                                "distance" == it.sortBy -> {
                                    // The dialog stays up until the location callback either
                                    // reloads (success) or dismisses it (failure).
                                    showLoadingDialog("加载中..", true)
                                    locationChecker.startCheckThenAuto(locationCheckerCallback)
                                }
                                else -> {
                                    locationChecker.closeAutoCheckAndRemoveCallback()
                                    notifyRefresh()
                                }
                            }
                            tagName = it.name
                            tracker.track(
                                "A_ZC0560003023",
                                Pair.create("tag", "排序"),
                                Pair.create("tab", it.name)
                            )
                        }
                        setOnDismissListener {
                            shadowView?.visibility = View.GONE
                            //恢复tab
                            filterView?.displayTabAsArrowDown(0)
                        }
                    }
                    // The shadow goes on after the popup opens, and the popup's dismiss listener
                    // hides it again.
                    shadowView?.visibility = View.VISIBLE
                }

                override fun onSecondItemClick() {
                    // The result comes back to onActivityResult under chooseProvinceRequestCode.
                    ChooseProvinceActivity.newInstance(
                        this@RentalMotorListFragment,
                        chooseProvinceRequestCode
                    )
                }

                override fun onThirdItemClick() {
                    // The brand chooser is a separate activity rather than a popup, so tab 2's
                    // arrow is reset right away.
                    openBrandChooser()
                    filterTabIndex = 0
                    filterView?.displayTabAsArrowDown(2)
                }

                override fun onFourthItemClick() {
                    // The popup is built on first use and opens with the current price mirror as
                    // its selection.
                    initPricePopWindow()
                    pricePopupWin?.run {
                        showAsDropDown(filterView, selectedPriceCondition)
                    }
                    shadowView?.visibility = View.VISIBLE
                }

                override fun onFiveItemClick() {
                    // The full filter page gets the current conditions (or an empty list) and the
                    // recommended brands.
                    MCarportFilterActivity.actionStart(
                        this@RentalMotorListFragment,
                        2,
                        "",
                        presenter.conditionsDataSet.getConditions() ?: ArrayList(),
                        recommendBrands
                    )
                }
            })
        }
    }

    override fun setRecommendBrands(data: ArrayList<IndexHotSearchResult>) {
        // The list is rebuilt from scratch; a missing brandId becomes 0.
        recommendBrands.clear()
        data.forEach {
            recommendBrands.add(BrandEntity().apply {
                brandId = it.brandId ?: 0
                brandName = it.brandName
                brandLogo = it.brandLogo
            })
        }
        // Each recommended brand becomes a hot-filter chip carrying a group-10 condition; empty
        // data clears the chips instead of leaving old ones.
        if (data.isNotEmpty()) {
            val brands = arrayListOf<UsedMotorIndexHotBrandVO2.Impl>()
            recommendBrands.forEach {
                brands.add(
                        UsedMotorIndexHotBrandVO2.Impl(
                                it.brandLogo ?: "",
                                IdCondition(
                                        10,
                                        it.brandId,
                                        it.brandName
                                )
                        )
                )
            }
            presenter.rentalMotorHotFilterPresenter?.brandList = brands
        } else {
            presenter.rentalMotorHotFilterPresenter?.brandList = arrayListOf()
        }
    }

    override fun setRecommendPrice(data: ArrayList<IndexHotSearchResult>) {
        val setPrice = ArrayList<UsedMotorIndexHotPriceVO2.Impl>()
        data.forEach {
            // Only entries with type "0" become price chips. A min of null or 0 becomes null, so
            // the range is open at the bottom: min 0 and max 5000 give a condition with no lower
            // bound, keyed by rangeKey("price", null, 5000).
            if (null != it.type && it.type == "0") {
                val minPrice = if (it.minPrice == null || it.minPrice == 0) null
                else it.minPrice
                val rangeCondition = RangeCondition.priceYuan(
                        RangeCondition.rangeKey(
                                "price", minPrice,
                                it.maxPrice
                        ),
                        minPrice, it.maxPrice
                )
                setPrice.add(
                        UsedMotorIndexHotPriceVO2.Impl(
                                rangeCondition, it.subTitle
                                        ?: "",
                                it.title ?: ""
                        )
                )
            }
        }
        presenter.rentalMotorHotFilterPresenter?.priceList = setPrice
        // Only the first price delivery also shows hot-filter index 0 and asks the presenter to
        // update the list.
        if (firstInto) {
            firstInto = false
            presenter.rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(0)
            presenter.updateList()
        }
    }

    /**
     * 更新列表数据
     *
     * @param list
     */
    override fun setRentalMotorList(list: ArrayList<RentalDetailEntity>?) {
        // 刷新新一页
        if (presenter.requestModel.page == 2) {
            // Rows come in through the mounted data set, so this callback only scrolls back to the
            // top when the request model's page equals 2, and it always stops the refresh spinner.
            listRecyclerView?.scrollToPosition(0)
        }
        refreshLayout?.isRefreshing = false
    }

    private fun updateCityText(text: String) {
        // The name is stored for later city-switch reporting and shown on tab 1.
        selectedCityName = text
        filterView?.displayTabAsArrowDown(1, text)
    }

    private fun applyCityFilter(city: String, area: String) {
        // Any area containing "全" sends an empty ownerCity, so only the province filters. Example:
        // area "深圳" sets ownerCity "深圳", while an area containing "全" sets it to "". Recommended
        // brands are then reloaded for the new place.
        presenter.requestModel.ownerCity = if (area.contains("全")) "" else area
        presenter.requestModel.ownerProvince = city
        notifyRefresh()
        presenter.refreshRecommendBrand()
    }

    override fun getScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    /**
     * 打开品牌选择
     */
    private fun openBrandChooser() {
        // Uses the same request code that onActivityResult's brand branch checks, and hands over
        // recommendBrands so the chooser lists them.
        BrandChooseActivity.Starter.start(
                this,
                null,
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, MotorChooseConfig(
                        MotorChooseConfig.BrandChooseConfig.newBuilder()
                                .withAction(null)
                                .withReplaceIndex(0)
                                .withFinishOnCancel(false)
                                .withEnable(true)
                                .withEnableAll(false)
                                .withUnlimited(true)
                                .withBrandsList(recommendBrands)
                                .withFrom("租车列表")
                                .withRental(true)
                                .withNotEnableSearchEdit(true)
                                .withEnableManual(true)
                                .build(),
                        MotorChooseConfig.ModelChooseConfig.newBuilder()
                                .withEnable(true)
                                .withEnableFilter(true)
                                .withEnableAll(true)
                                .withModelSearch(true)
                                .withUnLimit(true)
                                .withSupportStopSale(true)
                                .withModelSearchStr("搜索车型")
                                .withSupportStopSale(true)
                                .build(),
                        MotorChooseConfig.PatternChooseConfig.newBuilder()
                                .withEnable(false)
                                .build()
                )
        )
    }

    override fun displayHotSearchKeys(key: String) {
    }

    override fun onCityChange(province: String, city: String) {
        // This presenter-driven city change only relabels tab 1; it applies no filter and sends no
        // request.
        filterView?.displayTabAsArrowDown(1, city)
    }

    override fun finishSwipeRefresh() {
        refreshLayout?.isRefreshing = false
    }

    override fun getAdListPresenter(): AdListPresenter {
        return adListPresenter
    }

    private fun scrollListToTop(view: View) {
        // Smooth scroll to the first row, the same target the scroll-to-top rule above uses.
        listRecyclerView?.smoothScrollToPosition(0)
    }

    /**
     * 加载更多
     */
    fun onLoadMoreAction() {
        // Paging state is kept in the presenter, which reports back through onLoadMoreEnd.
        presenter.loadMoreData()
    }

    override fun initData() {
        // Only a page-view log event is sent here; data loading starts from initPresenter.
        MotorLogManager.track("P_ZC0560")
    }

    override fun initPresenter() {
        // Runs in the fragment's lifecycleScope, so the work stops when the fragment is destroyed;
        // the ad banner query comes before the location is resolved.
        lifecycleScope.launch {
            presenter.queryADBannerList()
            flow<RentalLocation> {
                // A location passed in the arguments wins. Otherwise the cached carport location
                // is used, with shop id 0 and two null fields, so no shop filter is set.
                val given = arguments?.getSerializable(LOCATION_KEY) as? RentalLocation
                if (given != null) {
                    emit(given)
                    return@flow
                }
                val businessLocationManager = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
                with(businessLocationManager){
                    emit(RentalLocation(cityName,provinceName,0,null,null,latitude,longitude))
                }
            }.flowOn(Dispatchers.IO)
                    .collect {
                        rentalLocation = it
                        presenter.itemType = itemType
                        presenter.bindIntentCityInfo(rentalLocation?.cityName, rentalLocation?.provinceName)
                        RentalMotorPresenter.rentalLocation = rentalLocation
                        rentalLocation?.shopId?.takeIf { id -> id > 0 }?.let { id -> presenter.setShopId(id) }
                        arguments?.getParcelableArrayList<IdCondition>(CONDITIONS_KEY)?.forEach { condition ->
                            presenter.conditionsDataSet.addCondition(condition, false)
                        }
                        showLoadingView() // 显示loading
                        presenter.zipGetHeaderInfo()
                    }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.rental_car_list_fragment
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeCity(evt: ExchangeUsedMotorCityEvent) {
        // Only stored here; onResume applies it, so nothing is requested while this screen is not
        // in front.
        pendingCityEvent = evt
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationResult(event: ELocationSuccessEvent) {
        // Any successful location fix lets the presenter bind the new location and refresh.
        presenter.bindLocationAndRefresh()
    }
}
