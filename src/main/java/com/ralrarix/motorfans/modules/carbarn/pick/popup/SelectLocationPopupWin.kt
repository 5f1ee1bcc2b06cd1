/*
 * Shows a drop-down popup for picking a city. It has a province list on the left and, on the
 * right, either a plain city list or, for the hot-city entry, a grid of history and hot cities,
 * plus a current-location row on top. The province list is fetched once, with a made-up hot-city
 * province put first, and each province's cities are fetched the first time it is selected and
 * then cached in cityMap. The picks are kept in selectedProvince and selectedCityName, which
 * showCities and showAsDropDown read to restore the marks and the scroll position when the popup
 * is opened again. Location is requested through LocationManager when data is initialized, and
 * again on resume after the user was sent to a settings screen.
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
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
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
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.view.GridVerticalSpaceItemDecoration
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers itself as a lifecycle observer of the host activity, so that it can clean up on
 * destroy and retry location on resume; buryPointContext, when given, only receives hot-city click
 * events.
 */
class SelectLocationPopupWin(context: Context?,
                             view: View? = null,
                             i: Int = ViewGroup.LayoutParams.MATCH_PARENT,
                             i1: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                             private val buryPointContext: BuryPointContextWrapper? = null
)
    : BasePopupWindow(context, view, i, i1), LifecycleObserver {
    /**
     * Rows of the left-hand list; index 0 is always the hot-city province once the provinces have
     * loaded, and at most one row has isSelect set.
     */
    private lateinit var dataSetProvince: PandoraRealRvDataSet<PopCityItemVO2.Impl>
    private lateinit var dataSetCity: PandoraRealRvDataSet<PopCityItemVO2.Impl>
    /**
     * Mixed grid content of section titles and HotCityVO2 items; it is rebuilt from scratch each
     * time showCities renders the hot-city province.
     */
    private lateinit var dataSetCityGrid: PandoraRealRvDataSet<DataSet.Data>
    private var stateViewAll: StateView? = null
    private var stateViewCity: StateView? = null
    /**
     * Shared by the province and city requests, so starting either one disposes whichever request
     * is still in flight.
     */
    private var addressRequest: Disposable? = null
    /**
     * Name of the province that the last confirmed pick belongs to; it stays unchanged while the
     * user only browses provinces, and it may be null.
     */
    private var selectedProvince: String? = null
    private var selectedCityName: String? = null

    private lateinit var recyclerProvince: RecyclerView
    private lateinit var recyclerCity: RecyclerView
    private lateinit var recyclerViewCityGrid: RecyclerView

    private var currentLocation: ChooseAddressVO2Impl? = null
    /**
     * Holds gpsRequestCode or authorityRequestCode while the user is away in a settings screen;
     * onResume reads it and resets it to 0.
     */
    private var pendingLocationAction = 0
    private val authorityRequestCode = 4
    private val gpsRequestCode = 5

    /**
     * Final consumer of location results: it builds currentLocation from the fix, or on failure
     * from LocationManager's cached location, and then shows it as the current location.
     */
    private val locationCallback = object : MotorFanLocationListener() {
        override fun onLocationResult(mapLocation: LocationCache) {
            currentLocation = ChooseAddressVO2Impl.Builder().createCity(mapLocation)
            showLocationResult()
        }

        override fun onFailed(i: Int) {
            super.onFailed(i)
            currentLocation = ChooseAddressVO2Impl.Builder().createCity(LocationManager.getInstance().locationCache)
            showLocationResult()
        }
    }


    /**
     * Cache of province to city list, filled by requestCities; it starts with the hot-city
     * province mapped to a mutable copy of hotCityList, so that entry never needs a request.
     */
    private val cityMap: ArrayMap<ChooseAddressVO2Impl, List<ChooseAddressVO2Impl>>
            by lazy {
                ArrayMap<ChooseAddressVO2Impl, List<ChooseAddressVO2Impl>>().apply {
                    put(hotCityProvince, hotCityList.toMutableList())
                }
            }

    /**
     * dataSetProvince is lateinit and is set in initProvinceList, so initView must have run before
     * this. The count check keeps a popup that is initialized again from fetching provinces a
     * second time.
     */
    override fun initData() {
        if (context is AppCompatActivity) {
            (context as AppCompatActivity)
                    .lifecycle.addObserver(this)
        }
        // Only fetch when the list is still empty; a popup that already has its provinces keeps
        // them.
        if (dataSetProvince.count < 1) {
            requestProvinces()
        }
        startLocation(false)
    }

    override fun initView() {
        initProvinceList()
        initCityList()
        bindStateViews()

    }

    override fun initListener() {

    }

    override fun setContentViewId(): Int {
        return R.layout.pop_location_select
    }

    /**
     * Drops locationCallback from LocationManager and disposes any pending address request when
     * the host activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LocationManager.getInstance().removeListener(locationCallback)
        cancelAddressRequest()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The user came back from the location or permission settings screen opened by the
        // current-location row, so try locating again without a toast.
        if (pendingLocationAction == gpsRequestCode || pendingLocationAction == authorityRequestCode) {
            startLocation(false)
            pendingLocationAction = 0
        }
    }

    /**
     * Logs a location failure event with the given reason, "GPS" or "authority" as used below.
     */
    private fun trackLocationFailure(reason: String) {
        MotorLogManager.track("S_00000000000109",
                Pair.create("pageId", "P_40317"),
                Pair.create("reason", reason))
    }

    private fun trackLocationClick(reason: String) {
        MotorLogManager.track("A_10317002030",
                Pair.create("pageId", "P_40317"),
                Pair.create("reason", reason))
    }

    /**
     * The toast flag is passed straight to getLocationOnce; only the retry after a denied but not
     * permanently denied permission passes true. Each outcome rebinds the click on the
     * current-location row: a result reaches locationCallback only if GPS is on, otherwise the row
     * opens the location settings; a permission callback makes the row open the app settings when
     * the permission is permanently denied, or simply retry.
     */
    private fun startLocation(toast: Boolean) {
        // Clears the row and disables its click until one of the callbacks below rebinds it.
        showLocating()
        LocationManager.getInstance()
                .getLocationOnce(
                        context,
                        "ley_location_frequency_business",
                        object : MotorFanLocationListener() {
                            override fun onLocationResult(mapLocation: LocationCache) {
                                // The location is only reported while GPS is switched on
                                val locationEnabled: Boolean = PhoneUtil.isGpsOpen(context)
                                if (locationEnabled) {
                                    locationCallback.onLocationResult(mapLocation)
                                    return
                                }
                                trackLocationFailure("GPS")
                                showLocationFailed()
                                contentView.findViewById<View>(R.id.view_current_location)
                                        .setOnClickListener(View.OnClickListener {
                                            trackLocationClick("GPS")
                                            pendingLocationAction = gpsRequestCode
                                            PhoneUtil.openLocationSettingActivity(context, 1666)
                                        })
                            }

                            override fun onFailed(i: Int) {
                                super.onFailed(i)
                                // Delegates so that failure falls back to the cached location
                                // instead of showing the failed state.
                                locationCallback.onFailed(i)
                            }

                            override fun onPermission(b: Boolean) {
                                super.onPermission(b)
                                trackLocationFailure("authority")
                                // A permanently denied permission can't be requested again in-app,
                                // so the click goes to the permission settings page and onResume
                                // retries once the user returns.
                                if (AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.LOCATION.asList())) {
                                    showLocationFailed()
                                    contentView.findViewById<View>(R.id.view_current_location)
                                            .setOnClickListener(View.OnClickListener {
                                                trackLocationClick("authority")
                                                pendingLocationAction = authorityRequestCode
                                                AndPermission.with(context)
                                                        .runtime()
                                                        .setting()
                                                        .start(1666)
                                            })
                                } else {
                                    showLocationFailed()
                                    contentView.findViewById<View>(R.id.view_current_location)
                                            .setOnClickListener(View.OnClickListener {
                                                trackLocationClick("authority")
                                                startLocation(true)
                                            })
                                }
                            }
                        },
                        toast)
    }

    /**
     * Disposes the shared request unless it is absent or already disposed.
     */
    private fun cancelAddressRequest() {
        if (addressRequest != null) {
            if (!addressRequest!!.isDisposed) {
                addressRequest!!.dispose()
            }
        }
    }

    /**
     * Creates the province data set and its adapter. A click selects a single province: already
     * selected rows are ignored, the previous row is deselected, and the cities of the new one are
     * shown or fetched.
     */
    private fun initProvinceList() {
        dataSetProvince = PandoraRealRvDataSet(Pandora.real())
        val adapter = RvAdapter2(dataSetProvince)
        Pandora.bind2RecyclerViewAdapter(dataSetProvince.realDataSet, adapter)
        recyclerProvince = contentView.findViewById(R.id.recycler_province)
        dataSetProvince.registerDVRelation(PopCityItemVO2.Impl::class.java,
                PopCityItemVHCreator(object :
                        PopCityItemItemInteract {
                    // The isSelect early return keeps a repeated tap on the current province from
                    // reloading its cities.
                    override fun onItemClick(vo: PopCityItemVO2, i: Int) {
                        if (vo.isSelect) {
                            return
                        }
                        val find: PopCityItemVO2.Impl? = findSelectedProvince()
                        find?.isSelect = false
                        vo.isSelect = true
                        dataSetProvince.notifyChanged()
                        onProvinceSelected(vo.addressBean)
                    }
                }))
        recyclerProvince.adapter = adapter
        recyclerProvince.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Creates the plain city list and then the hot-city grid. Tapping a city records it as the
     * pick, saves it to history and closes the popup.
     */
    private fun initCityList() {
        dataSetCity = PandoraRealRvDataSet(Pandora.real())
        val adapter = RvAdapter2(dataSetCity)
        Pandora.bind2RecyclerViewAdapter(dataSetCity.realDataSet, adapter)
        recyclerCity = contentView.findViewById(R.id.recycler_city)
        dataSetCity.registerDVRelation(PopCityItemVO2.Impl::class.java,
                PopCityItemVHCreator(object :
                        PopCityItemItemInteract {
                    // The selection is only moved if the tapped city isn't already selected.
                    // History is saved and the popup dismissed in both cases, so re-tapping the
                    // selected city still confirms it.
                    override fun onItemClick(vo: PopCityItemVO2, i: Int) {
                        if (!vo.isSelect) {
                            dataSetCity.startTransaction(); run {
                            for (j in 0 until dataSetCity.count) {
                                val bean = dataSetCity.getDataByIndex(j) as PopCityItemVO2.Impl
                                if (bean.isSelect) {
                                    bean.isSelect = false
                                    break
                                }
                            }
                            // The province is taken from the left-hand list at tap time, so
                            // selectedProvince ends up matching the province whose cities are
                            // shown.
                            val province = findSelectedProvince()
                            selectedProvince = province?.name
                            selectedCityName = vo.name
                            vo.isSelect = true
                        }; dataSetCity.endTransaction()
                            dataSetCity.notifyChanged()
                        }
                        (ChooseProvincePresenter.saveHistory(ChooseAddressVO2Impl.Builder()
                                .createProvince(selectedProvince
                                        ?: "", "", "", ""), vo.addressBean))
                        dismiss()
                    }
                }))
        recyclerCity.adapter = adapter
        recyclerCity.layoutManager = LinearLayoutManager(context)
        initHotCityGrid()

    }

    /**
     * Builds the three-column grid for the hot-city province, with section titles spanning the
     * full width and each city taking one column. A city tap works like a tap in the plain list,
     * but the history entry takes its province name from the city's own cityProvinceName.
     */
    private fun initHotCityGrid() {
        val adapter = RvAdapter2(PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
                .apply {
                    dataSetCityGrid = this
                })
        Pandora.bind2RecyclerViewAdapter(dataSetCityGrid.realDataSet, adapter)

        recyclerViewCityGrid = contentView.findViewById(R.id.recycler_city_grid)
        dataSetCityGrid.registerDVRelation(HotCityVO2.Impl::class.java,
                HotCityVHCreator(object : HotCityItemInteract {
                    override fun onItemClick(vo: HotCityVO2, i: Int) {
                        // Every tap is tracked, including a tap on the already selected city,
                        // before the selection check.
                        buryPointContext?.track(BuryPoint.transfer(BP_HOT_CITY_CLICK), Pair.create("city",vo.cityName))
                        if (!vo.isSelected) {
                            dataSetCityGrid.startTransaction(); run {
                            // Clears only the first selected city found; both the history and the
                            // hot sections are scanned in grid order.
                            for (j in 0 until dataSetCityGrid.count) {
                                val dataByIndex = dataSetCityGrid.getDataByIndex(j)
                                if (dataByIndex is HotCityVO2) {
                                    if (dataByIndex.isSelected) {
                                        dataByIndex.isSelected = false
                                        break
                                    }
                                }
                            }
                            // The selected province row is normally the hot-city entry here, so
                            // selectedProvince becomes hotCityLabel's value.
                            val province = findSelectedProvince()
                            selectedProvince = province?.name
                            selectedCityName = vo.cityName
                            vo.isSelected = true
                        }; dataSetCityGrid.endTransaction()
                            dataSetCityGrid.notifyChanged()
                        }
                        (ChooseProvincePresenter.saveHistory(ChooseAddressVO2Impl.Builder()
                                .createProvince(vo.addressBean.cityProvinceName
                                        ?: "", "", "", ""), vo.addressBean))
                        dismiss()
                    }

                }))
        dataSetCityGrid.registerDVRelation(CitySelectSelectTitleVO2.Impl::class.java,
                CitySelectSelectTitleVHCreator(object : CitySelectSelectTitleItemInteract {
                },BuryPointContextWrapper.createDefault()
                ))

        recyclerViewCityGrid.adapter = adapter
        recyclerViewCityGrid.addItemDecoration(GridVerticalSpaceItemDecoration(Utility.dip2px(10f)))
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Example: with one history title, two history cities, one hot title and fifteen hot
        // cities, positions 0 and 3 span all 3 columns, and the cities fill 1 column each.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataSetCityGrid.getItem(position) is CitySelectSelectTitleVO2.Impl) 3 else 1
            }
        }
        recyclerViewCityGrid.layoutManager = gridLayoutManager

    }

    /**
     * StateView wrappers for the whole popup (province loading) and for the city area (city
     * loading); both are null until this runs.
     */
    private fun bindStateViews() {
        stateViewAll = StateView.bind(contentView.findViewById(R.id.view_state_all))
        stateViewCity = StateView.bind(contentView.findViewById(R.id.city_wrapper))
    }

    /**
     * Display name of the made-up hot-city province; showCities and showAsDropDown compare
     * province names against it to choose the grid layout.
     */
    private val hotCityLabel = ("热门城市")
    /**
     * Built once per popup, so the same instance is both the cityMap key and the first province
     * row.
     */
    private val hotCityProvince : ChooseAddressVO2Impl by lazy {
        ChooseAddressVO2Impl.Builder().createUnconventionalProvince(hotCityLabel,"-1001")
    }

    /**
     * Loads every province, moves four specific regions to the end, puts the hot-city province
     * first and selects it, then shows its hot-city grid. A null or empty list, or a network
     * failure, shows a retry on the whole-popup state view.
     */
    private fun requestProvinces() {
        cancelAddressRequest()
        stateViewAll?.showLoading()
        addressRequest = ChooseAddressApiManager.getApi()
                .getAddressList("", "")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AddressBean>() {
                    override fun onSuccess(bean: AddressBean?) {
                        bean?.list
                                ?.takeIf { it.isNotEmpty() }
                                ?.run {
                                    stateViewAll?.showContent()
                                    // Move these regions to the end of the province list
                                    val saved = SparseArray<ChooseAddressVO2Impl>(4)
                                    for (impl in this) {
                                        if (impl.name.contains("西藏")) {
                                            saved.append(0, impl);
                                        } else if (impl.name.contains("香港")) {
                                            saved.append(1, impl);
                                        } else if (impl.name.contains("澳门")) {
                                            saved.append(2, impl);
                                        } else if (impl.name.contains("台湾")) {
                                            saved.append(3, impl);
                                        }
                                        // The scan stops early once all four slots are filled.
                                        if (saved.size() == 4) {
                                            break
                                        }
                                    }
                                    for (i in 0 until saved.size()){
                                        val impl = saved.valueAt(i)
                                        impl?.run {
                                            remove(this)
                                            add(this)
                                        }
                                    }
                                    // After this, first() is hotCityProvince, so the cityMap
                                    // lookup below always hits the prefilled hot-city entry.
                                    add(0,hotCityProvince)

                                    // Every row is created through the same constructor call and
                                    // then only the first, the hot-city province, is marked as
                                    // selected.
                                    dataSetProvince.addAll(map { PopCityItemVO2.Impl(it, true) }.apply { this.first().isSelect = true })

                                    // This lookup is the value of the run block, so the elvis
                                    // below would also call onFailure if it were null; the
                                    // prefilled hot-city entry keeps it non-null.
                                    this@SelectLocationPopupWin.cityMap[this.first()]?.apply {
                                        showCities(this@run[0], this)
                                    }
                                }
                                ?: onFailure(null)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        stateViewAll?.apply {
                            setOnRetryClickListener { requestProvinces() }
                            showError()
                        }
                    }

                    // Returning true for every code lets this screen handle the failure itself
                    // through onFailure.
                    override fun needInterceptFailureMsg(i: Int): Boolean {
                        return true
                    }
                })
    }

    /**
     * Linear scan that returns the first selected province row, or null when none is selected or
     * the list hasn't loaded.
     */
    private fun findSelectedProvince(): PopCityItemVO2.Impl? {
        for (i in 0 until dataSetProvince.count) {
            val impl = dataSetProvince.getDataByIndex(i) as PopCityItemVO2.Impl
            if (impl.isSelect) {
                return impl
            }
        }
        return null
    }

    /**
     * Uses the cached cities when they are present and not empty; otherwise they are fetched. The
     * apply block returns the list, so run is reached only when the entry is missing or empty.
     */
    private fun onProvinceSelected(impl: ChooseAddressVO2Impl) {
        cityMap[impl]
                ?.takeIf { it.isNotEmpty() }
                ?.apply {
                    stateViewCity?.showContent()
                    showCities(impl, this)
                }
                ?: run {
                    requestCities(impl)
                }
    }

    /**
     * Fetches one province's cities by provinceCode. An empty or null list counts as failure, and
     * retry calls this method again for the same province.
     */
    private fun requestCities(impl: ChooseAddressVO2Impl) {
        cancelAddressRequest()
        stateViewCity?.showLoading()
        addressRequest = ChooseAddressApiManager.getApi()
                .getAddressList("", impl.provinceCode)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AddressBean>() {
                    override fun onSuccess(bean: AddressBean?) {
                        bean
                                ?.list
                                ?.takeIf { it.isNotEmpty() }
                                ?.apply {
                                    // Tagging each city with its province name lets the hot grid
                                    // and history later rebuild the province for a saved city.
                                    forEach { it.cityProvinceName = impl.name }
                                    // Caches the list so reselecting this province later skips the
                                    // request.
                                    cityMap[impl] = this
                                    showCities(impl, this)
                                    stateViewCity?.showContent()
                                }
                                ?: onFailure(null)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        stateViewCity?.apply {
                            setOnRetryClickListener { requestCities(impl) }
                            showError()
                        }
                    }

                    override fun needInterceptFailureMsg(i: Int): Boolean {
                        return true
                    }
                })
    }

    /**
     * Hot-city province: shows the grid and fills it with a history title, the history cities, a
     * hot title and the hot cities, marking cities whose name equals selectedCityName. Any other
     * province: shows the plain list and marks the first city whose name matches, but only when
     * this is the province of the confirmed pick.
     */
    private fun showCities(impl: ChooseAddressVO2Impl, data: List<ChooseAddressVO2Impl>) {
        if (impl.name == hotCityLabel) {
            recyclerViewCityGrid.visible()
            recyclerCity.gone()
            dataSetCityGrid.startTransaction(); run {
            dataSetCityGrid.clearAllData()
            val arrayList = ArrayList<HotCityVO2.Impl>(data.size)
            for (i in data) {
                arrayList.add(HotCityVO2.Impl(i))
            }
            for (i in 0 until arrayList.size) {
                if (arrayList[i].cityName == (selectedCityName)) {
                    arrayList[i].isSelected = true
                }
            }
            // Runs inside the same transaction, so the history section is added before the hot
            // section.
            loadHistoryCities()
            dataSetCityGrid.add((CitySelectSelectTitleVO2.Impl("热门城市")))
            dataSetCityGrid.addAll(arrayList)
        }; dataSetCityGrid.endTransaction()
        } else {
            recyclerViewCityGrid.gone()
            recyclerCity.visible()
            dataSetCity.startTransaction(); run {
            dataSetCity.clearAllData()
            val arrayList = ArrayList<PopCityItemVO2.Impl>(data.size)
            for (i in data) {
                arrayList.add(PopCityItemVO2.Impl(i, false))
            }
            // Without this check a city with the same name in another province would show as
            // picked.
            if (impl.name == selectedProvince) {
                for (i in 0 until arrayList.size) {
                    if (arrayList[i].name == selectedCityName) {
                        arrayList[i].isSelect = true
                        break
                    }
                }
            }
            dataSetCity.addAll(arrayList)

        }; dataSetCity.endTransaction()
        }

    }

    /**
     * On every show, moves the left-hand selection back to the province of the confirmed pick and
     * scrolls both lists to their selected rows. Nothing is restored when selectedProvince is null
     * or blank.
     */
    override fun showAsDropDown(view: View?, i: Int, i1: Int, i2: Int) {
        super.showAsDropDown(view, i, i1, i2)
        var provinceName = selectedProvince.takeUnless { it.isNullOrBlank() }
        provinceName?.let {
            var scrollP = 0
            dataSetProvince.startTransaction(); run {
            var deletePre = false
            var selectImpl: ChooseAddressVO2Impl? = null
            for (i in 0 until dataSetProvince.count) {
                val impl = dataSetProvince.getDataByIndex(i) as PopCityItemVO2.Impl
                // deletePre is true only for a row that was already selected and already has the
                // target name; in that case selectImpl stays null and the cities already on screen
                // are kept.
                deletePre = if (impl.isSelect) impl.name == it else false
                if (impl.isSelect) {
                    impl.isSelect = false
                }
                // Example: the user browsed to row 7 but the pick is in row 5. Row 7 is cleared,
                // row 5 is selected with deletePre false, and selectImpl becomes row 5's bean, so
                // its cities are shown again.
                if (impl.name == it) {
                    impl.isSelect = true
                    scrollP = i
                    if (!deletePre) {
                        selectImpl = impl.addressBean
                    }
                }
            }
            // The transaction ends without notifying, and the single notifyChanged on the next
            // line then refreshes the list.
            dataSetProvince.endTransactionSilently()
            dataSetProvince.notifyChanged()
            (recyclerProvince.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(scrollP, selectedOffset)
            // The non-null assertion requires the cities of that province to be cached already in
            // cityMap.
            selectImpl?.let { selected ->
                showCities(selected, cityMap[selected]!!)
            } ?: run {
                // Even when the hot-city row was already selected, the grid is rebuilt so history
                // and selection marks are current.
                if (selectedProvince == hotCityLabel) {
                    for (bean in dataSetProvince.realDataSet) {
                        if (bean.addressBean.name == selectedProvince) {
                            showCities(bean.addressBean, cityMap[bean.addressBean]!!)
                        }
                    }
                }
            }
        }
            // scrollP is reused and keeps the province index if no city is selected.
            for (i in 0 until dataSetCity.count) {
                if ((dataSetCity.getDataByIndex(i) as PopCityItemVO2.Impl).isSelect) {
                    scrollP = i
                    break
                }
            }
            (recyclerCity.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(scrollP, selectedOffset)
        }

    }

    /**
     * Shows a locating hint and blanks the city text and icon while a fix is pending.
     */
    private fun showLocating() {
        contentView.findViewById<TextView>(R.id.tv_tip)?.run {
            text = "正在定位..."
        }
        contentView.findViewById<TextView>(R.id.tv_city)?.run {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            text = ""
        }
        // Clicks are ignored while locating
        contentView.findViewById<View>(R.id.view_current_location)
                .setOnClickListener { }
    }

    /**
     * Shows the located city name with an icon and makes the row confirm the current location on
     * click.
     */
    private fun showLocationResult() {
        contentView.findViewById<TextView>(R.id.tv_tip)?.run {
            text = "当前位置："
        }
        contentView.findViewById<TextView>(R.id.tv_city)?.run {
            setTextColor(ContextCompat.getColor(this@SelectLocationPopupWin.context, com.ralrarix.mtvideo.R.color.colorTextFirst))
            setCompoundDrawablesWithIntrinsicBounds(com.zennerel.emotofine.R.drawable.sale_location_icon, 0, 0, 0)
            compoundDrawablePadding = Utility.dip2px(4f)
            typeface = (Typeface.defaultFromStyle(Typeface.BOLD))
            text = currentLocation?.name
        }
        contentView.findViewById<View>(R.id.view_current_location)
                .setOnClickListener { confirmCurrentLocation(it) }
    }

    /**
     * Selects the hot-city province (row 0), clears every city selection and the picked city name,
     * shows the hot grid if cached, and always dismisses. If currentLocation is null only the
     * dismiss happens.
     */
    private fun confirmCurrentLocation(v: View?) {
        currentLocation?.apply {
            var cityItem: PopCityItemVO2.Impl?
            // Select the hot-city entry on the left and clear any city selection
            dataSetCity.startTransaction()
            for (i in 0 until dataSetProvince.count) {
                cityItem = dataSetProvince.getDataByIndex(i) as PopCityItemVO2.Impl
                // Row 0 is the hot-city province once provinces have loaded.
                cityItem.isSelect = i == 0
            }
            for (i in 0 until dataSetCity.count) {
                cityItem = dataSetCity.getDataByIndex(i) as PopCityItemVO2.Impl
                cityItem.isSelect = false
            }

            selectedProvince = hotCityLabel
            // With no picked city name, no grid city is marked when the grid is rebuilt.
            selectedCityName = null
            dataSetCity.endTransaction()
            dataSetCity.notifyChanged()
            dataSetProvince.notifyChanged()
            dataSetProvince.getDataByIndex(0)?.run {
                cityMap[bean]
                        ?.takeIf { it.isNotEmpty() }
                        ?.apply {
                            showCities(bean, this)
                        }
            }
        }
        this@SelectLocationPopupWin.dismiss()
    }

    /**
     * Shows a failure hint and a call-to-action label; the click action is bound by whichever
     * callback called this.
     */
    private fun showLocationFailed() {
        contentView.findViewById<TextView>(R.id.tv_tip)?.run {
            text = "获取不到当前位置哦~"
        }
        contentView.findViewById<TextView>(R.id.tv_city)?.run {
            setTextColor(ContextCompat.getColor(this@SelectLocationPopupWin.context, com.zennerel.emotofine.R.color.bg_ff3c08))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text = "去设置"
        }
    }

    companion object {
        /**
         * Fixed hot-city list shared by every popup instance; each entry is built with a name, a
         * province, a latitude and a longitude passed as strings, and cityMap takes a copy of it.
         */
        val hotCityList: MutableList<ChooseAddressVO2Impl> = mutableListOf(
                ChooseAddressVO2Impl.Builder().createCity("北京市", "北京市", "39.904989", "116.405285"),
                ChooseAddressVO2Impl.Builder().createCity("上海市", "上海市", "31.231706", "121.472644"),
                ChooseAddressVO2Impl.Builder().createCity("广州市", "广东省", "23.125178", "113.280637"),
                ChooseAddressVO2Impl.Builder().createCity("深圳市", "广东省", "22.547", "114.085947"),
                ChooseAddressVO2Impl.Builder().createCity("成都市", "四川省", "30.659462", "104.065735"),
                ChooseAddressVO2Impl.Builder().createCity("杭州市", "浙江省", "30.287459", "120.153576"),
                ChooseAddressVO2Impl.Builder().createCity("重庆市", "重庆市", "29.533155", "106.504962"),
                ChooseAddressVO2Impl.Builder().createCity("西安市", "陕西省", "34.263161", "108.948024"),
                ChooseAddressVO2Impl.Builder().createCity("武汉市", "湖北省", "30.584355", "114.298572"),
                ChooseAddressVO2Impl.Builder().createCity("苏州市", "江苏省", "31.299379", "120.619585"),
                ChooseAddressVO2Impl.Builder().createCity("天津市", "天津市", "39.125596", "117.190182"),
                ChooseAddressVO2Impl.Builder().createCity("南京市", "江苏省", "32.041544", "118.767413"),
                ChooseAddressVO2Impl.Builder().createCity("青岛市", "山东省", "36.094406", "120.369557"),
                ChooseAddressVO2Impl.Builder().createCity("昆明市", "云南省", "25.040609", "102.712251"),
                ChooseAddressVO2Impl.Builder().createCity("济南市", "山东省", "36.675807", "117.000923"))
        /**
         * Event key tracked through buryPointContext when a grid city is tapped.
         */
        const val BP_HOT_CITY_CLICK="hot_city_click"
    }

    /**
     * Appends the history title and the history cities to the grid; it is only called from
     * showCities inside its transaction, after the grid was cleared. Null history entries stay
     * null in the list added to the grid.
     */
    private fun loadHistoryCities() {
        dataSetCityGrid.add(CitySelectSelectTitleVO2.Impl("历史访问"))
        val cities = ChooseProvincePresenter.getHistoryCity(3)
                .map {
                    if (null == it) {
                        null
                    } else {
                        HotCityVO2.Impl(ChooseAddressVO2Impl.Builder()
                                .createCity(it.cityName ?: "",
                                        it.province ?: "",
                                        "${it.latitude}",
                                        "${it.longitude}"
                                ))
                    }
                }
        for (index in cities.indices) {
            // A city is marked selected when its name equals the picked city name.
            if (cities[index]?.cityName == selectedCityName) {
                cities[index]?.isSelected = true
            }
        }
        dataSetCityGrid.addAll(cities)
    }

    // Offset used when scrolling the selected item into view
    private val selectedOffset by lazy {
        // Pixel size of 100dp, passed to scrollToPositionWithOffset so the selected row appears
        // that far from the top of its list.
        Utility.dip2px(100f)
    }
}
