/*
 * Runs a screen where the user picks up to three driving-school agencies from one of two lists and
 * submits a request for them, with a phone verification code. On create it binds a Pandora data
 * set to the view, shows the saved driving city, then asks for location; a fresh fix may ask the
 * user whether to keep the saved city or switch to the new one. A refresh loads the recommend list
 * first and, only when location permission is granted, starts the nearby load from its onComplete.
 * Each result replaces its own list and is drawn only if its tab is showing. tabIndex, both agency
 * lists and each Agency's isCheck flag are shared by item clicks, tab switches and submission.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import android.view.View

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.driving.DrivingLocationChangedEvent
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.LocationChangeHelper
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.milero.log.util.MemoryUtil
import com.yanzhenjie.permission.AndPermission

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingSchoolGetCouponPresenter(view: DrivingSchoolGetCouponContract.View) :
    BasePresenter<DrivingSchoolGetCouponContract.View>(view),
    DrivingSchoolGetCouponContract.Presenter {
    /**
     * Set only through refreshLocation; its lon and lat feed both list queries, and while it is
     * null they are sent as empty strings.
     */
    private var drivingLocation: LatAndLonEntity? = null
        private set
    /**
     * 0 is the recommend tab; displayAgencies and onItemClick treat any other value as the nearby
     * tab, while queryNearbyList draws only when it is 1.
     */
    private var tabIndex: Int = 0

    /**
     * Rows in the data set follow the order of the current tab's list, so an item click position
     * indexes straight into this list or nearbyAgencies.
     */
    private val recommendAgencies: MutableList<Agency> = mutableListOf()
    private val nearbyAgencies: MutableList<Agency> = mutableListOf()

    override fun refreshLocation(latAndLonEntity: LatAndLonEntity) {
        drivingLocation = latAndLonEntity
    }

    /**
     * Keep and dismiss both apply the saved driving location and leave the stored location
     * unchanged.
     */
    private fun onKeepLocation(newLocation: LatAndLonEntity, view: View) {
        applyLocation(newLocation)
    }

    /**
     * Applies the fresh location, then saves its province and city and posts
     * DrivingLocationChangedEvent so other listeners follow the switch.
     */
    private fun onSwitchLocation(cityEntity: LatAndLonEntity, locationCache: LocationCache, view: View) {
        applyLocation(cityEntity)
        val province = ChooseAddressVO2Impl.Builder().createProvince(locationCache)
        val city = ChooseAddressVO2Impl.Builder().createCity(locationCache)
        DrivingLocationManager.SingleHolder.instance.saveLocation(province, city)
        EventBus.getDefault().post(DrivingLocationChangedEvent(province, city))
    }

    private fun onDismissLocation(newLocation: LatAndLonEntity, view: View) {
        applyLocation(newLocation)
    }

    private fun hasLocationPermission(): Boolean {
        return AndPermission.hasPermissions(
            view.attachedContext,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )

    }

    /**
     * A located result passes its LocationCache on; a denied permission passes null, which falls
     * back to the saved driving location in handleObtainLocationSuccessEvent.
     */
    private fun requestLocation() {
        PermissionsTimeStampManager.checkLocationPermissionShow(view.attachedContext,
            object : MotorFanLocationListener() {
                override fun onLocationResult(mapLocation: LocationCache) {
                    handleObtainLocationSuccessEvent(mapLocation)
                }

                override fun onPermission(hasPermission: Boolean) {
                    super.onPermission(hasPermission)
                    if (!hasPermission) {
                        handleObtainLocationSuccessEvent(null)
                    }
                }
            },
            "为了能够向您提供更优质的服务，我们需要通过GPS等方式获取您当前所在的位置信息",false)
    }

    private fun applyLocation(location: LatAndLonEntity) {
        refreshLocation(location)
        view.displayLocation(location.city)
    }

    /**
     * Builds an entity from the saved driving location. With a fresh fix, LocationChangeHelper
     * gets the saved city name and one of three callbacks: keep and dismiss apply the saved
     * entity, switch applies the fresh one and persists it. With null, the saved entity is applied
     * directly.
     */
    override fun handleObtainLocationSuccessEvent(locationCache: LocationCache?) {
        //此处主要是用来定位到当前所在的城市
        //获取的定位信息会缓存在本地，如果第二次定位的信息与缓存的信息不同先弹框让用户选择定位的信息
        val location = DrivingLocationManager.SingleHolder.instance.getLocation()
        val latAndLonEntity = LatAndLonEntity()
        latAndLonEntity.lon = location.longitude
        latAndLonEntity.lat = location.latitude
        latAndLonEntity.province = location.provinceName
        latAndLonEntity.city = location.cityName
        if (locationCache != null) {
            val entity = LatAndLonEntity()
            entity.lon = locationCache.longitude
            entity.lat = locationCache.latitude
            entity.province = locationCache.province
            entity.city = locationCache.cityName
            LocationChangeHelper.checkLocationChange(view.attachedContext,
                latAndLonEntity.city ?: "",
                { view -> onKeepLocation(latAndLonEntity, view) },
                { view -> onDismissLocation(latAndLonEntity, view) },
                { view -> onSwitchLocation(entity, locationCache, view) })
        } else {
            applyLocation(latAndLonEntity)
        }
    }

    /**
     * Created on first use, which is initDataset during onCreate, so view types are registered
     * before the adapter is bound.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> by lazy {
        createDataSetRecommend()
    }

    /**
     * True after each refresh and set false after a tab switch, so agencies are pre-selected only
     * on renders before the first switch.
     */
    private var needAutoCheck: Boolean = true

    /**
     * Rebuilds every row from the given list; each Agency's isCheck flag is both read and written
     * here.
     */
    private fun displayAgencies(agencies: List<Agency>) {
        view.displayMerchant()
        // On the nearby tab an empty list without location permission shows the location error
        // state instead of the empty state.
        if (agencies.isNullOrEmpty()) {
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            if (tabIndex == 0) {
                view.displayEmpty()
            } else {
                if (hasLocationPermission()) {
                    view.displayEmpty()
                } else {
                    view.displayLocationError()
                }
            }
        } else {
            // Pre-checks up to three agencies whose isCollect parses to 0; null or non-numeric
            // counts as 0. Example: isCollect "1","0",null,"0","0" checks the second, third and
            // fourth, and the fifth stays unchecked.
            var needCheckCount = (if (needAutoCheck) 3 else 0)
            dataSet.startTransaction()
            dataSet.clearAllData()
            agencies?.forEach {
                if (needCheckCount > 0 && (it.isCollect?.toIntOrNull() ?: 0) == 0) {
                    it.isCheck = true
                    --needCheckCount
                }
                // The item's selected flag copies Agency.isCheck so the row and the model start in
                // agreement.
                dataSet.add(DrivingSchoolGetCouponMerchantItemVO.Impl(it).also { vo ->
                    vo.selected = it.isCheck
                })
            }
            // Adds happen inside the transaction without notifying, then one notifyChanged
            // refreshes the list once.
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    private fun createDataSetRecommend(): PandoraRealRvDataSet<DataSet.Data> {
        return PandoraRealRvDataSet(Pandora.real())
    }

    /**
     * Registers two row types: a permission-error row whose button runs requestLocation again, and
     * the merchant row with selection handling.
     */
    private fun initDataset() {
        dataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                override fun onOpenLocationPermissionClick() {
                    requestLocation()
                }
            })
        )
        dataSet.registerDVRelation(
            DrivingSchoolGetCouponMerchantItemVO.Impl::class.java,
            DrivingSchoolGetCouponMerchantItemVHCreator(object : DrivingSchoolGetCouponMerchantItemInteract {

                // Position indexes both the current tab's agency list and the data set, which
                // holds because displayAgencies adds rows in list order.
                override fun onItemClick(position: Int) {
                    val list = if (tabIndex == 0) recommendAgencies else nearbyAgencies
                    val item = list[position]
                    // The three-item cap is checked only when selecting; deselecting always goes
                    // through. Example: with three checked, tapping a fourth shows a toast and
                    // returns, while tapping a checked one unchecks it.
                    if (!item.isCheck) {
                        val needCheckList = list.filter { it.isCheck }.toMutableList()
                        if (needCheckList.size >= 3) {
                            CenterToast.showToast("最多选择三个")
                            return
                        }
                    }
                    // Toggles the row's selected flag and writes it back to the matching Agency,
                    // which is the flag that processPostAction reads.
                    dataSet.dataSet.apply {
                        for (i in 0 until dataCount) {
                            if (position == i) {
                                (getDataByIndex(i) as? DrivingSchoolGetCouponMerchantItemVO.Impl)?.apply {
                                    selected = !selected
                                    if (tabIndex == 0) {
                                        recommendAgencies[position].isCheck = selected
                                    } else {
                                        nearbyAgencies[position].isCheck = selected
                                    }
                                }
                            }
                        }
                    }
                }

            })
        )
        (view as DrivingSchoolGetCouponContract.View).bindAdapter(dataSet)
    }

    /**
     * Order matters: the data set is registered and bound first, then the saved city is shown,
     * then location is requested, which may replace that city.
     */
    override fun onCreate() {
        initDataset()
        val location = DrivingLocationManager.SingleHolder.instance.getLocation()
        view.displayLocation(location.cityName, false)
        requestLocation()
    }

    /**
     * 获取验证码
     */
    override fun processGetVerificationCodeAction(inputPhoneNumber: String) {
        // The phone number is sent encrypted with AESUtils; the subscriber is passed to
        // addDisposable.
        val subscriber = AccountApi.Manager.getApi().sendVerifyCode(AESUtils.encrypt(inputPhoneNumber), "1")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                // Starts the resend countdown on the view only after the code request succeeds.
                override fun onSuccess(entity: String?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("获取验证码成功")
                    view.showCountDownGetVerificationCode()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("获取验证码失败")
                }
            })
        if (subscriber != null) {
            addDisposable(subscriber)
        }
    }

    /**
     * 点击提交按钮
     */
    override fun processPostAction() {
        // Only the current tab's list is submitted; selections on the other tab are ignored.
        val list = if (tabIndex == 0) recommendAgencies else nearbyAgencies
        val checkedList = mutableListOf<Agency>()
        list.forEach {
            if (it.isCheck) {
                checkedList.add(it)
            }
        }
        if (checkedList.isEmpty()) {
            CenterToast.showToast("请选择驾校")
            return
        }
        // Without privacy consent the privacy dialog is shown and nothing is sent, so the user has
        // to press submit again.
        if (!view.obtainPrivacySelectState()) {
            view.showPrivacyDialog()
            return
        }
        // Joins the shop ids with commas; shop ids 12, 34 and 56 give "12,34,56".
        var batchShopIds = checkedList[0].shopId.toString();
        checkedList.forEachIndexed { index, item ->
            if (index > 0) {
                batchShopIds += "," + item.shopId
            }
        }
        // When obtainPostParams returns null, the request is skipped with no message.
        view.obtainPostParams()?.apply {
            this["uid"] = IUserInfoHolder.userInfo.uid.toString()
            this["userCity"] = LocationManager.getInstance().locationCache.cityName
            this["userProvince"] = LocationManager.getInstance().locationCache.province
            this["enterType"] = "1"
            this["platform"] = "1"
            this["version"] = DrivingSchoolManager.getVersionName()
            this["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance());
            // Reports whether location permission is granted at the moment of submission.
            this["positionFlag"] = if (hasLocationPermission()) "1" else "0"
            this["batchShopIds"] = batchShopIds
            view.showLoadingDialog()
            val subscriber = DrivingApi.Factory.getApi().consumeClue(this)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.displayGetCouponSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    // The loading dialog opened before the call is closed here rather than in
                    // onSuccess.
                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                })
            if (subscriber != null) addDisposable(subscriber)
        }
    }

    /**
     * A refresh clears both lists and all rows and turns auto-check back on; a non-refresh call
     * still queries page 1 and replaces the lists when results arrive.
     */
    override fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        view.obtainRequestParams()?.apply {
            if (refresh) {
                recommendAgencies.clear()
                nearbyAgencies.clear()
                dataSet.startTransaction()
                dataSet.clearAllData()
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
                needAutoCheck = true
            }
            queryRecommendList(this)
        }
    }

    /**
     * Re-tapping the current tab does nothing. Otherwise the stored list is drawn without a new
     * request, and needAutoCheck is cleared only after that draw, so the first switch can still
     * pre-check.
     */
    override fun processTabClick(tab: Int) {
        if (tabIndex == tab) return
        tabIndex = tab
        displayAgencies(if (tabIndex == 0) recommendAgencies else nearbyAgencies)
        needAutoCheck = false
    }

    /**
     * Writes into the caller's params map, and queryNearbyList later reuses the same map and
     * overwrites orderBy, page, limit, lon and lat.
     */
    private fun queryRecommendList(params: MutableMap<String, String>) {
        view.showLoadingView()
        params["orderBy"] = "5"
        params["page"] = "1"
        params["limit"] = "99"
        params["lon"] = drivingLocation?.lon?.toString() ?: ""
        params["lat"] = drivingLocation?.lat?.toString() ?: ""
        val subscriber = DrivingApi.Factory.getApi().queryDrivingSchoolMerchant(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {

                override fun onSuccess(type: List<Agency>?) {
                    super.onSuccess(type)
                    if (type != null) {
                        recommendAgencies.clear()
                        recommendAgencies.addAll(type)
                        if (tabIndex == 0) {
                            displayAgencies(recommendAgencies)
                        }
                    }
                }

                // The nearby query starts only after the recommend request completes; without
                // permission the loading state ends here instead.
                override fun onComplete() {
                    super.onComplete()
                    if (hasLocationPermission()) {
                        queryNearbyList(params)
                    } else {
                        view.dismissStateView()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

            })
        if (subscriber != null) addDisposable(subscriber)
    }

    /**
     * Stores results in nearbyAgencies whatever the current tab, so a later switch to tab 1 shows
     * them without another request.
     */
    private fun queryNearbyList(params: MutableMap<String, String>) {
        params["orderBy"] = "2"
        params["page"] = "1"
        params["limit"] = "99"
        params["lon"] = drivingLocation?.lon?.toString() ?: ""
        params["lat"] = drivingLocation?.lat?.toString() ?: ""
        val subscriber = DrivingApi.Factory.getApi().queryDrivingSchoolMerchant(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {

                override fun onSuccess(type: List<Agency>?) {
                    super.onSuccess(type)
                    if (type != null) {
                        nearbyAgencies.clear()
                        nearbyAgencies.addAll(type)
                        if (tabIndex == 1) {
                            displayAgencies(nearbyAgencies)
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                // Ends the loading view that queryRecommendList showed, closing the chained load.
                override fun onComplete() {
                    super.onComplete()
                    view.dismissStateView()
                }

            })
        if (subscriber != null) addDisposable(subscriber)
    }
}
