/*
 * Shows a paged list of high-quality agencies, filtered by a sort tag and by province or city. The
 * activity implements the page's View contract and drives HighQualityAgencyListPresenter. That
 * presenter is created at the end of initView, asked for the location on first visibility, and
 * answers through onUserLocation, displayAgencyList, displayRecommend and
 * showLocationPermissionErrorState. Every fetch passes the same shared state: latitude, longitude,
 * tagName, city and provinceName. The sort tab, the location tab and load-more each change that
 * state and then fetch again. All rows live in one Pandora data set, and each row type is bound to
 * its view-holder creator in initView.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityAgencyHightQualityLayoutBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.carbarn.pick.popup.UserSelectLocationPopupW
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyAreaTipVHCreator
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyAreaTipVO2
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyRecommendItemInteract
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyRecommendVO2
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterTabSortPopup
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyVO2
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 优质商家列表页面
 */
@TrackedPager(pagerPoint = "P_ERSC0548")
@RouterUri(path = ["/highqualityShop"], exported = true, interceptors = [RouterJumpInterceptor::class])
class HighQualityAgencyListActivity : DataBindingActivity<ActivityAgencyHightQualityLayoutBinding>(), com.ralrarix.motorfans.modules.usedmotor.agence.View {

    companion object {
        const val PROVINCE_NAME = "provinceName"
        const val CITY_NAME = "cityName"

        @JvmStatic
        fun start(context: Context, cityName: String?, provinceName: String?) {
            context.startActivity(
                Intent(context, HighQualityAgencyListActivity::class.java)
                    .putExtra(CITY_NAME, cityName)
                    .putExtra(PROVINCE_NAME, provinceName)
            )
        }
    }

    /**
     * Keeps the root from the superclass and binds a StateView to the rl_status_view container
     * inside it.
     */
    override fun decorRootView(inflateView: View?): View {
        val v = super.decorRootView(inflateView)
        stateView = StateView.bind(v.findViewById<ViewGroup>(R.id.rl_status_view))
        return v
    }

    /**
     * When totalPageSize is 1, existing rows are cleared before appending, and an empty or null
     * list adds one empty-state row with a message. For any other value, the agencies are appended
     * after the rows already shown, which is how load-more pages accumulate. The whole change is
     * batched in one transaction and then announced with notifyChanged.
     */
    override fun displayAgencyList(totalPageSize: Int, list: List<Agency>?) {
        dataSet.startTransaction()
        if (totalPageSize == 1) {
            dataSet.clearAllData()
            if (list.isNullOrEmpty()) {
                dataSet.add(StateViewVO2.Impl(2, -1, 210.dp).apply { msg = "暂无收录商家" })
            }
        }
        list?.forEach {
            dataSet.add(AgencyItemVO2.Impl(it))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * Appends an area tip row for cityName, followed by one recommendation row per agency, after
     * whatever rows are already present. Existing rows are not cleared.
     */
    override fun displayRecommend(cityName: String, list: List<Agency>) {
        dataSet.startTransaction()
        dataSet.add(QualityAgencyAreaTipVO2.Impl(cityName))
        list.forEach {
            dataSet.add(QualityAgencyRecommendVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    private var recyclerView: RecyclerView? = null
    private lateinit var mLoadMoreSupport: LoadMoreSupport
    private var presenter: HighQualityAgencyListPresenter? = null
    private var filterTabSortPopup: FilterTabSortPopup? = null
    private var locationPopup: UserSelectLocationPopupW? = null
    private var filterView: UsedMotorFilterView? = null
    private var shadowView: View? = null
    /**
     * Until onUserLocation reports a position, fetches use the default location from the shared
     * configs.
     */
    private var latitude: String = IConfigsHolder.sConfigs.defaultLocation.lat
    private var longitude: String = IConfigsHolder.sConfigs.defaultLocation.lon
    private var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val filterItems = ArrayList<FilterItem>()
    private val nationwideName = "全国"
    /**
     * The current sort tag sent with every fetch. The sort tab is drawn highlighted whenever this
     * differs from defTagName.
     */
    var tagName = "智能排序"
    var defTagName = "智能排序"
    /**
     * City and province filters; an empty string means no filter at that level.
     */
    var city: String = ""
    var provinceName: String = ""

    override fun initListener() {
        findViewById<View>(R.id.tv_agency_apply).setOnClickListener {
            MotorLogManager.track("A_ERSC0548002937")
            WebActivityStarter.startApplyAgency(context)
        }

        this.getBinding()?.idBack?.setOnClickListener {
            this@HighQualityAgencyListActivity.finish()
        }

        this.getBinding()?.vShopStayLL?.setOnClickListener {
            WebActivityStarter.startApplyAgency(context)
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rv_content)
        filterView = findViewById(R.id.ll_filter)
        shadowView = findViewById(R.id.vShadowView)

        initFilterPopups()
        initSortPopup()
        setFilterTab(buildFilterItems())
        initCityInfo()

        dataSet.registerDVRelation(AgencyItemVO2.Impl::class.java, AgencyItemVHCreator(object : AgencyItemItemInteract {
            override fun onPhoneClick(item: AgencyItemVO2) {
                MotorLogManager.track("A_ERSC0548003878", Pair("shop_id", item.getShopId()))
                // The shop id string goes through intDiscount, so a non-numeric id becomes 0. The
                // subscription handed back is stored in disposableHelper so that onDestroy can
                // dispose it, and the lambda returns null.
                getAgencyPhoneWithOutDialog(
                    this@HighQualityAgencyListActivity,
                    intDiscount(item.getShopId()),
                    {
                        disposableHelper.addDisposable(it)
                        null
                    },
                    {
                    }
                )
            }

            override fun onWechatClick(item: Agency) {
                MotorLogManager.track("A_ERSC0548003879", Pair("shop_id", item.shopId.toString()))
                AgencyHelper.displayAgencyWeChatInfoDialog(context, item,item.city,  null , "A_ERSC0548003879")
            }

            override fun onSeeMoreClick(shopId: String?) {
                // A null shop id ignores the click.
                if (shopId != null) {
                    AgencyDetailActivity.actionStart(
                        context, shopId,
                        AgencyDetailActivity.ExtraConfig().apply {
                            extraTabName = "二手摩托"
                        }
                    )
                }
            }

            override fun onShopItemClick(item: AgencyItemVO2) {
                MotorLogManager.track("A_ERSC0548002935", Pair("shop_id", item.getShopId()))
                AgencyDetailActivity.actionStart(
                    context, item.getShopId(),
                    AgencyDetailActivity.ExtraConfig().apply {
                        extraTabName = "二手摩托"
                    }
                )
            }

            override fun onLocationClick(item: Agency) {
                // A null address is shown as an empty string; the map dialog is centred on the
                // agency's coordinates.
                MapSelectDialog(
                    context,
                    item.address ?: "",
                    LatLng(item.latitude, item.longitude),
                    null
                ).show()
            }

            override fun onUsedMotorItemClick(item: UsedMotorGoodAgencyVO2) {
                MotorLogManager.track("A_ERSC0548002936", Pair("shop_id", item.shopId), Pair("second_id", item.id.toString()))
                UsedMotorDetailActivity2.start(context, item.id.toString(), null, null)
            }
        }, BuryPointContextWrapper.createDefault()))
        dataSet.registerDVRelation(QualityAgencyAreaTipVO2.Impl::class.java, QualityAgencyAreaTipVHCreator(null))
        dataSet.registerDVRelation(QualityAgencyRecommendVO2.Impl::class.java, QualityAgencyRecommendVHCreator(object : QualityAgencyRecommendItemInteract {

            override fun onShopItemClick(vo: QualityAgencyRecommendVO2, position: Int) {
                AgencyDetailActivity.actionStart(
                    this@HighQualityAgencyListActivity, vo.shopId,
                    AgencyDetailActivity.ExtraConfig().apply {
                        extraTabName = "二手摩托"
                    })
            }
        }))

        // Registers view holders for the empty-state row and for the location-permission row. The
        // permission row's button sends the action back to the presenter.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())
        dataSet.registerDVRelation(LocationPermissionErrorVO2.Impl::class.java, LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
            override fun onOpenLocationPermissionClick() {
                presenter?.processOpenLocationPermissionAction()
            }
        }))

        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Load-more repeats the fetch with the current filters. Paging is tracked by the
        // presenter, and notifyData resets it.
        mLoadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(rvAdapter))
            .apply {
                setOnLoadMoreListener {
                    presenter?.getAgencyList(latitude, longitude, tagName, city, provinceName)
                }
            }

        recyclerView?.run {
            this.layoutManager = layoutManager
            this.adapter = rvAdapter
            itemAnimator = null
            // Adds 20dp vertical spacing. The predicate is true for every row except
            // recommendation rows.
            this.addItemDecoration(
                Divider.generalRvDividerVerticalSpace(
                    this@HighQualityAgencyListActivity, 20.dp,
                    { position -> dataSet.getItem(position) !is QualityAgencyRecommendVO2 }
                )
            )
        }

        // The presenter is created last, so presenter calls made before this point do nothing
        // because of the safe calls.
        presenter = HighQualityAgencyListPresenter(this);
    }

    /**
     * Reading mLoadMoreSupport before initView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun loadMoreSupport(): LoadMoreSupport {
        return mLoadMoreSupport
    }

    /**
     * Parses the string as an Int, for example "123" gives 123. Input that is not a number, such
     * as "abc", is logged and gives 0.
     */
    fun intDiscount(discount: String): Int {
        return try {
            discount.toInt()
        } catch (e: NumberFormatException) {
            L.e(e)
            0
        }
    }

    /**
     * Null arguments become empty strings, meaning no filter, and the list is then reloaded from
     * the first page.
     */
    private fun applyLocationFilter(province: String?, cityName: String?) {
        city = cityName ?: ""
        provinceName =  province ?: ""

        notifyData()
    }

    private fun onCitySelected(it: ChooseAddressVO2Impl) {
        // Three cases. The nationwide entry clears both filters. A name starting with "全" and
        // ending in "省" or "自治区" filters by province only, using cityProvinceName. Any other name
        // filters by both province and city. The location tab then shows the chosen label.
        if (nationwideName == it.name) {
            applyLocationFilter("", "");
            filterView?.displayTabAsArrowDown(1, it.name ?: "");
        } else if (it.name?.startsWith("全") == true && (it.name?.endsWith("省") == true || it.name?.endsWith("自治区") == true)) {

            applyLocationFilter(it.cityProvinceName, "");
            filterView?.displayTabAsArrowDown(1, it.cityProvinceName ?: "");
        } else {

            applyLocationFilter(it.cityProvinceName ?: "", it.name);
            filterView?.displayTabAsArrowDown(1, it.name ?: "");
        }
    }

    /**
     * cleanPage must run before the fetch so the presenter requests the first page again. The rows
     * are cleared at once, and the fetch is sent with the current filters.
     */
    fun notifyData() {
        presenter?.cleanPage()
        dataSet.clearAllData()

        presenter?.getAgencyList(latitude, longitude, tagName, city, provinceName)
    }


    /**
     * Fills the shared list only on the first call, with a sort entry and the nationwide entry, so
     * later calls return the same two items without adding duplicates.
     */
    private fun buildFilterItems(): ArrayList<FilterItem> {
        if (filterItems.isEmpty()) {
            filterItems.add(FilterItem("智能排序", ""))
            filterItems.add(FilterItem(nationwideName, nationwideName))
        }
        return filterItems
    }

    /**
     * Collects subscriptions from phone lookups so that they end with the activity.
     */
    private var disposableHelper = RxDisposableHelper()

    override fun onDestroy() {
        // Disposed before super.onDestroy, so any pending phone lookup stops with the activity.
        disposableHelper.dispose()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Starts the location lookup. The presenter answers through onUserLocation or
        // showLocationPermissionErrorState.
        presenter?.getLocation()
    }

    /**
     * Stores the reported coordinates, then fetches with the current filters.
     */
    override fun onUserLocation(lat: String, lon: String) {
        latitude = lat
        longitude = lon
        presenter?.getAgencyList(latitude, longitude, tagName, city, provinceName)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

    override fun initPresenter() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_agency_hight_quality_layout
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    private fun initFilterPopups() {
        // Full-width popup whose 452dp height is converted to pixels. Its tracking wrapper adds no
        // context data and forwards key transfer to transferByKey.
        locationPopup = UserSelectLocationPopupW(context, null, WindowManager.LayoutParams.MATCH_PARENT, Utility.dip2px(452f), 1, object : BuryPointContextWrapper() {

            override fun createContextDataInternal(prefix: String?): List<Pair<String, String>>? {
                return null
            }

            override fun transferKeyInternal(prefix: String?): MutableSet<BuryPoint> {
                return super.transferByKey(prefix)
            }
        })

        locationPopup?.let {
            // Closing the popup hides the shadow and resets tab 1 to its arrow-down state.
            it.setOnDismissListener {
                shadowView?.visibility = View.GONE
                filterView?.displayTabAsArrowDown(1)
            }

            // Each city chosen in the popup becomes the new location filter.
            it.addOnCityChooseCallBack { impl ->
                onCitySelected(impl)
            }
        }
    }

    private fun initSortPopup() {
        filterTabSortPopup = FilterTabSortPopup(this)
        // Fills the sort popup with the quality-sort options.
        filterTabSortPopup?.addQualityFilter()
    }

    fun initCityInfo() {
        // Both filters start from the intent extras, which may be missing, and fall back to empty
        // strings.
        provinceName = intent.getStringExtra(PROVINCE_NAME) ?: ""
        city = intent.getStringExtra(CITY_NAME) ?: ""

        // without a city, a province that is not a "省" or "自治区" is used as the city itself
        if (city.isBlank() && !provinceName.endsWith("省") && !provinceName.endsWith("自治区")) {
            city = provinceName
        }
        // The tab label is "全国" when no province is set, even if a city extra was given. Otherwise
        // it is the province when the city is blank, and the city in every remaining case. For
        // example, a province not ending in "省" or "自治区" and no city makes city equal to the
        // province, so the tab shows that name.
        val displayName = if (provinceName.isNullOrBlank()) {
            nationwideName
        } else if (city.isNullOrBlank()) {
            provinceName
        } else {
            city
        }
        filterView?.displayTabAsArrowDown(1, displayName)

    }

    /**
     * Tab 0 opens the sort popup and tab 1 opens the location popup. The other tab callbacks are
     * left empty.
     */
    fun setFilterTab(filterItems: java.util.ArrayList<FilterItem>) {
        filterView?.setTabList(filterItems)
        filterView?.setOnItemClickListener(object : UsedMotorFilterView.OnItemClickListener {
            override fun onClick() {
            }

            override fun onFirstItemClick() {
                // 排序
                filterTabSortPopup?.showAsDropDown(filterView)
                // The callback is replaced on every open. Choosing a different tag refetches from
                // the first page, while choosing the same tag only redraws the tab. The third
                // argument marks the tab whenever the tag differs from the default.
                filterTabSortPopup?.mCallBack = {
                    if (tagName != it.name) {
                        tagName = it.name
                        notifyData()
                    }
                    filterView?.displayTabAsArrowDown(0, it?.name.orEmpty(), tagName != defTagName)
                }
                filterTabSortPopup?.setOnDismissListener {
                    shadowView?.visibility = View.GONE
                    filterView?.displayTabAsArrowDown(0)
                }
                // The shadow stays visible until the popup's dismiss listener hides it again.
                shadowView?.visibility = View.VISIBLE
            }

            override fun onSecondItemClick() {
                //全国
                locationPopup?.showAsDropDown(filterView)
                // The location popup's dismiss listener, set in initFilterPopups, hides this
                // shadow again.
                shadowView?.visibility = View.VISIBLE
            }

            override fun onThirdItemClick() {
            }

            override fun onFourthItemClick() {
            }

            override fun onFiveItemClick() {
            }
        })
    }

    override fun showLocationPermissionErrorState() {
        // Replaces every row with one location-permission row. Tapping its button calls the
        // presenter's permission action.
        dataSet.run {
            clearAllData()
            add(LocationPermissionErrorVO2.Impl("为展示您附近的优质店铺"))
        }
    }
}
