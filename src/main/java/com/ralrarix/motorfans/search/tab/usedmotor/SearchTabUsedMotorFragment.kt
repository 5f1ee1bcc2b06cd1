/*
 * Shows used-motorcycle search results inside a search tab, with a filter tab bar, a chip row of
 * active conditions, header ads and recommendations, and a paged list. The filters each write into
 * presenter.conditionsDataSet: the sort and price popups report back through callbacks, while the
 * city, brand/model and more-filter screens report back through onActivityResult. The data set's
 * changed listener calls notifyRefresh, which resets paging and the keyword and runs doSearch,
 * ending in presenter.getList. The presenter answers through the View overrides, such as
 * setFilterTab, setUsedMotorList and onLoadMoreEnd. initView finds the views, builds the sort
 * popup and then runs initPresenter; the first list request is made only in onFirstVisible.
 */
package com.ralrarix.motorfans.search.tab.usedmotor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.OnReachBottomListener
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import com.ralrarix.motorfans.dbcache.entity.SearchEntityExt
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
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
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ScrollController
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFirstSortPopup
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPricePopupWin
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchConditions
import com.ralrarix.motorfans.modules.usedmotor.search.UserSearchRecommendCityAction
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendVO2
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Implements the contract's View side. The presenter is built lazily with this fragment as its
 * view, so its callbacks land on the overrides below.
 */
class SearchTabUsedMotorFragment : CommonSearchFragment(), SearchUsedMotorContract.View {
    @Nullable
    var scrollTopView: ImageView? = null
    @Nullable
    var drawerTitleRecyclerView: RecyclerView? = null
    /**
     * Set true when the city tab is tapped, and false only when request 100 returns RESULT_OK. A
     * cancelled chooser leaves it true, so onResume keeps resetting tab 1's colour.
     */
    var isChoosingCity = false
    @Nullable
    var listRecyclerView: RecyclerView? = null
    @Nullable
    var listContentLayout: FrameLayout? = null
    @Nullable
    var shadowView: View? = null
    @Nullable
    var filterTabView: UsedMotorFilterTabView? = null
    @Nullable
    var drawerLayout: DrawerLayout? = null
    @Nullable
    var drawerRecyclerView: RecyclerView? = null
    @Nullable
    var drawerCancelButton: Button? = null
    @Nullable
    var drawerConfirmButton: Button? = null
    @Nullable
    var drawerRootLayout: FrameLayout? = null
    /**
     * Created in mountDataResource only when listRecyclerView exists, and null before that. Every
     * use except one goes through a null-safe call.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    @Nullable
    var pricePopupWindow: UsedMotorPricePopupWin? = null
    /**
     * The price range the price popup opens with. It is set by a type 4 recommend item and by
     * applyMoreConditions. It is cleared when a group 2 chip is deleted, when the popup is
     * cancelled, and at the start of applyMoreConditions.
     */
    @Nullable
    var selectedPriceCondition: RangeCondition? = null
    @Nullable
    var sortPopup: UsedMotorFirstSortPopup? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Only ever written as 0 in onThirdItemClick. The 271 and 32554 result branches skip all
     * condition edits when it equals 1.
     */
    private var chooseMode = 0
    val buryPointContext: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()
    /**
     * Holds the showName picked in the sort popup, which is sent with the sort analytics event.
     */
    var tagName = "智能排序"
    /**
     * Lazy, so the presenter receives a fully constructed fragment as its view on first access.
     */
    internal val presenter: SearchUsedMotorPresenter by lazy { SearchUsedMotorPresenter(this) }
    /**
     * Filled by setRecommendBrands. It is handed to the brand chooser and to the more-filter
     * activity as their brand list.
     */
    private val recommendBrands = ArrayList<BrandEntity>()
    var type = HashMap<String, String>()
    /**
     * Lazy because requireContext needs an attached fragment. It is first touched in the
     * conditions row's decor callback. The item callback handles deleting one chip. The trailing
     * lambda only resets selectedPriceCondition.
     */
    private val conditionsWidget: UmSearchConditions by lazy {
        UmSearchConditions(requireContext(), presenter.conditionsDataSet, MoreConditionVH.ItemInteract { index, vo ->

            // 删除品牌或车型时 删除依附于它的车型、款型
            (vo as? BaseCondition)?.let {
                // Deleting a group 10 chip (brand) also drops groups 24 and 46, so no model or
                // pattern stays without its parent. A group 24 deletion drops only group 46.
                if (10 == it.groupIndex) {
                    // The false flag matches the batch edits in onActivityResult and
                    // applyMoreConditions. Here the closing removeCondition call is the last edit.
                    presenter.conditionsDataSet
                        .removeConditionByGroupIndex(24, false)
                    presenter.conditionsDataSet
                        .removeConditionByGroupIndex(46, false)
                }
                if (24 == it.groupIndex) {
                    presenter.conditionsDataSet.removeConditionByGroupIndex(46, false)
                }

                // Group 2 is price. Clearing the remembered range keeps the popup from reopening
                // with a chip that no longer exists.
                if (2 == it.groupIndex) {
                    selectedPriceCondition = null
                }

                // The tapped condition is removed last, after the conditions that depend on it.
                presenter.conditionsDataSet.removeCondition(it)
            }
        }) {
            selectedPriceCondition = null
        }
    }

    /**
     * Created eagerly with this fragment. It is bound to the list and data set at the end of
     * mountDataResource's list setup, and returned by getAdListPresenter.
     */
    private val adListPresenter: AdListPresenter = AdListPresenter("237", this)

    override fun getAdListPresenter(): AdListPresenter = adListPresenter

    /**
     * Read once in initPresenter. Both intentProvince and intentCity must be non-empty, and set
     * before initView runs, for the presenter to receive them.
     */
    var intentProvince: String = ""
    var intentCity: String = ""

    override fun getScope(): LifecycleCoroutineScope = lifecycleScope

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_usermotor_search
    }

    override fun initData() {}
    /**
     * Builds the sort popup used by tab 0. On a pick, the callback relabels tab 0 with the short
     * name for the sortBy value, tracks the tag, stores the order on the presenter and refreshes
     * with the loading dialog.
     */
    fun initFilterTab1() {
        sortPopup = UsedMotorFirstSortPopup(context)
        sortPopup?.callBack = {
            tagName = it.showName
            filterTabView?.displayTabAsArrowDown(0, UsedMotorFirstSortPopup.getShortName(it.sortBy))
            buryPointContext.track("A_10307001707", Pair.create("tag", tagName), Pair.create("pageId", "P_10038"))
            presenter.setOrderFilterBySortSelect(it.sortBy)
            notifyRefresh()
        }
        // Dismissal, whether or not a sort was picked, restores tab 0's normal colour and hides
        // the shadow that onFirstItemClick showed.
        sortPopup?.setOnDismissListener {
            filterTabView?.updateTabColorToNormal(0, UsedMotorFirstSortPopup.uiNormalText)
            shadowView?.visibility = View.GONE
        }
    }

    /**
     * Locks the drawer closed so it cannot be swiped open. It also wires the condition data set to
     * the list. Views still null at this point are skipped by the safe calls.
     */
    override fun initListener() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        presenter.conditionsDataSet.changedListener = (object : ConditionsDataSet.OnConditionChangedListener {
            // Any condition edit recomputes the hot filter display and starts a fresh page-1
            // search with the loading dialog.
            override fun onConditionChanged() {
                presenter.notifyHotFilterDisplay()
                notifyRefresh()
            }

            // A full clear resets the hot filter display to 0 before refreshing.
            override fun onConditionClear() {
                presenter.displayHotFilter(0)
                notifyRefresh()
            }
        })
        listRecyclerView?.let {
            // ScrollController reports whether the list has scrolled off the first page, and that
            // toggles the scroll-to-top button.
            ScrollController(it, object : ScrollController.PageChangeListener {
                override fun off2Page(visible: Boolean) {
                    scrollTopView?.setVisible(visible)
                }
            })
        }
        //回到顶部
        scrollTopView?.setOnClickListener {
            MotorLogManager.track("A_ERSC0307002861")
            listRecyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * The first search is deferred until the tab is first shown, rather than made when the view is
     * created.
     */
    override fun onFirstVisible() {
        doSearch()
    }

    /**
     * Order matters here. The intent city is bound first. getIntentInfo must run before the
     * keyword copy, so the searchKey read from the arguments reaches requestModel. For example, an
     * "intent_search_key" of "abc" becomes requestModel.keyword "abc". The recommended brands are
     * then requested for the brand chooser.
     */
    public override fun initPresenter() {
        if (!TextUtils.isEmpty(intentProvince) && !TextUtils.isEmpty(intentCity)) {
            presenter.bindIntentCityInfo(intentProvince, intentCity)
        }
        // stateView was bound in initView just before this call.
        showLoadingView()
        getIntentInfo()
        presenter.requestModel.keyword = searchKey
        presenter.recommendBrandList()
    }

    /**
     * Creates the price popup only once and reuses it afterwards. Tab 3 is the price tab: every
     * dismissal restores its arrow and hides the shadow.
     */
    fun initPricePopWindow() {
        if (pricePopupWindow == null) {
            pricePopupWindow = UsedMotorPricePopupWin(context)
            pricePopupWindow!!.setFilterTipsStr("不限")
            pricePopupWindow!!.setOnDismissListener {
                shadowView?.visibility = View.GONE
                filterTabView?.displayTabAsArrowDown(3)
            }
            pricePopupWindow!!.setOnPriceChangedListener(object : UsedMotorPricePopupWin.OnPriceChangedListener {
                // "No limit" clears the remembered range and the group 2 condition with the
                // default flag, then tracks the tag "不限".
                override fun onCancel(@NonNull popupWindow: PopupWindow, vo: PopupFilterRbItemVO?) {
                    selectedPriceCondition = null
                    filterTabView?.displayTabAsArrowDown(3)
                    presenter.conditionsDataSet.removeConditionByGroupIndex(2)
                    popupWindow.dismiss()
                    MotorLogManager.track(
                        "A_ERSC0307002247",
                        Pair.create("tag", "不限"),
                        Pair.create("pageId", "P_10038")
                    )
                }

                override fun onSelect(
                    @NonNull popupWindow: PopupWindow,
                    vo: PopupFilterRbItemVO?, @NonNull now: PopupFilterRbItemVO
                ) {
                    // The picked item is handed to PriceRangeVisitor together with this fragment,
                    // and the popup closes afterwards.
                    now.accept(PriceRangeVisitor(this@SearchTabUsedMotorFragment))
                    popupWindow.dismiss()
                }
            })
        }
    }

    /**
     * Finds the list, filter and drawer views. scrollTopView and drawerTitleRecyclerView are
     * looked up from rootView, the rest from view. stateView is bound to the list's content frame
     * before initPresenter shows the loading view.
     */
    override fun initView() {
        scrollTopView = rootView?.findViewById(R.id.iv_scroll_top)
        drawerTitleRecyclerView = rootView?.findViewById(R.id.drawer_recycler_view_title)
        listRecyclerView = view?.findViewById(R.id.rv_list)
        listContentLayout = view?.findViewById(R.id.fl_list_content)
        shadowView = view?.findViewById(R.id.vShadowView)
        filterTabView = view?.findViewById(R.id.ll_filter)
        drawerLayout = view?.findViewById(R.id.drawer_layout)
        drawerRecyclerView = view?.findViewById(R.id.drawer_recycler_view)
        drawerCancelButton = view?.findViewById(R.id.drawer_cancel)
        drawerConfirmButton = view?.findViewById(R.id.drawer_button)
        drawerRootLayout = view?.findViewById(R.id.view_drawer_root)
        stateView = listContentLayout?.let(StateView::bind)
        initFilterTab1()
        initPresenter()
    }

    /**
     * Maps each view-object class to the view-holder creator that draws it. List rows go on
     * dataSet and header rows on headDataSet. It then builds the adapter chain, load-more,
     * dividers, ad binding and click-through (CTR) reporting for the list.
     */
    override fun mountDataResource(
        @NonNull headDataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        @NonNull dataSet: PandoraWrapperRvDataSet<DataSet.Data>
    ) {
        // 筛选条件
        dataSet.registerDVRelation(
            SearchConditionsVO2.Impl::class.java, SearchConditionsVHCreator(object : SearchConditionsItemInteract {
                // Runs each time the conditions row is bound. It moves the shared chip widget into
                // the row's container, then redraws the chips from the current data set.
                override fun decor(@NonNull binding: AppVhSearchConditionsBinding) {
                    conditionsWidget.mergeInto(binding.container)
                    presenter.conditionsDataSet.notifyChanged()
                }
            })
        )

        // 城市推荐
        dataSet.registerDVRelation(
            UserSearchRecommendCityVO2.Impl::class.java,
            UserSearchRecommendCityVHCreator(UserSearchRecommendCityAction())
        )
        dataSet.registerDVRelation(
            UserSecondSeachItemVO2.Impl::class.java,
            UserSecondSeachItemVHCreator(
                object : UserSecondSeachItemItemInteract {
                    // Tracks the item id and opens the "/used-car-detail" route with that id. It
                    // also reports a CTR conversion. Nothing happens when the fragment has no
                    // context.
                    override fun onSecondItemClick(@NonNull searchItemVO2: UserSecondSeachItemVO2) {
                        buryPointContext.track("A_ERSC0307002265", Pair.create("id", searchItemVO2.Id().toString()))
                        context?.run {
                            DefaultUriRequest(this, "/used-car-detail")
                                .putExtra("id", searchItemVO2.Id().toString()).start()
                            ctrRecyclerPresenter?.onCtrConvertClick(searchItemVO2)
                        }
                    }
                }
            )
        )
        // stateViewVO2 里面可能有一些状态View
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        //定位权限错误
        dataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                // Passes the permission request to the presenter, which decides how to open it.
                override fun onOpenLocationPermissionClick() {
                    presenter.processOpenLocationPermissionAction()
                }
            })
        )

        // 广告
        headDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(AdBannerListItemInteract.Impl(),
                AdBannerConfig.defaultValue().apply { heightRatio = 0.217f },
                this))
        headDataSet.registerDVRelation(UsedMotorIndexRecommendVO2.Impl::class.java,
            UsedMotorIndexRecommendVHCreator(object : UsedMotorIndexRecommendItemInteract {
            // Turns a recommend chip into a "/used-list" request. Types 0 and 1 send the title as
            // the keyword. Types 2 and 3 add a brand condition. Type 4 adds a price range and also
            // remembers it here. Type 6 adds a car model condition. Any other type starts the
            // route with an empty condition list.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                try {
                    // Only brand chips of type 2 send this analytics event.
                    if(2 == item.type()){
                        buryPointContext.track("A_ERSC0307001956", Pair.create("tag",item.title()))
                    }

                    // The request stays null without a context, and then nothing is started.
                    val request: DefaultUriRequest? =
                        context?.run {
                            DefaultUriRequest(this, "/used-list")
                        }

                    val list = ArrayList<BaseCondition>()
                    when (item.type()) {
                        0, 1 -> {
                            request?.putExtra("keyword", item.title())
                        }

                        2, 3 -> {
                            list.add(
                                IdCondition.brand(item.brandId().toInt(), item.brandName())
                            )
                        }

                        4 -> {
                            // For a type 4 item, minPrice and maxPrice become both the bounds and
                            // the key, through rangeKey("price", min, max).
                            val rangeCondition = RangeCondition.price(
                                RangeCondition.rangeKey(
                                    "price",
                                    item.minPrice(),
                                    item.maxPrice()
                                ),
                                item.minPrice(),
                                item.maxPrice()
                            )
                            list.add(rangeCondition)
                            selectedPriceCondition = rangeCondition
                        }

                        5 -> {
                            // A missing goodType is read as 0. The condition is added only when
                            // goodTypef has a name for that id; otherwise the list stays empty.
                            SearchEntityExt.goodTypef[item.goodType()?.toInt() ?: 0]?.let { goodType ->
                                list.add(
                                    IdCondition.goodType(
                                        item.goodType()?.toInt() ?: 0,
                                        goodType
                                    )
                                )
                            }
                        }
                        6 -> {
                            list.add(
                                IdCondition.carModel(item.id(), item.brandName())
                            )
                        }
                    }
                    if (request != null) {
                        request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
                        request.start()
                    }
                } catch (e: Exception) {
                    L.e("", "二手车关键词跳转匹配异常", e)
                }
            }
        }, BuryPointContextWrapper.createDefault()))
        // The chain is RvAdapter2 over dataSet, wrapped in HeaderFooterAdapter, wrapped by
        // LoadMoreSupport. The RecyclerView gets the outer adapter so the load-more footer shows.
        // If listRecyclerView is null, loadMoreSupport stays null and no adapter is set.
        val adapter = RvAdapter2(dataSet)
        listRecyclerView?.let {
            loadMoreSupport = LoadMoreSupport.attachedTo(it)
                .withAdapter(HeaderFooterAdapter(adapter))
        }
        // Reaching the bottom asks the presenter for the next page. Its answer comes back through
        // onLoadMoreEnd.
        loadMoreSupport?.setOnLoadMoreListener { presenter.loadMoreData() }
        // Binds the data set to the adapter, so changes to dataSet.dataSet reach the inner
        // adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        layoutManager = LinearLayoutManager(context)
        listRecyclerView?.layoutManager = layoutManager
        listRecyclerView?.adapter = loadMoreSupport?.adapter
        // Removing the item animator stops change animations when rows are refreshed in place.
        listRecyclerView?.itemAnimator = null
        listRecyclerView?.addItemDecoration(
            Divider.generalRvDividerVerticalSpace(
                context, Utility.dip2px(5f)
            ) { position: Int -> false }
        )
        listRecyclerView?.let { adListPresenter.bindRecyclerView(it, dataSet) }

        // CTR data for used-car rows only. The area comes from the request model. With both city
        // and province empty, it is "全国". With only a province, it is that province at level "省份".
        // With a city, the city name is used at level "省份" when it contains one of the listed
        // markers, otherwise at level "城市".
        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
        map[UserSecondSeachItemVO2.Impl::class.java] = object : CtrDataHandler<UserSecondSeachItemVO2.Impl>() {
            override fun handle(@NonNull ctrBuilder: CtrBuilder, impl: UserSecondSeachItemVO2.Impl) {
                ctrBuilder.setTag(tabName)
                ctrBuilder.setRealityType("second_hand_car")
                ctrBuilder.setRealityId(impl?.Id()?.toString() ?: "")
                ctrBuilder.setContext(impl?.info?.context)
                ctrBuilder.setGoodsId(impl?.info?.goodsId.toString())
                ctrBuilder.setCarId(impl?.info?.carId.toString())
                if (presenter.requestModel.ownerCity.isNullOrEmpty() &&
                    presenter.requestModel.ownerProvince.isNullOrEmpty()
                ) {
                    ctrBuilder.setAreaName("全国")
                    ctrBuilder.setAreaLevel("全国")
                } else if (presenter.requestModel.ownerCity.isNullOrEmpty()) {
                    ctrBuilder.setAreaName(presenter.requestModel.ownerProvince)
                    ctrBuilder.setAreaLevel("省份")
                } else {
                    // For example, an ownerCity containing "上海市" is reported as "省份", and any city
                    // without these markers as "城市".
                    if(presenter.requestModel.ownerCity!!.contains("省")||
                        presenter.requestModel.ownerCity!!.contains("行政区")||
                        presenter.requestModel.ownerCity!!.contains("自治区")||
                        presenter.requestModel.ownerCity!!.contains("北京市")||
                        presenter.requestModel.ownerCity!!.contains("天津市")||
                        presenter.requestModel.ownerCity!!.contains("上海市")||
                        presenter.requestModel.ownerCity!!.contains("重庆市") ){
                        ctrBuilder.setAreaLevel("省份")
                    }else{
                        ctrBuilder.setAreaLevel("城市")
                    }
                    ctrBuilder.setAreaName(presenter.requestModel.ownerCity)

                }
                // The location is relative to the first used-car row in presenter.mDataSet, not
                // the list start. For rows [conditions, city, carA, carB], the first car is at
                // index 2, so carB reports 3 - 2 = 1. With no car rows, the offset stays 0.
                var firstCarInfo = 0
                for ((index, data) in presenter.mDataSet.dataSet.withIndex()) {
                    if (data is UserSecondSeachItemVO2) {
                        firstCarInfo = index
                        break
                    }
                }
                ctrBuilder.setLocation(presenter.mDataSet.dataSet.indexOf(impl) - firstCarInfo)
                ctrBuilder.setQuery(searchKey)
            }
        }
        // Created only when the list exists. Without it, neither exposure nor conversion clicks
        // are reported, because the click handler also uses this field through a null-safe call.
        ctrRecyclerPresenter = listRecyclerView?.let {
            CtrRecyclerPresenter(
                it,
                NormalCtrCollectListener(DataSetAdapterProvider(dataSet)),
                "P_10038",
                "A_ERSC0307002225",
                lifecycle
            )
        }
        ctrRecyclerPresenter?.appendCtrDataHandler(map)
    }

    /**
     * Always ends the pending load with hasMore. After a failed load, the no-more state is also
     * set from hasMore.
     */
    override fun onLoadMoreEnd(success: Boolean, hasMore: Boolean) {
        loadMoreSupport?.endLoadMore(hasMore)
        if (!success) {
            loadMoreSupport?.setNoMore(hasMore)
        }
    }

    /**
     * The shared entry point for a condition or sort change. It resets load-more, returns to page
     * 1 with no lastId, and re-reads searchKey before searching. Pass false to skip the loading
     * dialog.
     */
    fun notifyRefresh(notifyDialog: Boolean = true) {
        if (notifyDialog) {
            showLoadingDialog()
        }
        loadMoreSupport?.reset()
        val requestModel = presenter.requestModel
        requestModel.page = 1
        requestModel.lastId = null
        requestModel.keyword = searchKey
        doSearch()
    }

    override fun hideDialog() {
        hideSearchDialog()
    }

    /**
     * Used when the host search box submits a new keyword. Unlike notifyRefresh, it shows no
     * dialog and does not reset load-more, but it refetches the filter tabs. Any exception is only
     * logged.
     */
    override fun doRefreshSearch(@Nullable searchKey: String?, @Nullable searchType: Int?) {
        try {
            this.searchKey = searchKey
            val requestModel = presenter.requestModel
            requestModel.page = 1
            requestModel.lastId = null
            requestModel.keyword = this.searchKey
            presenter.getFilterTab()
            doSearch()
            buryPointContext.track("S_00000000000104")
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun doSearch() {
        // The base search runs before the list request.
        super.doSearch()
        presenter.getList()
    }

    fun startChooseCity() {
        // Request code 100 is the one the city branch of onActivityResult waits for.
        ChooseProvinceActivity.newInstance(
            this,
            100,
            ChoosePCIntentConfig().showNormalProvinceCity()
        )
    }

    override fun getIntentInfo() {
        // The keys match those written by newInstance. The non-null assertion throws if
        // "intent_search_type" is absent.
        arguments?.let {
            searchKey = it.getString("intent_search_key")
            searchType = it.getString("intent_search_type")!!
            tabName = it.getString("intent_search_tab")
        }
    }

    @Deprecated("官方废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, @Nullable data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            var carModelBeans: List<MotorStyleModelEntity> = ArrayList()
            data.getStringExtra("flag_result_multi_patten_json_str")?.takeIf {
                it.isNotBlank()
            }?.let {
                carModelBeans =
                    JsonUtils.jsonToList(it, MotorStyleModelEntity::class.java)
            }

            when (requestCode) {

                100 -> if (resultCode == Activity.RESULT_OK) {
                    isChoosingCity = false
                    handleLocationResult(data)
                }

                271 -> {
                    val brand = BrandChooseActivity.Starter.parseResp(data)
                    val params = ArrayList<Pair<String, String>>()
                    // A null brand with RESULT_OK means "no limit" was chosen. Brand, model and
                    // pattern conditions are then all removed, with the true flag.
                    if (null == brand && resultCode == Activity.RESULT_OK) {
                        if (1 != chooseMode) {
                            presenter.conditionsDataSet.removeConditionByGroupIndex(10, true)
                            presenter.conditionsDataSet.removeConditionByGroupIndex(24, true)
                            presenter.conditionsDataSet.removeConditionByGroupIndex(46, true)
                        }
                    } else {
                        // A chosen brand replaces the pattern selection. Patterns from the JSON
                        // are added only when a model (goodId > 0) was chosen; otherwise any model
                        // condition is dropped. One notifyChangedWithListener then triggers a
                        // single refresh.
                        if (1 != chooseMode && null != brand) {
                            //清除已选款
                            if (!presenter.conditionsDataSet.findConditionByGroup(46).isEmpty()) {
                                presenter.conditionsDataSet.removeConditionByGroupIndex(46, false)
                            }

                            if (!TextUtils.isEmpty(brand.brandId) && brand.brandId.toInt() > 0) {
                                presenter.conditionsDataSet.addCondition(
                                    IdCondition.brand(brand.brandId.toInt(), brand.brandName), false
                                )
                            }

                            if (brand.goodId > 0) {
                                presenter.conditionsDataSet.addCondition(
                                    IdCondition.carModel(brand.goodId, brand.goodName), false
                                )
                                // 已选款 依附于车型
                                if (!carModelBeans.isNullOrEmpty()) {
                                    carModelBeans.forEach {
                                        presenter.conditionsDataSet.addCondition(
                                            IdCondition.pattenModel(it.carId, it.goodsCarName), false
                                        )
                                    }
                                }
                            } else {
                                //清除已选车型
                                if (!presenter.conditionsDataSet.findConditionByGroup(24).isEmpty()) {
                                    presenter.conditionsDataSet.removeConditionByGroupIndex(24, false)
                                }
                            }
                            presenter.conditionsDataSet.notifyChangedWithListener()

                            params.add(Pair.create("pageId", "P_10038"))
                            params.add(Pair.create("品牌", brand.brandId))
                            // A goodId of -1 is tracked as an empty model, so goodId 12 tracks
                            // "12" and -1 tracks "".
                            params.add(Pair.create("车型", if (brand.goodId == -1) "" else "${brand.goodId}"))
                            MotorLogManager.track("A_ERSC0307002246", params)
                        }
                    }
                }
                // MCarportFilterActivity.parseResult turns the result into a condition list, and
                // applyMoreConditions replaces the current set with it.
                10009 -> { // 更多筛选
                    val conditions =
                        MCarportFilterActivity.parseResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    applyMoreConditions(conditions)
                }
                // A model-only choice. With no model picked, both the model and its dependent
                // patterns are removed. These edits use the default flags and no batch notify.
                32554 -> {
                    val brand = BrandChooseActivity.Starter.parseResp(data)
                    val params = ArrayList<Pair<String, String>>()

                    if (1 != chooseMode && null != brand) {
                        if (brand.goodId > 0) {
                            presenter.conditionsDataSet.addCondition(
                                IdCondition.carModel(brand.goodId, brand.goodName)
                            )
                        } else {
                            //清除已选车型及其依附的款型
                            if (!presenter.conditionsDataSet.findConditionByGroup(24).isEmpty()) {
                                presenter.conditionsDataSet.removeConditionByGroupIndex(24)
                            }
                            if (!presenter.conditionsDataSet.findConditionByGroup(46).isEmpty()) {
                                presenter.conditionsDataSet.removeConditionByGroupIndex(46)
                            }
                        }
                    }
                    val goodId =
                        if (brand != null && brand.goodId == -1) "" else brand?.goodId.toString()

                    params.add(Pair.create("pageId", "P_10038"))
                    params.add(Pair.create("品牌", brand?.brandId))
                    params.add(Pair.create("车型", goodId))
                    MotorLogManager.track("A_ERSC0307002246", params)
                }
                1001 -> {
                    BrandChooseActivity.Starter.parseResp(data)
                }
            }
        }
    }

    /**
     * Applies a city picked in ChooseProvinceActivity. A null analysis result aborts. The switch
     * is reported with the old display string, before the config changes. For example, an all-city
     * province with cityProvinceName P becomes update(P, "", true). A named city C becomes
     * update(cityProvinceName, C, true). Otherwise the province name is used alone.
     */
    fun handleLocationResult(intent: Intent) {
        val locationPair = ChooseProvincePresenter.ResultAnalysis.analysis(intent) ?: return
        val province = locationPair.first as ChooseAddressVO2Impl
        val city = locationPair.second as ChooseAddressVO2Impl?
        val config = UMLocationConfig
        val oldLocation = config.obtainUMShowLocationStr()
        // The track name prefers the province's allCityTrackName, then the city name, then an
        // empty string.
        val trackName = if (!TextUtils.isEmpty(province.allCityTrackName)) province.allCityTrackName
        else city?.name
            ?: ""
        SwitchCityPointReport("P_10038", oldLocation, trackName, city?.topSelectType ?: "").report()
        // Only a province with a non-blank name updates the config, the tab label and the
        // presenter.
        province.takeIf { !it.name.isNullOrBlank() }?.let {
            var provinceName = ""
            var cityName = ""
            if (it.isAllCity) {
                provinceName = province.cityProvinceName ?: ""
            } else {
                city?.takeIf { c -> !c.name.isNullOrBlank() }?.let { c ->
                    provinceName = province.cityProvinceName ?: ""
                    cityName = c.name ?: ""
                } ?: run {
                    provinceName = province.name ?: ""
                }
            }
            config.update(provinceName, cityName, true)
            onCityChange(provinceName, config.obtainUMShowLocationStr())
            presenter.processLocationChangedAction()
        }
    }

    override fun onCityChange(province: String, city: String) {
        // Tab 1 shows the city string, shortened by cityShow(city, 3).
        filterTabView?.displayTabAsArrowDown(1, cityShow(city, 3))
        filterTabView?.updateTabColorToNormal(1, listOf("全国"))
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own destroy.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isChoosingCity) {
            filterTabView?.updateTabColorToNormal(1, listOf("全国"))
        }
    }

    /**
     * Opens the brand, model and pattern chooser with request code 271. "No limit" and manual
     * entry are enabled, and recommendBrands is offered. The result arrives later in
     * onActivityResult.
     */
    fun startBrandChoose() {
        val brandsBuilder = MotorChooseConfig.BrandChooseConfig.newBuilder()
            .withAction(null)
            .withReplaceIndex(0)
            .withFinishOnCancel(false)
            .withEnable(true)
            .withEnableAll(false)
            .withUnlimited(true)
            .withBrandsList(recommendBrands)
            .withFrom("二手车列表")
            .withNotEnableSearchEdit(true)
        brandsBuilder.withEnableManual(true)

        val modelsBuilder = MotorChooseConfig.ModelChooseConfig.newBuilder()
            .withEnable(true)
            .withEnableFilter(true)
            .withEnableAll(true)
            .withModelSearch(true)
            .withUnLimit(true)
            .withSupportStopSale(true)
            .withModelSearchStr("搜索车型")
            .withSupportStopSale(true)
        val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
            .withEnable(true)
            .build()
        patternConfig.isUM = true
        patternConfig.businessName = "二手车列表"
        BrandChooseActivity.Starter.start(
            this,
            null,
            271,
            MotorChooseConfig(
                brandsBuilder.build(), modelsBuilder.build(), patternConfig
            )
        )
    }

    /**
     * The listener callbacks map to tab indexes 0 to 3 in order: sort, city, brand and price. The
     * fifth opens the more-filter screen. The listener is replaced on each call, and tab 1's
     * colour is reset.
     */
    override fun setFilterTab(filterTab: ArrayList<FilterItem>) {
        filterTabView?.setTabList(filterTab)
        filterTabView?.setOnItemClickListener(object :
            UsedMotorFilterTabView.OnItemClickListener {
            override fun onFirstItemClick() {
                // The popup preselects the current filterSort. Its dismiss listener hides the
                // shadow shown here.
                sortPopup?.showAsDropDown(filterTabView, presenter.requestModel.filterSort)
                shadowView?.visibility = View.VISIBLE
                MotorLogManager.track("A_10307001707", Pair.create("pageId", "P_10038"))
            }

            override fun onSecondItemClick() {
                isChoosingCity = true
                startChooseCity()
                MotorLogManager.track("A_ERSC0307002245", Pair.create("pageId", "P_10038"))
            }

            override fun onThirdItemClick() {
                startBrandChoose()
                // chooseMode is reset right after launching. The result handler reads it only
                // later, when the chooser returns.
                chooseMode = 0
                MotorLogManager.track("A_ERSC0307002246", Pair.create("pageId", "P_10038"))
            }

            override fun onFourthItemClick() {
                // The popup is built on the first tap and reopened with the remembered price
                // range.
                initPricePopWindow()
                pricePopupWindow?.showAsDropDown(filterTabView, selectedPriceCondition)
                shadowView?.visibility = View.VISIBLE
                MotorLogManager.track("A_ERSC0307002247", Pair.create("pageId", "P_10038"))
            }

            override fun onFiveItemClick() {
                // The more-filter screen starts from the presenter's current conditions and the
                // recommended brands.
                MCarportFilterActivity.actionStart(
                    this@SearchTabUsedMotorFragment,
                    1,
                    "1",
                    presenter.getConditions(),
                    recommendBrands)
                MotorLogManager.track("A_ERSC0307004437", Pair.create("pageId", "P_10038"))
            }

            override fun onClick() {}
        })
        filterTabView?.updateTabColorToNormal(1, listOf("全国"))
    }

    /**
     * An empty result keeps the previous brands. Otherwise the list is rebuilt from entries of
     * type "1" only, with a null brandId stored as 0.
     */
    override fun setRecommendBrands(result: ArrayList<IndexHotSearchResult>) {
        if (result.isEmpty()) {
            return
        }
        recommendBrands.clear()
        for (entity in result) {
            if (null != entity.type && "1" == entity.type) {
                val brandEntity = BrandEntity()
                brandEntity.brandId = entity.brandId ?: 0
                brandEntity.brandName = entity.brandName
                brandEntity.brandLogo = entity.brandLogo
                recommendBrands.add(brandEntity)
            }
        }
    }

    override fun setRecommendPrice(result: ArrayList<IndexHotSearchResult>) {
        val priceData: ArrayList<UsedMotorIndexHotPriceVO2.Impl> = ArrayList()
        for (res in result) {
            if (null != res.type && res.type == "0") {
                val priceItem = RangeCondition.price(
                    RangeCondition.rangeKey("price", res.minPrice, res.maxPrice),
                    res.minPrice,
                    res.maxPrice
                )
                priceData.add(
                    UsedMotorIndexHotPriceVO2.Impl(
                        priceItem,
                        res.subTitle ?: "",
                        res.title ?: ""
                    )
                )
            }
        }
    }

    /**
     * Lowers the reach-bottom threshold to 3, but only when the listener is an
     * OnReachBottomListener. setUsedMotorList raises it back to 30.
     */
    override fun setRecommendList(listData: List<UsedMotorDetailEntity>) {
        if (loadMoreSupport?.reachBottomListener is OnReachBottomListener) {
            (loadMoreSupport?.reachBottomListener as OnReachBottomListener).THRESHOLD = 3
        }
    }

    override fun setUsedMotorList(bean: PagerBean<UsedMotorDetailEntity>?) {
        // The page-2 test, together with notifyRefresh's reset to 1, marks the response to a fresh
        // search. That is the case where the list jumps back to the top.
        if (presenter.requestModel.page == 2) {
            // 首页数据加载后列表移动到顶
            listRecyclerView?.scrollToPosition(0)
        }
        if (loadMoreSupport?.reachBottomListener is OnReachBottomListener) {
            (loadMoreSupport!!.reachBottomListener as OnReachBottomListener).THRESHOLD = 30
        }
    }

    /**
     * Does nothing when the view or the vSearchTV TextView is absent.
     */
    override fun displayHotSearchKeys(key: String) {
        view?.findViewById<TextView>(R.id.vSearchTV)?.text = key
    }

    /**
     * Builds one analytics event for the applied more-filter conditions. Groups that can hold
     * several values are joined into one pair, such as keys "a" and "b" in group 3 giving ("排量",
     * "a,b"). The other groups add one pair per condition.
     */
    private fun processMoreConditionsScreeningTrackAction(cs: ArrayList<BaseCondition>) {
        val params = ArrayList<Pair<String, String>>()

        val kv1 = cs.filter { it.groupIndex == 0 } //        车辆类型
        if (kv1.isNotEmpty()) {
            params.add(
                Pair(
                    "车辆类型", kv1.joinToString(",") { it.key }
                )
            )
        }

        val kv2 = cs.filter { it.groupIndex == 1002 } //        过户次数
        if (kv2.isNotEmpty()) {
            params.add(
                Pair(
                    "过户次数", kv2.joinToString(",") { it.key }
                )
            )
        }

        val kv3 = cs.filter { it.groupIndex == 3 } //                排量
        if (kv3.isNotEmpty()) {
            params.add(
                Pair(
                    "排量", kv3.joinToString(",") { it.key }
                )
            )
        }

        val kv4 = cs.filter { it.groupIndex == 4 } //                缸数
        if (kv4.isNotEmpty()) {
            params.add(
                Pair(
                    "缸数", kv4.joinToString(",") { it.key }
                )
            )
        }

        val kv8 = cs.filter { it.groupIndex == 29 } //                服务标签
        if (kv8.isNotEmpty()) {
            params.add(
                Pair(
                    "服务标签", kv8.joinToString(",") { it.key }
                )
            )
        }
        val requestModel = presenter.requestModel
        for (item in cs) {
            when (item.groupIndex) {
                // Price is tracked only when the request model holds at least one price bound;
                // mileage is checked the same way.
                2 -> if (!(requestModel.minPrice == null && requestModel.maxPrice == null)) { // 价格
                    params.add(
                        Pair(
                            "价格", (item.displayText)
                        )
                    )
                }
                10 -> params.add( // 品牌
                    Pair(
                        "品牌", (item.key)
                    )
                )
                12 -> {
                    params.add(
                        Pair(
                            "环保标准", (item.displayText)
                        )
                    )
                }

                24 -> params.add( // 车型
                    Pair(
                        "车型", (item.key)
                    )
                )
                100 -> {
                    params.add( // 厂商属性
                        Pair(
                            "厂商属性", (item.displayText)
                        )
                    )
                }

                1001 -> {
                    params.add( // 车龄
                        Pair(
                            "车龄", (item.displayText)
                        )
                    )
                }

                47 -> params.add( // 车牌地
                    Pair(
                        "车牌地", (item.displayText)
                    )
                )

                26 -> // 里程
                    if (!(requestModel.minMileage == null && requestModel.maxMileage == null)) {
                        params.add(
                            Pair(
                                "里程", (item.displayText)
                            )
                        )
                    }
                27 -> params.add(
                    Pair(
                        "tag4", (item.displayText)
                    )
                )
                28 -> params.add( // 发布来源
                    Pair(
                        "发布来源", (item.displayText)
                    )
                )
            }
        }

        // 款型
        var licenseType = ""
        // Pattern keys are comma-joined in list order, so keys x then y give "x,y".
        cs.filter { 46 == it.groupIndex }
            .forEach {
                licenseType = if (licenseType.isEmpty()) (it.key) else "$licenseType,${it.key}"
            }
        if (licenseType.isNotEmpty()) {
            params.add(
                Pair(
                    "款型", licenseType
                )
            )
        }

        //特色选项
        var specialType = ""
        cs.filter { 1003 == it.groupIndex }
            .forEach {
                specialType = if (specialType.isEmpty()) (it.displayText) else "$specialType,${it.displayText}"
            }
        if (specialType.isNotEmpty()) {
            params.add(
                Pair(
                    "特色选项", specialType
                )
            )
        }

        //当且仅当 不为空时发送
        val license = presenter.requestModel.licensePlateProvince
        // Only a fixed marker pair is sent, not the province value itself.
        if(!license.isNullOrBlank()) {
            params.add(
                Pair(
                    "tag10", "车牌归属地"
                )
            )
        }

        // The page id comes from PagerChainTracker.reservePager(1) rather than the fixed "P_10038"
        // used elsewhere.
        params.add(Pair("pageId", PagerChainTracker.reservePager(1)))
        MotorLogManager.track("A_10307001747", params)
    }

    /**
     * Replaces every condition with cs without notifying, then notifies once, so the change
     * listener runs a single refresh.
     */
    fun applyMoreConditions(cs: ArrayList<BaseCondition>) {
        presenter.conditionsDataSet.clearDataUnNotifyChanged()
        selectedPriceCondition = null
        for (item in cs) {
            if (2 == item.groupIndex) {
                // The remembered range is set before the bound check. A price condition with both
                // bounds null is therefore still remembered, while its group is removed.
                selectedPriceCondition = item as? RangeCondition
                val priceCondition = item as? RangeCondition
                if (priceCondition != null) {
                    if (priceCondition.min == null && priceCondition.max == null) {
                        presenter.conditionsDataSet.removeConditionByGroupIndex(2, false)
                    } else {
                        presenter.conditionsDataSet.addCondition(priceCondition, false)
                    }
                }
            } else {
                presenter.conditionsDataSet.addCondition(item, false)
            }
        }
        presenter.conditionsDataSet.notifyChangedWithListener()
        processMoreConditionsScreeningTrackAction(cs)

        MotorLogManager.track("A_ERSC0307001879")
    }

    companion object {
        /**
         * Stores type, key and tab name under the argument keys that getIntentInfo reads back.
         */
        fun newInstance(
            @ISearchType type: String, searchKey: String,
            tabName: String
        ): SearchTabUsedMotorFragment {
            val args = Bundle()
            args.putString("intent_search_type", type)
            args.putString("intent_search_key", searchKey)
            args.putString("intent_search_tab", tabName)
            val fragment = SearchTabUsedMotorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
