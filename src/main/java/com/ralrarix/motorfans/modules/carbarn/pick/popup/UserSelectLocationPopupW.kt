/*
 * Shows a drop-down city picker with three parts: a province column fetched from the address API
 * with a hot-city entry first, a city list or a hot/history grid for the chosen province, and a
 * header row showing the current location. initView builds the three RecyclerViews and state
 * views, and initData then registers the popup with its activity's lifecycle and fetches
 * provinces. Each showAsDropDown requests location on the first show, then re-marks the remembered
 * province and city and scrolls both lists to them. Province taps fill cityMap lazily through
 * requestCities, which shares one Disposable with requestProvinces, so a new request cancels the
 * pending one. A city tap or a location tap saves history, updates the carport cache and posts a
 * CarPortCityChangeEvent (except names starting with 全), then calls the registered callback and
 * dismisses.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.graphics.Typeface
import android.util.ArrayMap
import android.util.Pair
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.AddressBean
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.view.GridVerticalSpaceItemDecoration
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 城市选择popup：左侧省份列表，右侧城市列表或热门城市网格，顶部显示当前定位
 */
class UserSelectLocationPopupW(context: Context?, view: View? = null, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                               var type: Int,
                               private val buryPointWrapper: BuryPointContextWrapper? = null,
                               var isRequestPermission: Boolean = true) : BasePopupWindow(context, view, width, height), LifecycleObserver {
    companion object {
        const val BP_HOT_CITY_CLICK = "hot_city_click"
    }

    /**
     * Backing lists for the three RecyclerViews. They are lateinit, so initView must build them
     * before initData, showAsDropDown or any click handler reads them.
     */
    private lateinit var provinceDataSet: PandoraRealRvDataSet<PopCityItemVO2.Impl>
    private lateinit var cityDataSet: PandoraRealRvDataSet<PopCityItemVO2.Impl>
    private lateinit var cityGridDataSet: PandoraRealRvDataSet<DataSet.Data>
    private var allStateView: StateView? = null
    private var cityStateView: StateView? = null
    /**
     * The one in-flight address request, whether for provinces or cities. disposeRequest cancels
     * it before each new request, so only the latest response reaches the lists.
     */
    private var addressDisposable: Disposable? = null
    /**
     * Single listener set by addOnCityChooseCallBack. It is invoked with the chosen address bean
     * just before dismiss.
     */
    private var cityChooseCallback: ((cityBean: ChooseAddressVO2Impl) -> Unit)? = null

    /**
     * Remembered choice across shows. Item clicks and onCurrentLocationClick set it;
     * showAsDropDown reads it to re-select the province, and showCitiesForProvince,
     * showHotCityGrid and fillHistoryCities read it to mark the city.
     */
    private var selectedProvinceName: String? = null
    private var selectedCityName: String? = null

    private lateinit var recyclerProvince: RecyclerView
    private lateinit var recyclerCity: RecyclerView
    private lateinit var recyclerCityGrid: RecyclerView

    /**
     * Built from the latest location callback, or from LocationManager's cache when locating
     * fails. While it is null, tapping the location row only dismisses the popup.
     */
    private var currentLocationVo: ChooseAddressVO2Impl? = null

    /**
     * 暂存最后定位请求来源，用于在onResume()中判断是否在此来源下处于延迟请求状态为true
     */
    private var pendingSource: Int = 0
    /**
     * Values stored in pendingSource when a tap sends the user to the permission screen
     * (sourceAuthority) or to GPS settings (sourceGps). onResume compares pendingSource against
     * both.
     */
    private val sourceAuthority: Int = 4
    private val sourceGps: Int = 5

    private val TAG: String = "UserSelectLocationPopupW"


    /**
     * Single pseudo-province placed first in the province list. Because it is one instance, it
     * also serves as the key of its own entry in cityMap.
     */
    private val hotCitiesLazy = lazy {
        ChooseAddressVO2Impl.Builder().createUnconventionalProvince(hotCityName, "-1001")
    }

    private val hotCities: ChooseAddressVO2Impl
        get() = hotCitiesLazy.value

    /**
     * Preloaded only with the hot-city entry: 全国, two cities with empty name and coordinates, then
     * SelectLocationPopupWin.hotCityList. requestCities adds real provinces, so a province already
     * present here is shown without a new request. These lazies read allCountryName and
     * hotCityName, which are declared further down; this works because a lazy body runs on first
     * access, after construction has set them.
     */
    private val cityMapLazy = lazy {
        ArrayMap<ChooseAddressVO2Impl, List<ChooseAddressVO2Impl>>().apply {
            val hotCity = hotCities
            val sawCity = arrayListOf<ChooseAddressVO2Impl>()
            val allCountry = ChooseAddressVO2Impl.Builder().createUnconventionalProvince(allCountryName, "")
            sawCity.add(allCountry)
            val nearCity1 = ChooseAddressVO2Impl.Builder().createCity("", "", "", "")
            sawCity.add(nearCity1)
            val nearCity2 = ChooseAddressVO2Impl.Builder().createCity("", "", "", "")
            sawCity.add(nearCity2)
            sawCity.addAll(SelectLocationPopupWin.hotCityList)
            this[hotCity] = sawCity
        }
    }
    private val cityMap: ArrayMap<ChooseAddressVO2Impl, List<ChooseAddressVO2Impl>>
        get() = cityMapLazy.value

    private val allCountryName = "全国"
    private val hotCityName = "热门城市"

    //显示弹框时是否需要重新定位（在showAsDropDown中刷新）
    private var pendingLocationRefresh = true

    /**
     * 列表滚动到选中项时的偏移量
     */
    private val selectedOffset: Int by lazy { Utility.dip2px(60F) }


    /**
     * Applies the current location as the choice. It clears every city mark, marks the first
     * province row (which requestProvinces fills with hotCities) and redraws that province's grid
     * with selectedCityName null. The next showAsDropDown therefore reopens on the hot-city tab
     * with no city marked.
     */
    private fun onCurrentLocationClick(view: View) {
        val locationVo = currentLocationVo
        if (locationVo != null) {
        cityDataSet.startTransaction()
        val cityCount = cityDataSet.count
        for (i in 0 until cityCount) {
            val vo = cityDataSet.getDataByIndex(i) as PopCityItemVO2.Impl
            vo.isSelect = false
        }

        val provinceCount = provinceDataSet.count
        for (i in 0 until provinceCount) {
            val vo = provinceDataSet.getDataByIndex(i) as PopCityItemVO2.Impl
            vo.isSelect = i == 0
        }
        //特色MAP,更新数据
        selectedProvinceName = hotCityName
        selectedCityName = null
        val cityItemImpl = provinceDataSet.getDataByIndex(0) as PopCityItemVO2.Impl?
        if (cityItemImpl != null) {
            // For the hot entry this finds the preloaded list. If row 0 were a province whose
            // cities were never loaded, the redraw is skipped.
            val beans = cityMap[cityItemImpl.bean]
            if (!beans.isNullOrEmpty()) {
                showCitiesForProvince(cityItemImpl.bean, beans)
            }
        }
        cityDataSet.endTransaction()
        cityDataSet.notifyChanged()
        provinceDataSet.notifyChanged()
        // The location bean is both saved and passed to the callback, with a province bean that
        // carries only its cityProvinceName.
        val cityProvince = ChooseAddressVO2Impl.Builder().createProvince(locationVo.cityProvinceName ?: "", "", "", "")
        saveAndNotifyCity(cityProvince, locationVo)
        cityChooseCallback?.invoke(locationVo)
        }

        // Runs even when no location is known yet, so a tap on the row always closes the popup.
        dismiss()
    }

    /**
     * 上报当前定位失败或增加赋权的方式
     */
    private fun trackLocationReason(reason: String) {
        // A type of 1 and any other value send the same event with different pageId values. The
        // reason string is passed through unchanged.
        if (type == 1) {
            MotorLogManager.track("S_00000000000109",
                    Pair.create("pageId", "P_10307"),
                    Pair.create("reason", reason))
        } else {
            MotorLogManager.track("S_00000000000109",
                    Pair.create("pageId", "P_10315"),
                    Pair.create("reason", reason))
        }
    }

    /**
     * 上报点击失败位置栏的原因
     */
    private fun trackClickReason(reason: String) {
        // Uses the same pageId choice as trackLocationReason, for taps on the failed location row.
        // Callers pass "GPS" or "authority".
        if (type == 1) {
            MotorLogManager.track("A_10317002030",
                    Pair.create("pageId", "P_10307"),
                    Pair.create("reason", reason))
        } else {
            MotorLogManager.track("A_10317002030",
                    Pair.create("pageId", "P_10315"),
                    Pair.create("reason", reason))
        }
    }

    /**
     * Creates the data sets that initData and every click handler read, so it must run before
     * them.
     */
    override fun initView() {
        initProvinceList()
        initCityList()
        initHotCityGrid()
        initStateViews()
    }

    /**
     * Adds the 历史访问 title row and one grid cell per entry from
     * ChooseProvincePresenter.getHistoryCity(3), converting coordinates with toString and marking
     * cells whose name equals selectedCityName. It only appends, so its one caller,
     * showHotCityGrid, clears the grid and wraps this call in its transaction.
     */
    private fun fillHistoryCities() {
        this.cityGridDataSet.add(CitySelectSelectTitleVO2.Impl("历史访问"))
        val historyCity = ChooseProvincePresenter.getHistoryCity(3)
        val voList = historyCity.map {
            // A null history entry stays null in voList, and the marking loop below passes over it
            // with ?.
            it?.let { addressBean ->
                val city = ChooseAddressVO2Impl.Builder().createCity(addressBean.cityName ?: "", addressBean.province
                        ?: "", addressBean.latitude.toString(), addressBean.longitude.toString())
                HotCityVO2.Impl(city)
            }
        }
        // 默认选中当前城市
        voList.forEach {
            if (it?.cityName == this.selectedCityName) {
                it?.isSelected = true
            }
        }

        this.cityGridDataSet.addAll(voList)
    }

    /**
     * Side effects run in a fixed order: history, then the carport cache, then the EventBus post.
     * Subscribers to CarPortCityChangeEvent therefore run after the cache already holds the new
     * city.
     */
    private fun saveAndNotifyCity(cityBean: ChooseAddressVO2Impl, currentCity: ChooseAddressVO2Impl) {
        ChooseProvincePresenter.saveHistory(cityBean, currentCity)

        //更新缓存的售车城市
        BusinessLocationManager.SingleHolder.instance.saveCarportCache(cityBean, currentCity)
        EventBus.getDefault().post(CarPortCityChangeEvent(cityBean, currentCity))
    }

    private fun initCityList() {
        // Each list pairs a PandoraRealRvDataSet with an RvAdapter2 bound through Pandora, then
        // registers a view-holder creator for each item class it holds.
        cityDataSet = PandoraRealRvDataSet(Pandora.real())
        val adapter = RvAdapter2(cityDataSet)
        Pandora.bind2RecyclerViewAdapter(cityDataSet.dataSet, adapter)

        recyclerCity = contentView.findViewById(R.id.recycler_city)

        cityDataSet.registerDVRelation(PopCityItemVO2.Impl::class.java, PopCityItemVHCreator(object : PopCityItemItemInteract {
            override fun onItemClick(vo: PopCityItemVO2, position: Int) {

                // Only a new choice rewrites marks. The loop clears the first marked row and
                // stops, which assumes at most one row is marked. Re-tapping the marked row skips
                // this block but still saves, calls back and dismisses.
                if (!vo.isSelect) {
                    cityDataSet.startTransaction()
                    val count = cityDataSet.count
                    for (i in 0 until count) {
                        val cityItemVO2 = cityDataSet.getDataByIndex(i) as PopCityItemVO2.Impl
                        if (cityItemVO2.isSelect) {
                            cityItemVO2.isSelect = false
                            break
                        }
                    }

                    // The province name comes from whichever province row is marked now, not from
                    // the tapped bean, so showAsDropDown can later reopen that province.
                    selectedProvinceName = selectedProvince?.name
                    selectedCityName = vo.name

                    vo.isSelect = true
                    cityDataSet.endTransaction()
                    cityDataSet.notifyChanged()
                }

                // The province bean holds only the name copied from the city's cityProvinceName;
                // the other three arguments are empty.
                val cityProvince = ChooseAddressVO2Impl.Builder().createProvince(vo.addressBean.cityProvinceName
                        ?: "", "", "", "")

                val addressBean = vo.addressBean

                // 以“全”开头的是全省或全国，不保存
                val cityName = vo.name
                // An empty name is saved. A name starting with 全, such as the 全广东省 row that
                // requestCities prepends for 广东省, is only logged, yet the callback below still
                // receives it.
                if (cityName.isNullOrEmpty()) {
                    saveAndNotifyCity(cityProvince, addressBean)
                } else {
                    if (vo.name?.startsWith("全") == true) {
                        L.d(TAG, "是全省或全国")
                    } else {
                        saveAndNotifyCity(cityProvince, addressBean)
                    }
                }
                cityChooseCallback?.invoke(vo.addressBean)

                dismiss()
            }

        }))
        recyclerCity.adapter = adapter
        recyclerCity.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 初始化热门城市选择Grid
     */
    private fun initHotCityGrid() {
        cityGridDataSet = PandoraRealRvDataSet(Pandora.real())
        val cityGridAdapter = RvAdapter2(cityGridDataSet)
        Pandora.bind2RecyclerViewAdapter(cityGridDataSet.dataSet, cityGridAdapter)
        recyclerCityGrid = contentView.findViewById(R.id.recycler_city_grid)

        val cityItemInteract = object : HotCityItemInteract {
            override fun onItemClick(vo: HotCityVO2, position: Int) {
                // Unlike the city list, this clears every marked cell, because the history and hot
                // sections can both mark the same city.
                if (!vo.isSelected) {
                    cityGridDataSet.startTransaction()
                    val count = cityGridDataSet.count
                    for (i in 0 until count) {
                        val cityItemVO2 = cityGridDataSet.getDataByIndex(i)
                        if (cityItemVO2 is HotCityVO2) {
                            if (cityItemVO2.isSelected) {
                                cityItemVO2.isSelected = false
                            }
                        }
                    }

                    // Same bookkeeping as the city list: the province name is taken from the
                    // currently marked province row.
                    selectedProvinceName = selectedProvince?.name
                    selectedCityName = vo.cityName

                    vo.isSelected = true
                    cityGridDataSet.endTransaction()
                    cityGridDataSet.notifyChanged()
                }

                val cityProvince = ChooseAddressVO2Impl.Builder().createProvince(vo.addressBean.cityProvinceName
                        ?: "", "", "", "")

                val addressBean = vo.addressBean

                // 以“全”开头的是全国或全省，不保存
                val cityName = vo.cityName
                // Same save rule as the city list. Empty names are saved, and names starting with
                // 全 (such as the preloaded 全国 cell) are not, but the callback fires either way.
                if (cityName.isNullOrEmpty()) {
                    saveAndNotifyCity(cityProvince, addressBean)
                } else {
                    if (cityName.startsWith("全")) {
                        L.d(TAG, "是全国或全省")
                    } else {
                        saveAndNotifyCity(cityProvince, addressBean)
                    }
                }
                cityChooseCallback?.invoke(vo.addressBean)

                dismiss()
            }
        }
        // The grid holds two item classes, city cells and section titles. The title creator gets
        // an empty interaction and a default tracking wrapper, not buryPointWrapper.
        cityGridDataSet.registerDVRelation(HotCityVO2.Impl::class.java, HotCityVHCreator(cityItemInteract))
        cityGridDataSet.registerDVRelation(CitySelectSelectTitleVO2.Impl::class.java, CitySelectSelectTitleVHCreator(object : CitySelectSelectTitleItemInteract {},
                BuryPointContextWrapper.createDefault()))
        recyclerCityGrid.adapter = cityGridAdapter
        recyclerCityGrid.addItemDecoration(GridVerticalSpaceItemDecoration(Utility.dip2px(10f)))
        // Uses three columns, with title rows spanning all three. For example, with a title at
        // position 0 and cities at 1 to 3, the title fills the first row and the three cities
        // share the second.
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = cityGridDataSet.getItem(position)
                return if (item is CitySelectSelectTitleVO2.Impl) 3 else 1
            }
        }
        recyclerCityGrid.layoutManager = gridLayoutManager
    }

    private fun initProvinceList() {
        provinceDataSet = PandoraRealRvDataSet(Pandora.real())
        val adapter = RvAdapter2(provinceDataSet)
        Pandora.bind2RecyclerViewAdapter(provinceDataSet.dataSet, adapter)

        recyclerProvince = contentView.findViewById(R.id.recycler_province)

        provinceDataSet.registerDVRelation(PopCityItemVO2.Impl::class.java, PopCityItemVHCreator(object : PopCityItemItemInteract {
            override fun onItemClick(vo: PopCityItemVO2, position: Int) {
                // Tapping the marked row does nothing. Otherwise the mark moves to this row before
                // loadCities, so selectedProvince already points here while the cities load.
                if (vo.isSelect) return
                selectedProvince?.isSelect = false
                vo.isSelect = true
                provinceDataSet.notifyChanged()
                loadCities(vo.addressBean)
            }

        }))
        recyclerProvince.adapter = adapter
        recyclerProvince.layoutManager = LinearLayoutManager(context)
    }

    private fun initStateViews() {
        allStateView = StateView.bind(contentView.findViewById<View>(R.id.view_state_all))
        cityStateView = StateView.bind(contentView.findViewById<View>(R.id.city_wrapper))
    }

    /**
     * Uses cached cities when cityMap has a non-empty list for this province (always true for the
     * hot entry); otherwise it fetches them. Only the cached path calls showContent here, because
     * requestCities does that itself on success.
     */
    private fun loadCities(province: ChooseAddressVO2Impl) {
        val beans = cityMap[province]
        if (!beans.isNullOrEmpty()) {
            cityStateView?.showContent()
            showCitiesForProvince(province, beans)
        } else {
            requestCities(province)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.pop_location_select
    }

    /**
     * Registers for the host activity's ON_RESUME and ON_DESTROY only when the context is an
     * AppCompatActivity; otherwise the activity does not trigger the settings-return retry or the
     * cleanup. Provinces are fetched only while the list is empty, so a later call keeps the
     * loaded list.
     */
    override fun initData() {
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)

        if (provinceDataSet.count < 1) {
            requestProvinces()
        }
    }

    override fun initListener() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Stops location delivery to locationCallback and cancels the pending address request when
        // the activity is destroyed.
        LocationManager.getInstance().removeListener(locationCallback)
        disposeRequest()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        //从GPS设置页或权限设置页返回时重新定位
        if ((pendingSource == sourceGps || pendingSource == sourceAuthority) && isRequestPermission) {
            requestLocation(false)
            pendingSource = 0
        }
    }

    /**
     * Requests location on the first show, shows the popup, then syncs the province list with
     * selectedProvinceName and scrolls both lists. If no name is remembered, the lists keep their
     * current state.
     */
    override fun showAsDropDown(anchor: View?) {
        refreshLocationOnShow()
        super.showAsDropDown(anchor)
        val pendingProvinceName = selectedProvinceName.takeUnless { it.isNullOrBlank() }
        if (pendingProvinceName != null) {
            provinceDataSet.startTransaction()
            var scrollPosition = 0
            var pendingShowCityProvince: ChooseAddressVO2Impl? = null

            for (i in 0 until provinceDataSet.count) {
                val cityItemImpl = provinceDataSet.getDataByIndex(i) as PopCityItemVO2.Impl

                // hasChanged is true when the already marked row is the remembered one; its cities
                // are then already on screen, so pendingShowCityProvince stays null. Example: with
                // 广东省 marked and 浙江省 remembered, 广东省 is unmarked with hasChanged false, then 浙江省
                // is marked and its bean is chosen for the redraw.
                var hasChanged = false
                if (cityItemImpl.isSelect) {
                    hasChanged = cityItemImpl.name == pendingProvinceName
                    cityItemImpl.isSelect = false
                }
                // push new select
                if (cityItemImpl.name == pendingProvinceName) {
                    cityItemImpl.isSelect = true
                    if (!hasChanged) {
                        pendingShowCityProvince = cityItemImpl.addressBean
                    }
                    scrollPosition = i
                }
            }
            provinceDataSet.endTransactionSilently()
            provinceDataSet.notifyChanged()
            // Places the remembered province selectedOffset pixels below the top of the list
            // rather than at its edge.
            val layoutManager = recyclerProvince.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(scrollPosition, selectedOffset)

            // The !! requires that cityMap already holds a list for this province.
            if (pendingShowCityProvince != null) {
                showCitiesForProvince(pendingShowCityProvince, cityMap[pendingShowCityProvince]!!)
            } else if (pendingProvinceName == hotCityName) {
                for (cityItemVo2 in provinceDataSet.dataSet) {
                    if (cityItemVo2.addressBean.name == selectedProvinceName) {
                        showCitiesForProvince(cityItemVo2.addressBean, cityMap[cityItemVo2.addressBean]!!)
                    }
                }
            }

            // scroll the city list to the selected city
            scrollPosition = 0
            // The scroll target is the first marked row in cityDataSet, even when the grid is the
            // visible list.
            cityDataSet.let {
                for (i in 0 until it.count) {
                    if ((it.getDataByIndex(i) as PopCityItemVO2.Impl).isSelect) {
                        // If no city is selected, the city list scrolls to its top.
                        scrollPosition = i
                        break
                    }
                }
            }

            val cityLayout = recyclerCity.layoutManager as LinearLayoutManager
            cityLayout.scrollToPositionWithOffset(scrollPosition, selectedOffset)
        }
    }

    /**
     * Performs the same sync as the single-argument overload but has no branch for an already
     * marked hot entry, so the hot grid is not rebuilt here.
     */
    override fun showAsDropDown(anchor: View?, xOffset: Int, yOffset: Int, gravity: Int) {
        refreshLocationOnShow()
        super.showAsDropDown(anchor, xOffset, yOffset, gravity)

        val pendingProvinceName = selectedProvinceName.takeUnless { it.isNullOrBlank() }

        if (pendingProvinceName != null) {
            provinceDataSet.startTransaction()
            var scrollPosition = 0
            var pendingShowCityProvince: ChooseAddressVO2Impl? = null

            for (i in 0 until provinceDataSet.count) {
                val cityItemImpl = provinceDataSet.getDataByIndex(i) as PopCityItemVO2.Impl

                var hasChanged = false
                if (cityItemImpl.isSelect) {
                    hasChanged = cityItemImpl.name == pendingProvinceName
                    cityItemImpl.isSelect = false
                }
                // push new select
                if (cityItemImpl.name == pendingProvinceName) {
                    cityItemImpl.isSelect = true
                    if (!hasChanged) {
                        pendingShowCityProvince = cityItemImpl.addressBean
                    }
                    scrollPosition = i
                }
            }
            provinceDataSet.endTransactionSilently()
            provinceDataSet.notifyChanged()
            val layoutManager = recyclerProvince.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(scrollPosition, selectedOffset)

            if (pendingShowCityProvince != null) {
                showCitiesForProvince(pendingShowCityProvince, cityMap[pendingShowCityProvince]!!)
            }

            // scroll the city list to the selected city
            scrollPosition = 0
            cityDataSet.let {
                for (i in 0 until it.count) {
                    if ((it.getDataByIndex(i) as PopCityItemVO2.Impl).isSelect) {
                        scrollPosition = i
                        break
                    }
                }
            }

            val cityLayout = recyclerCity.layoutManager as LinearLayoutManager
            cityLayout.scrollToPositionWithOffset(scrollPosition, selectedOffset)
        }
    }

    /**
     * Returns the first marked province row, found by a linear scan, or null when none is marked.
     * Click handlers read it to name the province of a chosen city.
     */
    private val selectedProvince: PopCityItemVO2.Impl?
        get() {
            for (i in 0 until provinceDataSet.count) {
                val vo = provinceDataSet.getDataByIndex(i) as PopCityItemVO2.Impl
                if (vo.isSelect) {
                    return vo
                }
            }
            return null
        }

    /**
     * No-op listener set on the location row while locating. It replaces any earlier listener, so
     * taps do nothing until a result arrives.
     */
    private fun ignoreClick(view: View) {

    }

    /**
     * [pendingShowCityProvince] 热门城市和其他城市逻辑已经在MAP中分开,此处已经是省级城市
     */
    private fun showCitiesForProvince(pendingShowCityProvince: ChooseAddressVO2Impl, beans: List<ChooseAddressVO2Impl>) {
        // For a real province it switches to the list, rebuilds rows from beans and marks the row
        // named selectedCityName only when this province is the remembered one, so a same-named
        // city elsewhere stays unmarked. The hot entry goes to the grid instead.
        if (pendingShowCityProvince.name != hotCityName) {
            gone(recyclerCityGrid)
            visible(recyclerCity)
            cityDataSet.startTransaction()
            cityDataSet.clearAllData()
            val addList = ArrayList<PopCityItemVO2.Impl>()
            beans.forEach {
                addList.add(PopCityItemVO2.Impl(it, false))
            }
            if (pendingShowCityProvince.name == selectedProvinceName) {
                for (i in addList.indices) {
                    if (addList[i].name == this.selectedCityName) {
                        addList[i].isSelect = true
                        break
                    }
                }
            }
            cityDataSet.addAll(addList)
            cityDataSet.endTransaction()
        } else {
            showHotCityGrid(pendingShowCityProvince, beans)
        }
    }

    /**
     * 展示出热门城市Grid
     */
    private fun showHotCityGrid(pendingShowCityProvince: ChooseAddressVO2Impl, beans: List<ChooseAddressVO2Impl>) {
        // Rebuilds the grid in this order: history title, history cells, hot title, hot cells. Hot
        // cells are marked by name before history is added and history is marked separately, so
        // one city can be marked in both sections.
        visible(recyclerCityGrid)
        gone(recyclerCity)
        cityGridDataSet.startTransaction()
        cityGridDataSet.clearAllData()
        val addList = ArrayList<HotCityVO2.Impl>()
        beans.forEach {
            addList.add(HotCityVO2.Impl(it))
        }
        for (i in addList.indices) {
            if (addList[i].cityName == this.selectedCityName) {
                addList[i].isSelected = true
            }
        }
        // 添加历史访问
        fillHistoryCities()

        this.cityGridDataSet.add(CitySelectSelectTitleVO2.Impl(hotCityName))
        cityGridDataSet.addAll(addList)
        cityGridDataSet.endTransaction()
    }


    /**
     * Loads the province list. Failure or an empty list shows a retry on allStateView; success
     * reorders the list, prepends hotCities, marks it and shows its grid.
     */
    private fun requestProvinces() {
        disposeRequest()
        allStateView?.showLoading()
        addressDisposable = ChooseAddressApiManager.getApi().getAddressList("", "")
                .compose(RxSchedulers.applyFlowableIo<AddressBean>())
                .subscribeWith(object : CommonRetrofitSubscriber<AddressBean>() {
                    override fun onFailure(e: RetrofitException?) {
                        allStateView?.apply {
                            setOnRetryClickListener { requestProvinces() }
                            showError()
                        }
                    }

                    override fun onSuccess(t: AddressBean?) {
                        val list = t?.list
                        if (!list.isNullOrEmpty()) {
                            allStateView?.showContent()

                            // 台湾，澳门，香港，西藏置为后
                            var pos = 0
                            // Keys 0 to 3 fix the final order of four regions matched by
                            // substring, and the scan stops once all four are found. Example: [A,
                            // 西藏自治区, B, 香港特别行政区, C] ends as [A, B, C, 西藏自治区, 香港特别行政区].
                            val mapTemp = SparseArray<ChooseAddressVO2Impl>(4)
                            while (pos < list.size) {
                                val address = list[pos]
                                if (address.name.contains("西藏")) {
                                    mapTemp.append(0, address)
                                } else if (address.name.contains("香港")) {
                                    mapTemp.append(1, address)
                                } else if (address.name.contains("澳门")) {
                                    mapTemp.append(2, address)
                                } else if (address.name.contains("台湾")) {
                                    mapTemp.append(3, address)
                                }

                                if (mapTemp.size() == 4) {
                                    break
                                }

                                ++pos
                            }
                            pos = 0

                            // SparseArray.valueAt takes a position, and values are kept in key
                            // order, so this moves the regions found to the end in key order and
                            // the list ends with 西藏, 香港, 澳门, 台湾.
                            while (pos < mapTemp.size()) {
                                val bean = mapTemp.valueAt(pos)
                                if (bean != null) {
                                    list.remove(bean)
                                    list.add(bean)
                                }
                                ++pos
                            }

                            // add hot city field
                            list.add(0, hotCities)

                            // Province rows pass true as the second argument, while city rows pass
                            // false. The first row, hotCities, starts marked.
                            val vos = ArrayList<PopCityItemVO2.Impl>()
                            list.forEach {
                                vos.add(PopCityItemVO2.Impl(it, true))
                            }
                            vos.first().isSelect = true
                            provinceDataSet.addAll(vos)

                            // hotCities is preloaded in cityMap, so this shows the hot grid at
                            // once.
                            val pendingShowCityProvince = cityMap[list.first()]

                            if (pendingShowCityProvince != null) {
                                showCitiesForProvince(list.first(), pendingShowCityProvince)
                            }
                            // requestCities is skipped when the first entry has provinceCode
                            // "-1001", the code hotCities is built with.
                            if (list.first().provinceCode != "-1001") {
                                //请求一次
                                requestCities(list.first())
                            }

                        } else {
                            // A missing or empty list is handled as a failure, so the retry view
                            // appears.
                            onFailure(null)
                        }
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                })

    }

    /**
     * Fetches the cities of one province after cancelling any pending request. Retry re-requests
     * the same province.
     */
    private fun requestCities(province: ChooseAddressVO2Impl) {
        disposeRequest()
        cityStateView?.showLoading()
        addressDisposable = ChooseAddressApiManager.getApi().getAddressList("", province.provinceCode)
                .compose(RxSchedulers.applyFlowableIo<AddressBean>())
                .subscribeWith(object : CommonRetrofitSubscriber<AddressBean>() {
                    override fun onFailure(e: RetrofitException?) {
                        cityStateView?.apply {
                            setOnRetryClickListener { requestCities(province) }
                            showError()
                        }
                    }

                    override fun onSuccess(t: AddressBean?) {
                        t?.list?.takeUnless { it.isNullOrEmpty() }?.let {
                            // Each city gets its province name, so a tapped city can build its
                            // province bean.
                            it.forEach { address ->
                                address.cityProvinceName = province.name
                            }
                            // The same list object is stored before the prepend below, so the
                            // cached list also starts with the 全 row, and loadCities shows it next
                            // time without a request.
                            cityMap[province] = it
                            // Municipalities, the two special administrative regions, 台湾省 and 全国
                            // get no extra row. Any other province gets a 全<province> row at index
                            // 0 with the province's coordinates; for example, 广东省 gets 全广东省.
                            if (province.name != "北京市"
                                    && province.name != "上海市"
                                    && province.name != "天津市"
                                    && province.name != "重庆市"
                                    && province.name != "香港特别行政区"
                                    && province.name != "澳门特别行政区"
                                    && province.name != "台湾省"
                            // 从全国-》省级
                                    && province.name != "全国") {
                                val rec = ChooseAddressVO2Impl()
                                rec.name = "全${province.name}"
                                rec.cityProvinceName = province.name
                                rec.latitude = province.latitude
                                rec.longitude = province.longitude
                                it.add(0, rec)
                            }
                            showCitiesForProvince(province, it)
                            cityStateView?.showContent()
                        } ?: onFailure(null)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                })

    }

    /**
     * Shows the locating state and asks PermissionsTimeStampManager for a location. Each failure
     * path turns the header into a 去设置 prompt and sets what a tap on it does.
     */
    private fun requestLocation(needLocation: Boolean) {
        showLocatingState()

        PermissionsTimeStampManager.checkLocationPermissionShow(this.context, object : MotorFanLocationListener() {
            override fun onFailed(errorCode: Int) {
                super.onFailed(errorCode)
                locationCallback.onFailed(errorCode)
            }

            override fun onLocationResult(cache: LocationCache) {
                // A result arrived but GPS is off. The header shows the failure, and a tap records
                // sourceGps and opens location settings, so onResume retries on return.
                if (PhoneUtil.isGpsOpen(this@UserSelectLocationPopupW.context)) {
                    locationCallback.onLocationResult(cache)
                } else{
                    this@UserSelectLocationPopupW.trackLocationReason("GPS")
                    showLocationFailed()
                    contentView.findViewById<View>(R.id.view_current_location).setOnClickListener {
                        this@UserSelectLocationPopupW.trackClickReason("GPS")
                        this@UserSelectLocationPopupW.pendingSource = this@UserSelectLocationPopupW.sourceGps
                        PhoneUtil.openLocationSettingActivity(this@UserSelectLocationPopupW.context, 1666)
                    }
                }
            }

            override fun onPermission(hasPermission: Boolean) {
                super.onPermission(hasPermission)
                val localContext = this@UserSelectLocationPopupW.context
                // When location is always denied, a tap opens the app permission screen and sets
                // sourceAuthority for the onResume retry. Otherwise a tap just runs
                // requestLocation again without setting pendingSource.
                if (AndPermission.hasAlwaysDeniedPermission(localContext, Permission.Group.LOCATION.asList())) {
                    showLocationFailed()
                    contentView.findViewById<View>(R.id.view_current_location).setOnClickListener {
                        this@UserSelectLocationPopupW.trackClickReason("authority")
                        this@UserSelectLocationPopupW.pendingSource = this@UserSelectLocationPopupW.sourceAuthority
                        AndPermission.with(this@UserSelectLocationPopupW.context).runtime().setting().start(1666)
                    }
                } else {
                    showLocationFailed()
                    contentView.findViewById<View>(R.id.view_current_location).setOnClickListener {
                        this@UserSelectLocationPopupW.trackClickReason("authority")
                        this@UserSelectLocationPopupW.requestLocation(true)
                    }
                }

            }
        })
    }

    /**
     * Final receiver of location outcomes. On failure it falls back to LocationManager's cached
     * location, so the header still shows a city.
     */
    private val locationCallback = object : MotorFanLocationListener() {

        override fun onFailed(returnCode: Int) {
            super.onFailed(returnCode)
            currentLocationVo = ChooseAddressVO2Impl.Builder().createCity(LocationManager.getInstance().locationCache)
            showCurrentLocation()
        }

        override fun onLocationResult(mapLocation: LocationCache) {
            currentLocationVo = ChooseAddressVO2Impl.Builder().createCity(mapLocation)
            showCurrentLocation()
        }
    }

    /**
     * Switches the header to the error look with no icon. The caller sets the row's click listener
     * afterwards.
     */
    private fun showLocationFailed() {
        contentView.findViewById<TextView>(R.id.tv_tip)?.text = "获取不到当前位置哦~"

        contentView.findViewById<TextView>(R.id.tv_city)?.apply {
            setTextColor(
                    ContextCompat.getColor(this@UserSelectLocationPopupW.context, com.zennerel.emotofine.R.color.bg_ff3c08)
            )
            setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            )
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            text = "去设置"
        }
    }

    /**
     * Requests location only on the first show: the flag is set false here, and nothing in this
     * class sets it true again.
     */
    private fun refreshLocationOnShow() {
        //Pending刷新并置空
        if (pendingLocationRefresh) {
            requestLocation(false)
            pendingLocationRefresh = false
        }
    }

    /**
     * 正在定位中，请稍后。。。
     */
    private fun showLocatingState() {
        // Blanks the city text and icon and disables taps until a callback replaces the listener.
        contentView.findViewById<TextView>(R.id.tv_tip)?.text = "正在定位..."
        contentView.findViewById<TextView>(R.id.tv_city)?.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            )
            text = ""
        }
        contentView.findViewById<View>(R.id.view_current_location).setOnClickListener(this::ignoreClick)
    }

    /**
     * Shows the located city with its icon and makes a tap choose it through
     * onCurrentLocationClick.
     */
    private fun showCurrentLocation() {
        contentView.findViewById<TextView>(R.id.tv_tip)?.text = "当前位置："
        contentView.findViewById<TextView>(R.id.tv_city)?.apply {
            setTextColor(ContextCompat.getColor(this@UserSelectLocationPopupW.context, com.ralrarix.mtvideo.R.color.colorTextFirst))
            setCompoundDrawablesWithIntrinsicBounds(com.zennerel.emotofine.R.drawable.sale_location_icon, 0, 0, 0)
            compoundDrawablePadding = Utility.dip2px(4F)
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            text = currentLocationVo?.name
        }
        contentView.findViewById<View>(R.id.view_current_location).setOnClickListener(this::onCurrentLocationClick)
    }


    /**
     * Keeps a single listener and replaces any earlier one.
     */
    fun addOnCityChooseCallBack(listener: (cityBean: ChooseAddressVO2Impl) -> Unit) {
        this.cityChooseCallback = listener
    }

    /**
     * Cancels the pending request if it is still live. addressDisposable keeps the old reference
     * until the next request overwrites it.
     */
    private fun disposeRequest() {
        addressDisposable?.takeUnless { it.isDisposed }?.let {
            it.dispose()
        }
    }
}
