/*
 * Shows a refreshable, paged list of rental motorcycles with filter tabs, a selected-conditions
 * strip, hot-filter shortcuts and a side drawer, and all of them edit one conditions data set held
 * by HireMotorPresenter. The fragment serves as that presenter's view: the presenter pushes filter
 * tabs, recommended brands and prices, list results and paging state back through the contract
 * callbacks. The fragment turns popup picks, drawer confirms and activity results into condition
 * adds and removals. Changes reported through the data set's changedListener update the hot
 * filters and reload from the first page. initView must run first, because it creates the
 * presenter, the sort popup and the drawer presenter that the list setup, listeners and result
 * handlers read.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.RENTAL_LATER_MINUTE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorModelChooseActivity
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH
import com.ralrarix.motorfans.modules.carbarn.home.mvp.HireMotorContract
import com.ralrarix.motorfans.modules.carbarn.home.mvp.HireMotorPresenter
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
import com.ralrarix.motorfans.modules.rentalmotor.date.DateSelectCarrier
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalConditionsDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalDrawerPresenter
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorPresenter
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorSearchModel
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalTimeUtil
import com.ralrarix.motorfans.modules.rentalmotor.list.RmSearchConditions
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionVO2
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity
import com.ralrarix.motorfans.modules.rentalmotor.view.RMFilterTabSortPopup
import com.ralrarix.motorfans.modules.rentalmotor.view.RentalMotorPricePopupWin
import com.ralrarix.motorfans.modules.usedmotor.ScrollController
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import com.ralrarix.motorfans.view.HomeNumBadge
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Automatic page reporting is switched off here; onFirstVisible logs its own page event through
 * MotorLogManager instead.
 */
@TrackedPager(
    pagerPoint = "P_ZC0560",
    autoReport = false,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * Implements HireMotorContract.View, so the presenter drives the list, tabs and recommendations
 * through the overridden callbacks below, while the public refresh methods let the host trigger
 * reloads.
 */
class HireMotorFragment : CommonFragment(), HireMotorContract.View {


    /**
     * Created with the fragment itself. It is handed out through getAdListPresenter and attached
     * to the list's RecyclerView and data set at the end of mountDataResource.
     */
    private val adListPresenter = AdListPresenter("237", this)

    /**
     * Assigned in initView; almost every call goes through a safe call, so anything that runs
     * before initView is silently skipped.
     */
    var presenter: HireMotorPresenter? = null
    /**
     * Built lazily by initPricePopWindow and then reused, so its listeners are attached only once.
     */
    private var svPrice: RentalMotorPricePopupWin? = null
    /**
     * Remembers the active price range so the price popup can reopen with it preselected. It is
     * cleared whenever the group 30 condition is removed, and it is reset and refilled whenever
     * conditions are replaced wholesale.
     */
    private var selectedPriceRange: RangeCondition? = null
    /**
     * Created once in initView through createSortPopup; its callback and dismiss listener are
     * reassigned on every first-tab click.
     */
    private var sortPopup: RMFilterTabSortPopup? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Owns the side drawer's brand list and selection. It is created in initPresenter, and its
     * callbacks are wired in initListener.
     */
    private var drawerPresenter: RentalDrawerPresenter? = null

    /**
     * 品牌选择的来源，TAG_BRAND_FROM_DRAW 表示来自侧边栏
     */
    private var brandChooseTarget: Int = 0

    /**
     * newInstance always attaches an empty Bundle, so arguments is never null for instances built
     * this way.
     */
    companion object {
        fun newInstance() = HireMotorFragment().apply { arguments = Bundle() }
        const val TAG_BRAND_FROM_DRAW = 1
    }


    /**
     * Binds each list item type to its view-holder creator. It also builds click tracking,
     * load-more paging, the divider and the ad binding, all on listRecyclerView. It assumes
     * initView has already found the RecyclerView; otherwise the CTR presenter stays null and the
     * recycler calls are skipped.
     */
    override fun mountDataResource(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // When the RecyclerView is missing, ctrPresenter is null and both the handler registration
        // and onCtrClick below become no-ops.
        ctrPresenter = if (listRecyclerView != null) CtrRecyclerPresenter(
            listRecyclerView!!,
            NormalCtrCollectListener { dataSet.dataSet },
            "P_40635",
            "A_ZC0560003394",
            viewLifecycleOwner.lifecycle
        ) else null

        // The map is keyed by item class, so only rental list items get this handler; other item
        // types are not given CTR data by it.
        val ctrDataHandlerMap = ArrayMap<Class<*>, CtrDataHandler<*>>()
        // Computed once per mount and reused for every pinned item, rather than rebuilt on each
        // handle call.
        val contextPoint = RentalDetailEntity.buildContextPoint()
        ctrDataHandlerMap[RentalMotorListItemVO2.Impl::class.java] =
            object : CtrDataHandler<RentalMotorListItemVO2.Impl?>() {
                override fun handle(ctrBuilder: CtrBuilder, bean: RentalMotorListItemVO2.Impl?) {
                    ctrBuilder.pageId = "P_ZC0560"
                    // tagName holds the current sort tab label, so every report carries whichever
                    // sort was active at the time.
                    ctrBuilder.tag = tagName
                    ctrBuilder.realityType = "rental_car"
                    ctrBuilder.realityId = bean?.rentalId


                    // 置顶展示的条目附带上下文埋点
                    var str = ""
                    if (bean?.rentalDetailEntity?.isDisplayStickView() == true) {
                        str = contextPoint
                    }
                    ctrBuilder.context = str


                    // 位置从第一个列表条目开始计算
                    var startIndex = 0
                    for ((index, it) in dataSet.dataSet.withIndex()) {
                        if (it is RentalMotorListItemVO2) {
                            startIndex = index
                            break
                        }
                    }
                    // indexOf returns -1 for a bean that is not in the data set, so such a bean
                    // reports -1 minus startIndex.
                    ctrBuilder.location = dataSet.dataSet.indexOf(bean) - startIndex
                }

            }

        ctrPresenter?.appendCtrDataHandler(ctrDataHandlerMap)


        /**
         * 租车列表Itemvh
         */
        dataSet.registerDVRelation(
            RentalMotorListItemVO2.Impl::class.java, RentalMotorListItemVHCreator(
                object : RentalMotorListItemItemInteract {

                    // Logs the click, records the CTR click and then opens the detail page. Pinned
                    // items pass the same context point that the CTR handler attaches; others pass
                    // an empty string.
                    override fun onItemClickListener(item: RentalMotorListItemVO2) {
                        MotorLogManager.track(
                            "A_40635003567",
                            Pair.create("item_id", item.rentalId)
                        )
                        ctrPresenter?.onCtrClick(item)
                        MRentalMotorDetailActivity.actionStart(
                            context, item.rentalId,
                            if (item.rentalDetailEntity.isDisplayStickView()) RentalDetailEntity.buildContextPoint() else ""
                        )
                    }
                }, BuryPointContextWrapper.createDefault()
            )
        )
        /**
         * 位置权限缺失layout
         */
        dataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(
                object : LocationPermissionErrorItemInteract {

                    // The presenter decides how to handle the request; this item only shows while
                    // the location error view is up.
                    override fun onOpenLocationPermissionClick() {
                        presenter?.processOpenLocationPermissionAction()
                    }
                }
            )
        )

        // <editor-fold defaultstate="collapsed" desc="已选 筛选条件 相关">
        dataSet.registerDVRelation(
            SearchConditionsVO2.Impl::class.java, SearchConditionsVHCreator

                (object : SearchConditionsItemInteract {
                // Reading conditionsWidget here forces its lazy creation, which dereferences
                // presenter with !!, so the presenter must exist before this holder binds. The
                // notifyChanged call then refreshes the chips inside the merged container.
                override fun decor(binding: AppVhSearchConditionsBinding) {
                    conditionsWidget.mergeInto(binding.container)
                    presenter?.getConditionsDataSet()?.notifyChanged()
                }

            })
        )

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="未选 筛选条件快捷入口 相关">
        dataSet.registerDVRelation(
            UsedMotorIndexHotFilterRvVO2.Impl::class.java, UsedMotorIndexHotFilterRvVHCreator(
                object : UsedMotorIndexHotFilterRvItemInteract {
                    // Each hot-filter tap adds one condition to the shared data set, and the data
                    // set's changedListener then triggers the reload.
                    override fun onBrandItemClick(vo: UsedMotorIndexHotBrandVO2) {
                        MotorLogManager.track(
                            "A_ZC0560003024",
                            Pair.create("tag", vo.getIdCondition().key)
                        )
                        presenter?.getConditionsDataSet()?.addCondition(vo.getIdCondition())
                    }

                    override fun onTypeItemClick(vo: UsedMotorIndexHotGoodTypeVO2) {
                        MotorLogManager.track(
                            "A_ZC0560003024",
                            Pair.create("tag", vo.idCondition.displayText)
                        )
                        presenter?.getConditionsDataSet()?.addCondition(vo.idCondition)
                    }

                    // Besides adding the condition, this keeps the range so the price popup opens
                    // with it selected.
                    override fun onPriceItemClick(vo: UsedMotorIndexHotPriceVO2) {
                        MotorLogManager.track(
                            "A_ZC0560003024",
                            Pair.create("tag", vo.rangeCondition.displayText)
                        )
                        presenter?.getConditionsDataSet()?.addCondition(vo.rangeCondition)
                        selectedPriceRange = vo.rangeCondition
                    }

                    // Adds a car-model condition built from the entity's good id and name. It then
                    // calls displayFilterInfoByIndex with null, unlike the other shortcuts, which
                    // leave the hot-filter panel as it is.
                    override fun onCarItemClick(vo: UsedMotorIndexHotCarVO2) {
                        presenter?.getConditionsDataSet()?.addCondition(
                            IdCondition.carModel(
                                vo.getCarModelEntity().goodId, vo.getCarModelEntity().goodName
                            )
                        )
                        presenter?.rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(null)
                    }

                    override fun handleRvScroll(newState: Int) {
                    }
                }, BuryPointContextWrapper.createDefault()
            )
        )
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="状态区域处理">
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // </editor-fold>

        val rvAdapter = RvAdapter2(dataSet)
        // The recycler gets loadMoreSupport.adapter, which wraps rvAdapter in a header/footer
        // adapter, rather than rvAdapter itself.
        loadMoreSupport = LoadMoreSupport.attachedTo(listRecyclerView)
            .withAdapter(HeaderFooterAdapter(rvAdapter))

        // Paging continues through the presenter. onLoadMoreEnd later tells the support whether
        // more pages exist.
        loadMoreSupport.setOnLoadMoreListener { presenter?.loadMoreData() }
        // Binds the Pandora data set to rvAdapter, so changes to dataSet.dataSet are pushed to the
        // adapter without manual notify calls.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)

        layoutManager = LinearLayoutManager(attachedContext)
        listRecyclerView?.layoutManager = layoutManager

        listRecyclerView?.adapter = loadMoreSupport.adapter
        // Removing the item animator stops items from animating as the list is replaced or
        // extended.
        listRecyclerView?.itemAnimator = null

        listRecyclerView?.addItemDecoration(
            Divider.generalRvDividerM14(context, 1) {

                // The predicate returns false only when position it holds a rental list item and
                // the next position is not a days-section item; every other position gives true.
                !(dataSet.getDataByIndex(it) is RentalMotorListItemVO2.Impl && (dataSet.getDataByIndex(
                    it + 1
                ) !is RentalMotorDaysSectionVO2.Impl))
            }
        )

        // The ad presenter shares this recycler and data set.
        listRecyclerView?.let { adListPresenter.bindRecyclerView(it, dataSet) }
    }


    /**
     * Looked up in initView. Every view field below is nullable and filled from the inflated
     * layout there.
     */
    private var listRecyclerView: RecyclerView? = null

    private var drawerRootFrame: FrameLayout? = null
    private var drawerCancelButton: Button? = null
    private var drawerConfirmButton: Button? = null
    private var drawerRecyclerView: RecyclerView? = null
    private var drawerTitleRecyclerView: RecyclerView? = null

    private var drawerLayout: DrawerLayout? = null
    private var searchTextView: TextView? = null
    private var scrollTopView: ImageView? = null
    private var menuBackView: ImageView? = null
    private var backImageView: ImageView? = null
    private var numBadge: HomeNumBadge? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    var filterView: UsedMotorFilterView? = null
    private var shadowView: View? = null
    private var listContentFrame: FrameLayout? = null

    private var appBarLayout: AppBarLayout? = null

    /**
     * Never read in this class.
     */
    private var extraText:String? = null

    /**
     * Exposes the fragment's lifecycle scope and the fragment itself as the lifecycle owner for
     * presenter work.
     */
    override fun getBusinessLifecycleScope(): LifecycleCoroutineScope = lifecycleScope
    override fun obtainLifecycleOwner(): LifecycleOwner = this



    /**
     * Pull-to-refresh path. It does nothing while the location error view is showing, so the
     * spinner is never started there. Otherwise it shows the spinner, reloads page one, the header
     * info and the filter tabs, then logs a refresh event. setRecommendList or setRentalMotorList
     * stops the spinner.
     */
    fun refreshData() {
        if (presenter?.isCurrentLocationErrorView() == true) return
        refreshLayout?.isRefreshing = true

        presenter?.resetPageAndRequest()
        presenter?.zipGetHeaderInfo()
        presenter?.getFilterTab()
        buryPointContext.track("S_00000000000104")
    }

    /**
     * Rewrites the request model in place, resetting page to 1, clearing lastId and setting the
     * owner province and city, before any early return. Distance sorting blocks the reload while
     * the location error view is up. Without a rental start date the presenter's initDate runs
     * instead of getList.
     */
    fun refreshData(provinceName: String, city: String) {
        presenter?.getRequestModel()?.apply {
            this.page = 1
            this.lastId = null
            this.ownerProvince = provinceName
            this.ownerCity = city
        }

        if (presenter?.getRequestModel()?.sortColumn == "distance") {
            if (presenter?.isCurrentLocationErrorView() == true) return
        }
        if (presenter?.getRequestModel()?.rentStartDate.isNullOrEmpty()) {
            presenter?.initDate()
        } else {
            presenter?.getList()
        }

        buryPointContext.track("S_00000000000104")
    }


    /**
     * Never assigned anywhere in this class.
     */
    private var askPriceManager :AskPriceManager ?= null
    /**
     * Built on first use from the SearchConditions holder's decor. The first lambda handles
     * removing a single chip, and the trailing lambda clears the price range, refreshes and
     * updates the hot filters.
     */
    private val conditionsWidget by lazy {
        RmSearchConditions(
            attachedContext, presenter!!.getConditionsDataSet(), MoreConditionVH.ItemInteract { flag, data ->
                if (data is BaseCondition) {
                    // Removing a group 10 condition also removes group 24 without notifying, and
                    // removing a group 30 condition clears selectedPriceRange. In both cases the
                    // tapped condition itself is removed afterwards.
                    if (10 == data.groupIndex) {
                        presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(24, false)
                    }
                    if (30 == data.groupIndex) {
                        selectedPriceRange = null
                    }
                    presenter?.getConditionsDataSet()?.removeCondition(data)
                }
            }) {
                selectedPriceRange = null
                notifyRefresh(displayLoading = false)
                presenter?.notifyHotFilterDisplay()
            }
    }


    /**
     * displayLoading is accepted but not read. When sorting by distance, no reload happens while
     * the location error view is showing.
     */
    fun notifyRefresh(displayLoading: Boolean = true) {
        if (presenter?.getRequestModel()?.sortColumn == "distance") {
            if (presenter?.isCurrentLocationErrorView() == true) return
        }
        presenter?.resetPageAndRequest()
    }

    /**
     * Returns tab 1 to its plain downward-arrow state; initView calls this as its last step.
     */
    private fun resetFilterTabArrow() {
        filterView?.displayTabAsArrowDown(1)
    }

    /**
     * lateinit, so getLoadMoreSupport throws UninitializedPropertyAccessException if it is called
     * before mountDataResource assigns this.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport

    /**
     * The presenter is torn down and the EventBus subscription is dropped before the base class
     * destroys the view.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // 品牌 选择
                32554 -> {
                    val result = BrandChooseActivity.Starter.parseResp(data)
                    if (TAG_BRAND_FROM_DRAW == brandChooseTarget) {
                        //来自最右侧的 品牌选择
                        result?.let { drawerPresenter?.bindSelectCarInfo(it) }
                    } else {
                        if (result != null) {
                            buryPointContext.track(
                                "A_40635003566",
                                Pair.create("tag", "品牌"),
                                Pair.create("tab", result.goodName ?: "")
                            )
                            if (result.goodId > 0) {
                                presenter?.getConditionsDataSet()?.addCondition(
                                    IdCondition.carModel(
                                        result.goodId, result.goodName
                                    )
                                )
                            } else {
                                presenter?.getConditionsDataSet()?.findConditionByGroup(
                                    24
                                )?.let {
                                    if (it.isNotEmpty()) {
                                        presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                            24
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                /*筛选 结果*/
                10009 -> {
                    // Replays the returned conditions through a temporary RentalConditionsDataSet
                    // built on a fresh search model. The live set is then cleared without
                    // notifying, refilled with notify off, and notified once at the end, so the
                    // change listener reloads a single time.
                    val conditions: ArrayList<BaseCondition> =
                        MCarportFilterActivity.parseResult(requestCode, resultCode, data)
                    val clone = RentalMotorSearchModel()
                    val tmpDataSet = RentalConditionsDataSet(clone)
                    if (conditions.size > 0) {
                        for (item in conditions) {
                            tmpDataSet.addCondition(item)
                        }
                    }
                    presenter?.getConditionsDataSet()?.clearDataUnNotifyChanged()
                    selectedPriceRange = null
                    for (condition in tmpDataSet.dataSet) {
                        if (30 == condition.groupIndex) {
                            // A group 30 range whose min and max are both null means no price
                            // limit. The group is removed instead of added, but selectedPriceRange
                            // still keeps that empty range.
                            selectedPriceRange = if (condition is RangeCondition) condition else null
                            (if (condition is RangeCondition) condition else null)?.let {
                                if (it.min == null && it.max == null) {
                                    presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                        30, false
                                    )
                                } else {
                                    presenter?.getConditionsDataSet()?.addCondition(it, false)
                                }
                            }
                        } else {
                            presenter?.getConditionsDataSet()?.addCondition(
                                condition, false
                            )
                        }
                    }
                    presenter?.getConditionsDataSet()?.notifyChangedWithListener()
                }
                // Request code used by startBrandChoose. A RESULT_OK with no parsed result is
                // treated as choosing all brands.
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 -> {
                    val result = BrandChooseActivity.Starter.parseResp(data)
                    if (Activity.RESULT_OK == resultCode && result == null) {
                        // The drawer receives an entity with goodId -1. The main conditions
                        // instead drop groups 10 and 24 with notify on, so each removal can report
                        // a change.
                        if (TAG_BRAND_FROM_DRAW == brandChooseTarget) {
                            //来自最右侧的 品牌选择
                            val defaultResult = MotorStyleModelEntity()
                            // 情况 品牌 条件。设置为全部
                            defaultResult.goodId = -1
                            drawerPresenter?.bindSelectCarInfo(defaultResult)
                        } else {
                            presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                10, true
                            )
                            presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                24, true
                            )
                        }
                    } else {

                        // This branch also runs for a non-OK result code that still carries a
                        // parsed result.
                        if (TAG_BRAND_FROM_DRAW == brandChooseTarget) {
                            //来自最右侧的 品牌选择
                            result?.let { drawerPresenter?.bindSelectCarInfo(it) }
                            result?.let { buryPointContext.track("A_40635003566", Pair.create("tag", "品牌"), Pair.create("tab", it.brandName)) }
                        } else {
                            //条件入口-品牌选择器
                            result?.let {
                                // The brand id is a string. It is added only when it is non-empty
                                // and parses to a value above 0, and toInt throws on text that is
                                // not a number.
                                if (!TextUtils.isEmpty(it.brandId) && it.brandId.toInt() > 0) {
                                    presenter?.getConditionsDataSet()?.addCondition(
                                        IdCondition.brand(
                                            it.brandId.toInt(), it.brandName
                                        ), false
                                    )
                                }


                                // A positive goodId adds a car-model condition; otherwise any
                                // group 24 condition is removed. All of these edits pass false,
                                // and the single notifyChangedWithListener below publishes them
                                // together.
                                if (it.goodId > 0) {
                                    presenter?.getConditionsDataSet()?.addCondition(
                                        IdCondition.carModel(
                                            it.goodId, it.goodName
                                        ), false
                                    )
                                } else {
                                    presenter?.getConditionsDataSet()?.findConditionByGroup(
                                        24
                                    )?.let {
                                        if (it.isNotEmpty()) {
                                            presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                                24, false
                                            )
                                        }
                                    }
                                }
                                presenter?.getConditionsDataSet()?.notifyChangedWithListener()
                                buryPointContext.track("A_40635003566", Pair.create("tag", "品牌"), Pair.create("tab", it.brandName))
                            }

                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the new city as the label on tab 1; the request model itself is not changed here.
     */
    override fun onCityChange(province: String, city: String) {
        filterView?.displayTabAsArrowDown(1, city)
    }

    override fun displayHotSearchKeys(key: String) {
        searchTextView?.text = key
    }

    /**
     * First display starts the initial load: dates (from which the list request follows), header
     * info, filter tabs and a page-view log.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.initDate()
        presenter?.zipGetHeaderInfo()
        presenter?.getFilterTab()
        MotorLogManager.track("P_40635")
    }

    /**
     * With hasMore the footer simply finishes loading; without it the support is told there are no
     * more pages. showTail is forwarded in both cases.
     */
    override fun onLoadMoreEnd(hasMore: Boolean, showTail: Boolean) {
        if (hasMore) {
            loadMoreSupport.endLoadMore(showTail)
        } else {
            loadMoreSupport.setNoMore(showTail)
        }
    }

    /**
     * Copies the business city and province into the presenter and then reloads from page one.
     */
    fun refreshByCityChange() {
        presenter?.bindIntentCityInfo(
            BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName,
            BusinessLocationManager.SingleHolder.instance.carportBusiness.provinceName
        )
        notifyRefresh(false)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_hire_motor
    }

    /**
     * Called again on every tab update. Each call replaces the click listener, and the first-tab
     * handler reassigns the sort popup callbacks on each click.
     */
    override fun setFilterTab(filter: ArrayList<FilterItem>) {
        filterView?.setTabList2(filter)
        filterView?.setOnItemClickListener(object : UsedMotorFilterView.OnItemClickListener {
            override fun onFirstItemClick() {
                sortPopup?.showAsDropDown(filterView)
                // A sort pick relabels tab 0 and sets the order on the presenter. Picking
                // "distance" starts the location permission check and does not reload here; any
                // other pick stops that check and reloads at once. The pick also becomes tagName
                // for CTR reports.
                sortPopup?.mCallBack = {
                    filterView?.displayTabAsArrowDown(0, it.name)
                    presenter?.setOrderFilterBySortSelect(it.sortBy)
                    if ("distance" == it.sortBy) {
                        presenter?.processCheckLocationPermissionAction()
                    } else {
                        presenter?.processStopCheckLocationPermissionAction()
                        notifyRefresh()
                    }


                    tagName = it.name
                    buryPointContext.track(
                        "A_40635003566",
                        Pair.create("tag", "排序"),
                        Pair.create("tab", it.name)
                    )
                }

                sortPopup?.setOnDismissListener {
                    shadowView?.visibility = View.GONE
                    filterView?.displayTabAsArrowDown(0)
                }
                // The shadow stays visible until the popup's dismiss listener hides it.
                shadowView?.visibility = View.VISIBLE
            }

            override fun onSecondItemClick() {
            }

            override fun onClick() {
            }

            // brandChooseTarget is reset to 0 after launching, which still happens before the
            // result arrives, so onActivityResult routes this pick to the main conditions rather
            // than the drawer.
            override fun onThirdItemClick() {
                startBrandChoose()
                brandChooseTarget = 0
                filterView?.displayTabAsArrowDown(2)

            }

            // The popup is created on first use and opened with the remembered range, so a range
            // picked from a hot-filter shortcut appears preselected.
            override fun onFourthItemClick() {
                initPricePopWindow()
                svPrice?.showAsDropDown(filterView, selectedPriceRange)
                shadowView?.visibility = View.VISIBLE
            }

            // 更多  条件操作
            override fun onFiveItemClick() {
                // Passes the current conditions, or an empty list when there is no presenter,
                // together with the recommended brands.
                MCarportFilterActivity.actionStart(
                    this@HireMotorFragment, 2, "", presenter?.getConditionsDataSet()?.getConditions() ?: arrayListOf(), brandList
                )
            }


        })
    }


    private fun createSortPopup() {
        sortPopup = RMFilterTabSortPopup(attachedContext)
    }

    /**
     * Opens the brand chooser for a fragment result under CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1,
     * offering the recommended brandList with model choice enabled and pattern choice disabled.
     * Its result is handled in onActivityResult.
     */
    private fun startBrandChoose() {
        BrandChooseActivity.Starter.startForfragment(
            this, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder()
                    .withAction(null)
                    .withReplaceIndex(0)
                    .withFinishOnCancel(false)
                    .withEnable(true)
                    .withEnableAll(false)
                    .withUnlimited(true)
                    .withBrandsList(brandList)
                    .withFrom("二手车列表")
                    .withRental(true)
                    .withNotEnableSearchEdit(true)
                    .withEnableManual(true)
                    .build(), MotorChooseConfig.ModelChooseConfig.newBuilder()
                    .withEnable(true)
                    .withEnableFilter(true)
                    .withEnableAll(true)
                    .withModelSearch(true)
                    .withUnLimit(true)
                    .withSupportStopSale(true)
                    .withModelSearchStr("搜索车型")
                    .withSupportStopSale(true)
                    .build(), MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(false)
                    .build()
            )
        )
    }

    /**
     * Only the first call builds the popup and attaches its listeners; later calls leave the
     * existing instance as it is.
     */
    fun initPricePopWindow() {
        if (svPrice == null) {
            svPrice = RentalMotorPricePopupWin(context, "1", true)
            svPrice?.setFilterTipsStr("不限价格")
            svPrice?.setOnDismissListener {
                shadowView?.visibility = View.GONE
                filterView?.displayTabAsArrowDown(3)
            }
            svPrice?.setOnPriceChangedListener(object : RentalMotorPricePopupWin.OnPriceChangedListener {
                // Cancel clears the remembered range and group 30 before dismissing.
                override fun onCancel(popupWindow: PopupWindow, canceled: PopupFilterRbItemVO?) {
                    selectedPriceRange = null
                    filterView?.displayTabAsArrowDown(3)
                    presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                        30
                    )
                    popupWindow.dismiss()
                }

                override fun onSelect(
                    popupWindow: PopupWindow, oldVo: PopupFilterRbItemVO?, newVo: PopupFilterRbItemVO
                ) {
                    newVo.accept(object : PopupFilterRbItemVO.Visitor() {
                        override fun visit(vo: RangeCondition) {
                            buryPointContext.track(
                                "A_40635003566",
                                Pair.create("tag", "价格"),
                                Pair.create("tab", vo.displayText)
                            )

                            // Example: a range with min 0 and max null is stored in
                            // selectedPriceRange under the popup's own key, but it is added to the
                            // data set under the key "price". A range whose bounds are both null
                            // removes group 30 instead.
                            if (vo.min == null && vo.max == null) {
                                selectedPriceRange = null
                                presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                    30
                                )
                            } else {
                                selectedPriceRange = RangeCondition.priceYuan(vo.key, vo.min, vo.max)
                                presenter?.getConditionsDataSet()?.addCondition(
                                    RangeCondition.priceYuan(
                                        "price", vo.min, vo.max
                                    )
                                )
                            }

                            filterView?.displayTabAsArrowDown(3)

                        }
                    })
                    popupWindow.dismiss()
                }

            })
        }
    }

    /**
     * Rebuilds brandList from the server results; a null brandId becomes 0. The same list then
     * feeds both the hot-filter brand shortcuts, as group 10 IdConditions, and the drawer, where
     * an "all brands" entry with brandId -1 is placed first and preselected.
     */
    override fun setRecommendBrands(outlet: ArrayList<IndexHotSearchResult>) {
        brandList.clear()
        for (item in outlet) {
            brandList.add(
                BrandEntity().apply {
                    brandId = item.brandId?.toInt() ?: 0
                    brandName = item.brandName
                    brandLogo = item.brandLogo
                }
            )
        }


        // An empty result still resets the hot-filter brand list to an empty list, so stale brands
        // are not kept.
        if (outlet.isNotEmpty()) {
            val listAdapter2 = mutableListOf<UsedMotorIndexHotBrandVO2.Impl>()

            for (item in brandList) {
                listAdapter2.add(
                    UsedMotorIndexHotBrandVO2.Impl(
                        item.brandLogo
                        ?: "", IdCondition(10, item.brandId, item.brandName)
                    )
                )
            }
            presenter?.rentalMotorHotFilterPresenter?.brandList = ArrayList(listAdapter2)
        } else {
            presenter?.rentalMotorHotFilterPresenter?.brandList = arrayListOf()
        }


        val defaultResult = BrandEntity()
        // 情况 品牌 条件。设置为全部
        defaultResult.brandId = -1
        defaultResult.brandName = "不限品牌"

        val allSeries = UsedMotorDrawBrandItemVO2.Impl(brandEntity = defaultResult, strFrom = "")
        allSeries.select = true
        val listAdapter1 = mutableListOf<UsedMotorDrawBrandItemVO2.Impl>()
        listAdapter1.add(allSeries)
        for (item in brandList) {
            listAdapter1.add(UsedMotorDrawBrandItemVO2.Impl(brandEntity = item, strFrom = ""))
        }
        val draw = UsedMotorDrawBrandVO2.Impl(listAdapter1, null, -1, "")
        drawerPresenter?.setBrandList(draw)
    }

    /**
     * Only items whose type is "0" become price shortcuts. A minPrice of 0 is turned into a null
     * lower bound, both in the range and in its key; for example min 0 and max 500 becomes an
     * open-below range ending at 500.
     */
    override fun setRecommendPrice(outlet: ArrayList<IndexHotSearchResult>) {
        val listAdapter2 = mutableListOf<UsedMotorIndexHotPriceVO2.Impl>()
        for (item in outlet) {
            if (item.type == "0") {
                val range = RangeCondition.priceYuan(
                    RangeCondition.rangeKey(
                        "price",
                        if (item.minPrice == 0) null else item.minPrice,
                        item.maxPrice
                    ), if (item.minPrice == 0) null else item.minPrice, item.maxPrice
                )
                listAdapter2.add(
                    UsedMotorIndexHotPriceVO2.Impl(
                        range, item.subTitle?:"", item.title?:""
                    )
                )
            }
        }
        presenter?.rentalMotorHotFilterPresenter?.priceList = ArrayList(listAdapter2)

        // On the first price delivery only, hot-filter panel 0 is shown and the list updated;
        // later deliveries just replace the price list.
        if (firstInto) {
            firstInto = false
            presenter?.rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(0)
            presenter?.updateList()
        }

    }


    /**
     * Shared by the brand chooser, the more-filters screen and the drawer; it is refilled by
     * setRecommendBrands.
     */
    private val brandList = arrayListOf<BrandEntity>()


    override fun setRecommendList() {
        refreshLayout?.isRefreshing = false
    }

    /**
     * The list jumps to the top only when the request model's page reads 2; for any other page the
     * scroll position is kept. The refresh spinner is stopped in every case.
     */
    override fun setRentalMotorList(outlet: ArrayList<RentalDetailEntity>?) {
        if (presenter?.getRequestModel()?.page == 2) {
            listRecyclerView?.scrollToPosition(0)
        }
        refreshLayout?.isRefreshing = false
    }

    override fun getAdListPresenter() = adListPresenter

    private var ctrPresenter: CtrRecyclerPresenter? = null


    var dayHour = ""
    /**
     * Guards the one-time step in setRecommendPrice.
     */
    var firstInto = true
    /**
     * Initial label read by the CTR handler until a sort is picked from the popup.
     */
    var tagName = "综合排序"
    var type = hashMapOf<String, String>()
    var laterMinute = 0
    private val dateCarrier = DateSelectCarrier(null, null, null, "", 1)

    private val buryPointContext = BuryPointContextWrapper.createDefault()

    override fun getLoadMoreSupport(): LoadMoreSupport {
        return this.loadMoreSupport
    }

    /**
     * The drawer is locked closed, so it cannot be opened by swiping.
     */
    override fun initListener() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Drawer confirm replaces all conditions in the same way as the more-filters result: clear
        // without notifying, refill with notify off, handle group 30 as a price range, then notify
        // once.
        drawerPresenter?.onConfirmClick = {
            presenter?.getConditionsDataSet()?.clearDataUnNotifyChanged()
            selectedPriceRange = null
            it?.dataSet?.forEach {data->
                if (30 == data.groupIndex) {
                    selectedPriceRange = if (data is RangeCondition) data else null
                    (if (data is RangeCondition) data else null)?.let {
                        if (it.min == null && it.max == null) {
                            presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(
                                30, false
                            )
                        } else {
                            presenter?.getConditionsDataSet()?.addCondition(it, false)
                        }
                    }
                } else {
                    presenter?.getConditionsDataSet()?.addCondition(
                        data, false
                    )
                }
            }
            presenter?.getConditionsDataSet()?.notifyChangedWithListener()
        }

        // Routes the chooser's result to the drawer by setting brandChooseTarget, which
        // onActivityResult reads once the result returns.
        drawerPresenter?.onMoreBrandClick = {
            startBrandChoose()
            brandChooseTarget = TAG_BRAND_FROM_DRAW
        }
        // Opens model choice straight on the tapped drawer brand, with a config that passes no
        // brand list, and marks the result as bound for the drawer.
        drawerPresenter?.onBrandItemClick = {

            val config = MotorChooseConfig(MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withEnable(true)
                .withEnableAll(false)
                .withEnableManual(true)
                .build(), MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withEnableFilter(true)
                .withEnableAll(true)
                .withModelSearch(true)
                .withUnLimit(true)
                .withSupportStopSale(true)
                .withModelSearchStr("搜索车型")
                .withSupportStopSale(true)
                .build(), MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(false)
                .build())

            val carBrand = CarBrand()
            carBrand.brandName = it.brandEntity.brandName
            carBrand.brandId = it.brandEntity.brandId
            carBrand.brandLogo = it.brandEntity.brandLogo
            brandChooseTarget = TAG_BRAND_FROM_DRAW
            activity?.let { it1 ->
                MotorModelChooseActivity.Starter.start(it1, carBrand, config)
            }
        }

        // The single path through which condition edits turn into reloads. A change updates the
        // hot-filter display, while a clear shows hot-filter panel 0; both then reload from page
        // one.
        presenter?.getConditionsDataSet()?.changedListener = object : RentalConditionsDataSet.OnConditionChangedListener {
            override fun onConditionChanged() {
                presenter?.notifyHotFilterDisplay()
                notifyRefresh(displayLoading = false)
            }

            override fun onConditionClear() {
                presenter?.displayHotFilter(0)
                notifyRefresh(displayLoading = false)
            }

        }


        // Shows the scroll-to-top button once the controller reports the list is scrolled off the
        // first page.
        listRecyclerView?.let {
            ScrollController(it, object : ScrollController.PageChangeListener {
                override fun off2Page(off: Boolean) {
                    scrollTopView?.setVisible(off)
                }
            })
        }

        scrollTopView?.setOnClickListener {
            listRecyclerView?.smoothScrollToPosition(0)
        }

        menuBackView?.setOnClickListener {
            drawerLayout?.closeDrawer(Gravity.END)
        }
    }

    /**
     * The stored value arrives through a callback with a default of 0, so laterMinute may still be
     * 0 until that callback runs.
     */
    override fun initData() {
        activity?.dataStoreGet(RENTAL_LATER_MINUTE,0) {
            laterMinute = it
        }
    }

    /**
     * Expects presenter to exist already; initView assigns it just before calling this. A known
     * shop from RentalMotorPresenter.rentalLocation with a non-zero shopId is passed to the
     * presenter, and the loading view is shown.
     */
    override fun initPresenter() {
        drawerPresenter = RentalDrawerPresenter()

        if (!TextUtils.isEmpty(BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName)
            && !TextUtils.isEmpty(BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName)
        ) {
            presenter?.bindIntentCityInfo(
                BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName,
                BusinessLocationManager.SingleHolder.instance.carportBusiness.provinceName
            )
        }
        RentalMotorPresenter.rentalLocation?.apply {
            if (0 != this.shopId) {
                presenter?.setShopId(this.shopId)
            }
        }
        showLoadingView()
    }

    /**
     * Finds every view first. listContentFrame is dereferenced with !!, so the layout must contain
     * fl_list_content. The presenter is then created, and after it the sort popup and
     * initPresenter, which relies on the presenter.
     */
    override fun initView() {
        scrollTopView = view?.findViewById(R.id.iv_scroll_top)
        drawerTitleRecyclerView = view?.findViewById(R.id.drawer_recycler_view_title)
        menuBackView = view?.findViewById(R.id.iv_menu_back)
        listRecyclerView = view?.findViewById(R.id.rv_list)
        drawerCancelButton = view?.findViewById(R.id.drawer_cancel)
        drawerRootFrame = view?.findViewById(R.id.view_drawer_root)
        drawerConfirmButton = view?.findViewById(R.id.drawer_button)
        drawerRecyclerView = view?.findViewById(R.id.drawer_recycler_view)
        searchTextView = view?.findViewById(R.id.vSearchTV)
        numBadge = view?.findViewById(R.id.bar6_fuc0_budge)
        backImageView = view?.findViewById(R.id.vBackIV)
        filterView = view?.findViewById(R.id.ll_filter)
        drawerLayout = view?.findViewById(R.id.drawer_layout)
        shadowView = view?.findViewById(R.id.vShadowView)
        refreshLayout = view?.findViewById(R.id.sl_refresh)
        listContentFrame = view?.findViewById(R.id.fl_list_content)
        appBarLayout = view?.findViewById(R.id.vAppBarLayout)
        stateView = StateView.bind(listContentFrame!!)
        presenter = HireMotorPresenter(this)
        createSortPopup()
        initPresenter()


        // AppBarLayout reports an offset of 0 when fully expanded and negative values while
        // collapsing, so pull-to-refresh works only with the bar fully open.
        appBarLayout?.addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            refreshLayout?.isEnabled = verticalOffset >= 0
        })

        this.dayHour = RentalTimeUtil.getDayHour(dateCarrier.dateStart, dateCarrier.dateEnd)

        // A non-zero shop id is also added as a shop-name condition, so the first list request is
        // filtered to that shop.
        RentalMotorPresenter.rentalLocation?.apply {
            if ( 0 != this.shopId)  {
                presenter?.getConditionsDataSet()?.addCondition(
                    IdCondition.shopName(this.shopId, RentalMotorPresenter.rentalLocation?.shopName ?: "")
                )
            }
        }

        refreshLayout?.setOnRefreshListener {
            refreshData()

        }
        resetFilterTabArrow()
    }


}
