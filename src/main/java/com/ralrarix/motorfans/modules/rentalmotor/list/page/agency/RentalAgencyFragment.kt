/*
 * Shows a paged list of rental-motorcycle shops with two filter tabs, sort and location, and
 * passes user choices to a RentalAgencyListPresenter that owns the data set, sort type, city and
 * province. initView must run in order: register with EventBus, bind the state view, create the
 * presenter, then build the tabs and the RecyclerView, which read presenter state. A sort choice
 * or a city change writes into the presenter and then calls notifyData, which clears the page and
 * fetches again. A city picked on the province page travels as a CarPortCityChangeEvent back into
 * this fragment and is also saved to the location cache.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.page.agency

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.databinding.FragmentRentalAgencyListBinding
import com.ralrarix.motorfans.event.ELocationSuccessEvent
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubExtraDto
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.MRentalHelper
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 租摩托车 - 门店列表页面。
 *
 * 结构：
 * - 顶部筛选 tab：排序（弹窗选择）与位置（跳转省市选择页）
 * - 列表：商家列表项（MRentalAgencyVO2）与定位授权提示（LocationPermissionErrorVO2）
 */
class RentalAgencyFragment : BaseDataBindingFragment<FragmentRentalAgencyListBinding>(), View {

    /**
     * Created in initPresenter; every use goes through ?., so anything called before that step
     * does nothing.
     */
    private var presenter: RentalAgencyListPresenter? = null

    /**
     * Built in initFilterTab and opened by the first tab's click listener set in setFilterTab.
     */
    private var sortPopup: MRentalAgencySortPopup? = null

    /** 加载更多支持 */
    private var loadMore: LoadMoreSupport? = null

    /** 省市选择页的请求码 */
    private val chooseProvinceRequestCode = 0xc3

    companion object {
        /**
         * Takes no arguments; all state comes from the presenter and the events received after
         * initView.
         */
        fun newInstance(): RentalAgencyFragment {
            return RentalAgencyFragment()
        }
    }

    override fun setContentViewId(): Int = R.layout.fragment_rental_agency_list

    override fun initView() {
        EventBus.getDefault().register(this)
        // Binds the state view to the content container only when the binding exists; otherwise
        // stateView keeps its earlier value.
        binding?.vContentFL?.let { stateView = StateView.bind(it) }
        // Must precede the next three calls, because buildFilterItems and initRecyclerView read
        // the presenter and return defaults or exit early without it.
        initPresenter()
        initFilterTab()
        setFilterTab(buildFilterItems())
        initRecyclerView()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = RentalAgencyListPresenter(this)
    }

    /**
     * 构造筛选 tab 项列表
     *
     * 逻辑：
     * - 第一个始终是智能排序；
     * - 第二项根据当前 presenter.city 判断：
     *   * 空串 → 全国
     *   * "全国" → 全国，并将 city 置空
     *   * 以"全"开头 → 使用省份名，并将 city 置空
     *   * 其他 → FilterItem("全国", city)
     */
    private fun buildFilterItems(): ArrayList<FilterItem> {
        // Both branches that add a filter item below also change presenter.city, so calling this
        // is not free of side effects.
        val list = ArrayList<FilterItem>()
        list.add(FilterItem("智能排序", ""))

        val city = presenter?.city
        // A whitespace-only city counts as empty, the same as null.
        if (city == null || city.isBlank()) {
            list.add(FilterItem("全国", ""))
        } else if ("全国" == city) {
            list.add(FilterItem("全国", "全国"))
            // Clears the city so the presenter asks for nationwide data, while the tab value stays
            // as given.
            presenter?.city = ""
        } else {
            if (city.startsWith("全")) {
                // Uses the province name as both label and value, or "" if the province is null.
                list.add(FilterItem(presenter?.provinceName ?: "", presenter?.provinceName ?: ""))
                presenter?.city = ""
            } else {
                list.add(FilterItem("全国", city))
            }
        }
        return list
    }

    private fun initFilterTab() {
        // The dismiss listener below undoes what onFirstItemClick does: it hides the shadow and
        // turns tab 0's arrow back down.
        sortPopup = MRentalAgencySortPopup(context)
        sortPopup?.setOnDismissListener {
            binding?.vShadowView?.visibility = android.view.View.GONE
            binding?.llFilter?.displayTabAsArrowDown(0)
        }
        // The sort type is stored before branching, so the notifyData check already sees the new
        // value.
        sortPopup?.mCallBack = { impl ->
            presenter?.sortType = impl.sortBy
            if ("0" == impl.sortBy) {
                binding?.llFilter?.displayTabAsArrowDown2(0) // 智能排序
                notifyData()
            } else {
                // 其他排序：在 tab 上显示排序名称，并检查定位权限
                binding?.llFilter?.displayTabAsArrowDown(0, impl.name)
                // This branch does not refresh the list by itself; onLocationResult calls
                // notifyData when an ELocationSuccessEvent arrives.
                presenter?.processCheckLocationPermissionAction()
            }
            // 埋点：点击筛选
            MotorLogManager.track("A_ZC0682003886", Pair("tab", impl.name), Pair("tag", "排序"))
        }
    }

    private fun initRecyclerView() {
        // Without a presenter nothing is registered, no adapter is set, and loadMore stays null.
        val mDataSet = presenter?.mDataSet ?: return

        // 注册商家列表项 ViewHolder
        mDataSet.registerDVRelation(
            MRentalAgencyVO2.Impl::class.java,
            MRentalAgencyVHCreator(object : MRentalAgencyItemInteract {
                override fun onShopItemClick(item: MRentalAgencyVO2) {
                    // 埋点：点击门店
                    MotorLogManager.track("A_ZC0682003887", Pair("shop_id", item.shopId))
                    // Navigation uses the agency's own shopId, while the tracking call above uses
                    // item.shopId.
                    val shopId = item.agency.shopId.toString()
                    val config = AgencyDetailActivity.ExtraConfig().apply {
                        extraTabName = "租摩托车"
                    }
                    AgencyDetailActivity.actionStart(context, shopId, config)
                }

                override fun onPhoneClick(item: MRentalAgencyVO2) {
                    // 埋点：点击电话
                    MotorLogManager.track("A_ZC0682003889", Pair("shop_id", item.shopId))
                    val props = mutableMapOf<String, String>().apply { put("shopId", item.shopId) }
                    MRentalHelper.displayPhoneDialog(context, props, item.agency.tel)
                }

                // Receives the Agency itself rather than the list item, so the shop id is
                // converted to a string here.
                override fun onWechatClick(item: Agency) {
                    // 埋点：点击微信
                    MotorLogManager.track("A_ZC0682003888", Pair("shop_id", item.shopId.toString()))
                    val props = mutableMapOf<String, String>().apply { put("shopId", item.shopId.toString()) }
                    MRentalHelper.displayWeChatDialog(context, props, item.merchantWechat)
                }

                override fun onRentalMotorItemClick(shopId: String, item: MRentalAgencyCarItemVO2) {
                    // 埋点：点击车型
                    MotorLogManager.track("A_ZC0682003890", Pair("shop_id", shopId), Pair("item_id", item.rentalId))
                    MRentalMotorDetailActivity.actionStart(context, item.rentalId)
                }

                override fun onLocationClick(item: Agency) {
                    // A null address is shown as an empty string; the coordinates are passed
                    // through unchanged.
                    MapSelectDialog(
                        activity,
                        item.address ?: "",
                        LatLng(item.latitude, item.longitude),
                        null
                    ).show()
                }

                override fun onSeeMoreClick(item: MRentalAgencyVO2?) {
                    // Does nothing when the item or its agency is null.
                    item?.agency?.let { agency ->
                        val extra = AgencySubExtraDto().apply { sortColumn = "createTime" }
                        AgencySubListActivity.actionStart(context, agency, extra, 4)
                    }
                }
            })
        )

        // 注册定位授权提示 ViewHolder
        mDataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                override fun onOpenLocationPermissionClick() {
                    // The presenter handles the permission request; a successful location later
                    // comes back through onLocationResult.
                    presenter?.processOpenLocationPermissionAction()
                }
            })
        )

        val adapter = RvAdapter2(mDataSet)
        // Links the data set to the adapter so that changes in the presenter's list reach the
        // adapter.
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The load-more listener calls getAgencyList without cleanPage, unlike notifyData, so it
        // continues from the current page state.
        loadMore = LoadMoreSupport.attachedTo(binding?.rvContent)
            .withAdapter(HeaderFooterAdapter(adapter))
            .also { it?.setOnLoadMoreListener { presenter?.getAgencyList() } }

        binding?.rvContent?.layoutManager = layoutManager
        binding?.rvContent?.adapter = adapter
        // Turns off the RecyclerView item change animations.
        binding?.rvContent?.itemAnimator = null
        binding?.rvContent?.addItemDecoration(
            Divider.generalRvDividerM14(context, LinearLayoutManager.VERTICAL) {
                // Checked against the current count each time decorations are drawn; with 5 items,
                // only position 4 matches.
                it == mDataSet.count - 1
            }
        )
    }

    /**
     * 刷新列表数据
     *
     * 若当前显示的是定位授权错误提示且排序类型为 "1"，则跳过刷新。
     */
    fun notifyData() {
        // Skips only when both hold: for example, sortType "1" with the error item shown does
        // nothing, while sortType "0" always refreshes.
        if (presenter?.isCurrentLocationErrorView() != true
            || "1" != presenter?.sortType
        ) {
            presenter?.cleanPage()
            presenter?.getAgencyList()
        }
    }

    /**
     * 更新位置筛选 tab 的显示文本
     */
    override fun onCityChange(location: ChooseAddressVO2Impl) {
        // Names containing "全" show the province name instead, or "" if that is null.
        binding?.llFilter?.displayTabAsArrowDown(
            1,
            if (location.name.contains("全")) location.cityProvinceName ?: "" else location.name ?: ""
        )
    }

    /**
     * 应用城市筛选
     *
     * - 城市名含"全" → 设置为 ""（全国数据）
     * - 具体城市 → 设置为城市名
     */
    private fun applyCityFilter(provinceName: String, cityName: String) {
        // The tab below still shows the raw cityName unless it is empty, so the label can differ
        // from the city sent to the presenter.
        presenter?.city = if (cityName.contains("全")) "" else cityName
        presenter?.provinceName = provinceName
        // tab 显示
        binding?.llFilter?.displayTabAsArrowDown(1, if (cityName.isEmpty()) provinceName else cityName)
        // 城市变化触发列表重新拉取
        notifyData()
    }

    override fun onDestroyView() {
        // Stops the permission check and releases the presenter before unregistering from
        // EventBus, matching the register call in initView.
        presenter?.processStopCheckLocationPermissionAction()
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Location setup waits until the page is first visible instead of running in initView.
        presenter?.initLocationInfo()
        // 埋点：页面曝光
        MotorLogManager.track("P_ZC0682")
    }

    // region ==================== EventBus ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationResult(event: ELocationSuccessEvent) {
        // Fires after any successful location, which also refreshes an unsorted list.
        notifyData()
    }

    /**
     * 城市选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChange(event: CarPortCityChangeEvent?) {
        event?.let { applyCityFilter(it.province.name, it.city.name) }
    }

    /**
     * 接收省市页返回结果。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results from other requests, cancelled picks, and empty intents.
        if (data == null || requestCode != chooseProvinceRequestCode || resultCode != Activity.RESULT_OK) {
            return
        }
        val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                ?: return
        val city = pair.second
        val province = pair.first
        // 埋点：选择城市
        MotorLogManager.track("A_ZC0682003886", Pair("tab", city.name), Pair("tag", "位置"))
        // UI 即时更新
        binding?.llFilter?.displayTabAsArrowDown(1, city.name)
        // 发EventBus事件，onCityChange 响应
        EventBus.getDefault().post(CarPortCityChangeEvent(province, city))
        // 持久化城市选择
        BusinessLocationManager.SingleHolder.getInstance().saveCarportCache(province, city)
    }

    fun setFilterTab(filter: ArrayList<FilterItem>) {
        // Safe calls mean the tabs stay unset while the binding is null.
        binding?.llFilter?.setTabList(filter)
        binding?.llFilter?.setOnItemClickListener(object : UsedMotorFilterView.OnItemClickListener {
            override fun onFirstItemClick() {
                sortPopup?.showAsDropDown(binding?.llFilter)
                binding?.vShadowView?.visibility = android.view.View.VISIBLE
            }

            override fun onSecondItemClick() {
                // The result returns to onActivityResult under this request code.
                ChooseProvinceActivity.newInstance(this@RentalAgencyFragment, chooseProvinceRequestCode)
            }

            // The remaining tabs have no action on this page.
            override fun onThirdItemClick() {
            }

            override fun onFourthItemClick() {
            }

            override fun onFiveItemClick() {
            }

            override fun onClick() {
            }
        })
    }

    // endregion

    override fun loadMoreSupport(): LoadMoreSupport? = loadMore

    /**
     * Returns the fragment itself, not its view's lifecycle owner.
     */
    override fun obtainLifecycleOwner(): LifecycleOwner = this

    // ==================== Buried Point ====================

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {
    }
}
