/*
 * Presenter for a vehicle style detail screen that loads the style's details, model list, favorite
 * status, related zone and style count through Rx requests and pushes results to the view. The
 * main flow starts in useLocationAndFetchDetailInfo, which fills locationInfo and then calls
 * fetchStyleDetailInfo. When details arrive they are stored in carModelInfoEntity, whose goodId
 * keys the favorite, model-list and count requests. The detail is shown at once if carModelList is
 * already cached; otherwise pendingStyleDisplay is set and the model-list callback shows it. Each
 * request's subscription is handed to addDisposable.
 */
package com.ralrarix.motorfans.cars.style

import android.annotation.SuppressLint
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.entity.car.FavoriteResultEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.TaskNotifyRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import youth.lee.ssp.SSPCore

class HaloStylePresenter(view: HaloStyleContract.View,
                         var styleId:String
      ): BasePresenter<HaloStyleContract.View>(view),HaloStyleContract.Presenter {

    /**
     * Set only by a successful fetchStyleDetailInfo and null until then; while null, the favorite
     * requests send an empty businessId.
     */
    var carModelInfoEntity: CarModelInfoEntity? = null // 详情
    var motorRelatedZoneEntity: MotorRelatedZoneEntity? = null
    /**
     * Cache read by fetchCarModelListSimple: a non-empty list is served without a request, but
     * null or an empty list triggers a fresh fetch.
     */
    private var carModelList: List<SimpleMotorStyleModelListEntity>? = null // 车配置数据
    /** 是否等待配置数据加载完成后再展示详情 */
    private var pendingStyleDisplay: Boolean = false
    /**
     * Starts as the default city and is overwritten in place by useLocationAndFetchDetailInfo;
     * fetchStyleDetailInfo sends its city and province.
     */
    var locationInfo: LatAndLonEntity = LatAndLonEntity.getDefaultCityInfo()

    /**
     * The c2camelback flag is only passed back to the view. Only success is handled here; failure
     * is left to the TaskNotifyRetrofitSubscriber base.
     */
    override fun actionDeleteFav(c2camelback: Boolean) {
        CarportApiManager.getApi().removeFavorite(
            mutableMapOf(
                "businessId" to (this.carModelInfoEntity?.goodId?.toString() ?: ""),
                "autherid" to IUserInfoHolder.userInfo.uid.toString()
            )
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : TaskNotifyRetrofitSubscriber<Void>() {
                override fun onSuccess(data: Void?) {
                    super.onSuccess(data)
                    view?.actionDeleteFavSuccess(c2camelback)
                    MotorLogManager.track("S_00000000000245",
                        SSPCore.getInstance().catchNowData("key_collect", null))
                }
            })?.let { addDisposable(it) }
    }

    /**
     * Mirrors actionDeleteFav with the add endpoint, the add view callback and a different
     * tracking event.
     */
    override fun actionFav(c2camelback: Boolean) {
        CarportApiManager.getApi().addFavorite(
            mutableMapOf(
                "businessId" to (this.carModelInfoEntity?.goodId?.toString() ?: ""),
                "autherid" to IUserInfoHolder.userInfo.uid.toString()
            )
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : TaskNotifyRetrofitSubscriber<Void>() {
                override fun onSuccess(data: Void?) {
                    super.onSuccess(data)
                    view?.actionFavSuccess(c2camelback)
                    MotorLogManager.track("S_00000000000244",
                        SSPCore.getInstance().catchNowData("key_collect", null))
                }
            })?.let { addDisposable(it) }
    }

    /**
     * 当详情和配置列表数据都就绪后，统一展示车型详情
     */
    fun showStyleInfoIfReady() {
        // Despite the name, the list is not checked here; callers only invoke this once the list
        // is cached or its request has finished, and the detail is shown whenever
        // carModelInfoEntity is non-null.
        view.dismissLoadingDialog()
        view.dismissStateView()
        carModelInfoEntity?.let { view.displayStyleInfo(it) }
    }

    /**
     * 获取车型型号列表（带款式的）
     */
    @SuppressLint("CheckResult")
    override fun fetchCarModelListSimple(showHud: Boolean) {
        // Without details there is no goodId to query, so the call returns without notifying the
        // view.
        if (carModelInfoEntity == null) return
        // A cached list is returned synchronously, and pendingStyleDisplay is neither read nor
        // cleared on this path.
        if (!carModelList.isNullOrEmpty()) {
            view?.onCarModelListFetched(carModelList)
            return
        }
        if (showHud) view.showLoadingDialog()

        CarportApiManager.getApi().fetchCarModelListSimple(
            mutableMapOf(
                "goodId" to carModelInfoEntity?.goodId.toString(),
                "color" to "",
                "isFromAskPrice" to "0"
            )
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
                    super.onSuccess(data)
                    carModelList = data
                    view?.dismissLoadingDialog()
                    // The flag is set only by fetchStyleDetailInfo, so only the chained fetch
                    // shows the detail; a later user-triggered fetch just delivers the list.
                    if (pendingStyleDisplay) {
                        pendingStyleDisplay = false
                        showStyleInfoIfReady()
                    }
                    view?.onCarModelListFetched(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    // Failure also shows the detail, so a missing list never blocks the screen;
                    // the view then receives a null list.
                    if (pendingStyleDisplay) {
                        pendingStyleDisplay = false
                        showStyleInfoIfReady()
                    }
                    view?.onCarModelListFetched(null)
                }
            }).let {
                if (it != null) addDisposable(it)
            }
    }

    /**
     * 获取收藏状态
     */
    @SuppressLint("CheckResult")
    override fun fetchFavStatus() {
        // When logged out, no request is made and displayFavStatus is never called.
        if (Utility.checkHasLogin()) {
            val m = CarportApiManager.getApi().getUserFavorite(
                mutableMapOf(
                    "businessId" to (carModelInfoEntity?.goodId?.toString() ?: ""),
                    "autherid" to IUserInfoHolder.userInfo.uid.toString()
                )
            ).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<FavoriteResultEntity>() {
                    override fun onSuccess(data: FavoriteResultEntity?) {
                        super.onSuccess(data)
                        // A null response counts as not favorited.
                        view?.displayFavStatus(data?.favorite() ?: false)
                    }
                })
            m?.let {
                addDisposable(m)
            }
        }
    }

    /**
     * 获取车型详情，在方法中调用依赖的接口
     */
    @SuppressLint("CheckResult")
    override fun fetchStyleDetailInfo() {
        CarportApi.Factory.getApi().fetMotorStyleDetailInfo(
            hashMapOf<String, String>().apply {
                this["carId"] = styleId
                this["type"] = "1"
                this["cityName"] = locationInfo.city
                this["provinceName"] = locationInfo.province
            }
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarModelInfoEntity>() {
                override fun onSuccess(data: CarModelInfoEntity?) {
                    super.onSuccess(data)
                    this@HaloStylePresenter.carModelInfoEntity = data
                    // Favorite status is requested from the newly stored entity before the history
                    // save and the display logic.
                    this@HaloStylePresenter.fetchFavStatus()
                    //保存到历史记录
                    carModelInfoEntity?.let {
                        val po = MotorHistoryPO(it)
                        CarViewHistoryCache.getInstance().saveOrUpdate(po)
                    }
                    // A null body closes the loading UI without showing details or an error view.
                    if (carModelInfoEntity == null) {
                        view.dismissLoadingDialog()
                        view.dismissStateView()
                        return
                    }
                    // If the list was loaded earlier, the detail is shown now; otherwise the flag
                    // defers display until fetchCarModelListSimple finishes, whether it succeeds
                    // or fails.
                    if (!carModelList.isNullOrEmpty()) {
                        showStyleInfoIfReady()
                        return
                    }
                    pendingStyleDisplay = true
                    fetchCarModelListSimple(false)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    // The retry callback reruns the whole request with the current locationInfo.
                    view?.showErrorView {
                        fetchStyleDetailInfo()
                    }
                }
            })?.let {
                addDisposable(it)
            }
    }

    /**
     * Null until the first successful list fetch stores data.
     */
    override fun getCachedCarModelList(): List<SimpleMotorStyleModelListEntity>? = carModelList

    /**
     * The outcome is handled by JoinZoneSubscriber, which receives the zone id and this presenter.
     */
    fun joinZone(zoneId: String) {
        ZoneApi.Factory.getApi().requestJoinZone(
            IUserInfoHolder.userInfo.uid.toString(), zoneId
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(JoinZoneSubscriber(zoneId, this))
            .let { addDisposable(it) }
    }

    /**
     * 检查是否加入圈子
     *
     * @return true → 已加入圈子， false → 未加入圈子
     */
    fun processCheckJoinZoneStatusAction(): Boolean {
        // With no zone info loaded by publishZoneInfo, this returns false and shows no dialog.
        motorRelatedZoneEntity ?: return false
        // A joinStatus of exactly 1 counts as joined; any other value counts as not joined.
        val flag = motorRelatedZoneEntity?.let { it.joinStatus == 1 } ?: false
        // The dialog cannot be dismissed by back or outside taps, and the method returns false
        // right away without waiting for the user's choice.
        if (!flag) {
            CommonDialog(
                view.attachedContext,
                null,
                "快来加入摩友圈，与更多志同道合的伙伴交流心得",
                "取消",//取消
                "加入",//加入
                ::onDialogCancel,
                ::onDialogJoin,
            ).apply { setCancelable(false) }
                .showDialog()
        }
        return flag
    }

    private fun onDialogCancel(v: View) {
    }

    /**
     * The join button uses the id of the zone stored by publishZoneInfo.
     */
    private fun onDialogJoin(v: View) {
        joinZone(this.motorRelatedZoneEntity?.id.toString())
    }

    @SuppressLint("CheckResult")
    fun publishZoneInfo(goodId: String) {
        // A logged-out user sends a null id, so the zone query is made without a user.
        val studentId: Int? = if (IUserInfoHolder.userInfo.hasLogin()) {
            IUserInfoHolder.userInfo.uid
        } else null
        ZoneApi.Factory.getApi().queryMotorModelZone(
            goodId, studentId
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {
                override fun onSuccess(data: MotorRelatedZoneEntity?) {
                    super.onSuccess(data)
                    // Stored even when null, which replaces any earlier zone so that
                    // processCheckJoinZoneStatusAction then returns false.
                    motorRelatedZoneEntity = data
                    if (data != null)
                        view.onGetMotorScoreLabels(data)
                }

                // Failure keeps the previously stored zone and tells the view nothing.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })?.let {
                addDisposable(it)
            }
    }

    @SuppressLint("CheckResult")
    override fun queryStyleSum(callBack: (Int) -> Unit) {
        CarportApi.Factory.getApi().queryStyleSum(
            hashMapOf<String, String>().apply {
                this["type"] = "2"
                this["goodsId"] = carModelInfoEntity?.goodId.toString()
            }
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // A numeric string is parsed, so "12" gives 12; a null or non-numeric body
                    // such as "abc" falls back to 99, as a failure does.
                    callBack(data?.toIntOrNull() ?: 99)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    callBack(99)
                }


            })?.let {
                addDisposable(it)
            }
    }

    override fun useLocationAndFetchDetailInfo(lifecycleScope: CoroutineScope) {
        // Order matters: the location fields must be written before fetchStyleDetailInfo reads
        // city and province from locationInfo.
        BusinessLocationManager.SingleHolder.getInstance().getCarportBusinessDefault { province, city ->
            this.locationInfo.apply {
                lon = city.longitude.toDouble()
                lat = city.latitude.toDouble()
                this.province = province.name
                this.city = city.name
            }
            view.displayCityInfo(city.name)

            // The loading view stays up until fetchStyleDetailInfo or the chained model-list fetch
            // dismisses the state view.
            view.showLoadingView()

            fetchStyleDetailInfo()
        }
    }
}
