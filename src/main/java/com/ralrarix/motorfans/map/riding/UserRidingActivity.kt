/*
 * Shows a ride in progress: a map with the speed-coloured track and a current-position marker,
 * plus speed digits, a dashboard gauge, elapsed time, distance and GPS strength. Live data arrives
 * through the RidingMemoryCache listener callbacks (onRidingGet, setTime, onRidingPause,
 * onRidingGo, onRidingStop, onRidingKill). If a ride is already running when the screen opens,
 * stored LocationData points are loaded from LitePal in pages of 5000 on an IO thread and drawn
 * first. Meanwhile live points are buffered in liveRecordLocations until saveInRealTime flips and
 * drawRidingPoints takes over. While resumed, a 2-second timer keeps the map centred on the
 * position marker.
 */
package com.ralrarix.motorfans.map.riding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppActivityRidingUserBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.keeplive.RidingLockScreenManager
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.riding.data.RidingViewData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import org.litepal.LitePal
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_30093")
class UserRidingActivity : DataBindingActivity<AppActivityRidingUserBinding>(), RidingMemoryCache.RidingStateListener {

    /**
     * Two decimals for kilometres; onRidingGet divides metres by 1000, so 1234f metres shows as
     * "1.23".
     */
    private val distanceFormat = DecimalFormat("0.00")
    /**
     * 最短结束骑行距离：200米
     */
    private val minDistance = 200
    /**
     * Placeholder values shown until the first setTime and onRidingGet callbacks arrive.
     */
    private val ridingData = RidingViewData().apply {
        ridingTotalDistance.set("0")
        ridingTime.set("00:00:00")
        ridingCurrentSpeed.set("0")
        ridingMaxSpeed.set("0")
        ridingGpsRes.set(R.drawable.hm_ride_gps_bad_b)
        ridingGpsMapRes.set(R.drawable.hm_ride_gps_bad)
        ridingPause.set(false)
    }

    /**
     * Holds the start point once its flag marker is placed; a non-null value stops both the
     * history loader and live drawing from adding a second start marker.
     */
    private var newlyCalculatedPoints : LatLng? = null
    /**
     * Last point drawn, with its speed. drawRidingPoints puts it at the head of the next polyline
     * so consecutive segments join without a gap.
     */
    private var previousPointWithSpeed : Pair<LatLng,Double>? = null

    /**
     * Live points that arrive while stored history is still loading (saveInRealTime false); the
     * first drawRidingPoints call draws them and clears the list.
     */
    private val liveRecordLocations = ArrayList<BDLocation>()
    /**
     * 是否实时记录，实时记录需要去地图中画点
     */
    private var saveInRealTime = false

    /**
     * Current-position marker, created lazily by updateRidingLocation; centerMapViewOnLocation
     * does nothing until it exists.
     */
    private var locationMarker: Overlay? = null

    /**
     * Distance in metres from the latest onRidingGet; endRiding compares it with minDistance.
     */
    private var totalDistance = 0f

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only when the caller is not an Activity, since starting an
         * activity from another kind of Context needs a task flag.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, UserRidingActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int = R.layout.app_activity_riding_user

    override fun createBuryPointContext(): BuryPointContextWrapper = UserRidingBuryPointContext()

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#191A1F"));
    }

    override fun bindBuryPointContext() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.icBack?.setOnClickListener { onBackClick(it) }
        binding?.mapSmall?.setOnClickListener { onZoomOutClick(it) }
        binding?.mapBig?.setOnClickListener { onZoomInClick(it) }
        binding?.imageToData?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                binding?.viewData?.visible()
            }
        })

        binding?.imageMap?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The map view's speed label and pause state are re-read from the cache on each
                // switch, so they match the current ride state.
                ridingData.ridingPause.set(RidingMemoryCache.getInstance().isPause)
                binding?.textMapSpeed?.text = if (RidingMemoryCache.getInstance().isPause) "极速(km/h)" else "速度(km/h)"
                binding?.viewData?.gone()
            }
        })

        binding?.imageSetting?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_30093002796")
                UserCenterRidingSettingActivity.start(this@UserRidingActivity)
            }
        })

        binding?.imagePause?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.getInstance().updateLog("A_300930264")
                RidingMemoryCache.getInstance().pauseRiding()
            }
        })

        binding?.imageGoOn?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.getInstance().updateLog("A_300930265", Pair("tag", "继续"))
                RidingMemoryCache.getInstance().goRiding()
            }
        })

        binding?.imageEnd?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                endRiding()
            }
        })
    }

    /**
     * Logs the event, finishes through the default back handling, then applies a custom slide-out
     * transition.
     */
    override fun onBackPressed() {
        MotorLogManager.getInstance().updateLog("A_300930262")
        super.onBackPressed()
        overridePendingTransition(com.zennerel.emotofine.R.anim.activity_fake, com.zennerel.emotofine.R.anim.activity_bottom_out)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The map is set up before restoreRidingData, so any overlays drawn from stored or live points
     * go onto the styled map. The view model is bound after the restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
        restoreRidingData()
        binding?.ridingData = this.ridingData

        // Vehicle label comes from the user's brand certification when one exists; otherwise fixed
        // text is shown.
        AuthorCertifyEntity.findBrandCertify(IUserInfoHolder.userInfo.certifyList).let {
            if (it != null) {
                binding?.motorName = "${it.brandName}\n${it.goodsName}"
            }else{
                binding?.motorName = "尚未认证车辆"
            }
        }
    }

    private val disposables = RxDisposableHelper()
    /**
     * correctTime runs on each resume. The listener is re-registered here only while a ride is
     * active; the not-riding case registers in restoreRidingData. Keep-screen-on is applied only
     * when the "set_ride_ks" preference equals 1, and onPause clears it.
     */
    override fun onResume() {
        super.onResume()
        binding?.mapRide?.onResume()
        RidingMemoryCache.getInstance().correctTime()
        if (RidingMemoryCache.getInstance().isRiding) {
            RidingMemoryCache.getInstance().setListener(this)
        }
        if (RidingMemoryCache.getInstance().isPause) {
            showPause()
        } else {
            showRiding()
        }
        startTimerTask()

        var open = SharePrefrenceUtil.getInstance().read<Int>("set_ride_ks", 0)
        if (open == 1) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Cancels only the centring timer; the history-loading subscriptions live in disposables and
     * are released in onDestroy.
     */
    private fun disposeTask() {
        if (null != refreshDisposable && !refreshDisposable!!.isDisposed) {
            refreshDisposable!!.dispose()
        }
    }

    /**
     * Speed strings are parsed as Float and truncated, so "37.8" becomes 37; null or unparsable
     * text becomes 0. Max speed is written only when above 0, so the initial "0" stays until a
     * real value arrives.
     */
    override fun onRidingGet(speed: String?, maxSpeed: String?, locations: ArrayList<BDLocation>?, totalDistance: Float, gpslevel:Int) {
        this.totalDistance = totalDistance
        binding?.ridingData?.ridingTotalDistance?.set(distanceFormat.format(totalDistance / 1000))
        var speedInt = (speed?.toFloatOrNull() ?: 0f).toInt()
        updateSpeedGrayDigit(speedInt)

        // 更新虚拟仪表
        binding?.viewDash?.updateSpeedNeedMainThread(speedInt)
        binding?.ridingData?.ridingGpsRes?.set(MapUtil.getRidingGpsBlack(gpslevel))
        binding?.ridingData?.ridingGpsMapRes?.set(MapUtil.getRidingGpsWhite(gpslevel))

        val maxSpeedInt = (maxSpeed?.toFloatOrNull() ?: 0f).toInt()
        if (maxSpeedInt > 0) {
            binding?.ridingData?.ridingMaxSpeed?.set(maxSpeedInt.toString())
        }

        // With no new points the distance, speed and GPS icons are still updated, but the track
        // and the marker are left as they are.
        if (locations.isNullOrEmpty()) {
            return
        }

        // Before history loading finishes, points are queued so they are drawn after the stored
        // track, in order.
        if (saveInRealTime) {
            drawRidingPoints(locations)
        } else {
            liveRecordLocations.addAll(locations)
        }

        // 记录最后位置，更新当前位置
        var last = locations.last()
        updateRidingLocation(last)
    }

    /**
     * The ride has been saved under rideId; the local detail screen opens and this screen closes.
     */
    override fun onRidingStop(rideId: Long) {
        RodeDetailActivity.startForLocal(this, rideId)
        finish()
    }

    /**
     * 绘制骑行轨迹
     */
    private fun drawRidingTrack(points: List<LocationData>) {
        // A polyline needs at least two points; each point gets its own colour from its stored
        // speed, and the map blends them into a gradient.
        if (points.size < 2) {
            return
        }

        var totalPoints = ArrayList<LatLng>()
        var colors = ArrayList<Int>()
        points.forEach {
            var latlng = LatLng(it.lat, it.lon)
            totalPoints.add(latlng)
            colors.add(MapUtil.getSpeedColor(this, it.speed))
        }
        var polylineOption = PolylineOptions()
            .isGradient(true)
            .points(totalPoints)
            .colorsValues(colors)
        binding?.mapRide?.map?.addOverlay(polylineOption)
    }

    /**
     * 绘制实时骑行点
     */
    private fun drawRidingPoints(points: ArrayList<BDLocation>) {
        if (points.isEmpty()) {
            return
        }
        // Points are assembled in drawing order: previous last point, then buffered points, then
        // the new batch. This gives one continuous gradient polyline per call.
        var totalPoints = ArrayList<LatLng>()
        var colors = ArrayList<Int>()
        // Prepending the previous end point joins this segment to the one drawn before it.
        if (previousPointWithSpeed != null) {
            totalPoints.add(LatLng(previousPointWithSpeed!!.first.latitude, previousPointWithSpeed!!.first.longitude))
            colors.add(MapUtil.getSpeedColor(this, previousPointWithSpeed!!.second))
        }
        // 定位速度单位为 m/s，乘以 3.6 换算为 km/h
        if (liveRecordLocations.isNotEmpty()) {
            liveRecordLocations.forEach {
                var latlng = LatLng(it.latitude, it.longitude)
                totalPoints.add(latlng)
                colors.add(MapUtil.getSpeedColor(this, it.speed*3.6))
            }
            liveRecordLocations.clear()
        }
        points.forEach {
            var latlng = LatLng(it.latitude, it.longitude)
            totalPoints.add(latlng)
            colors.add(MapUtil.getSpeedColor(this, it.speed*3.6))
        }
        // If no start marker exists yet, the first assembled point becomes the ride's start.
        if (newlyCalculatedPoints == null) {
            addFirstPointToMap(totalPoints.first())
        }
        var lastLocation = points.last()
        // Remembered in km/h, so the colour of the joining point matches the one it had when it
        // was drawn.
        previousPointWithSpeed = Pair.create(LatLng(lastLocation.latitude, lastLocation.longitude), lastLocation.speed*3.6)

        // 绘制点
        if (totalPoints.size > 1) {
            var polylineOption = PolylineOptions()
                .isGradient(true)
                .points(totalPoints)
                .colorsValues(colors)
            binding?.mapRide?.map?.addOverlay(polylineOption)
        }
    }

    private fun endRiding() {
        MotorLogManager.getInstance().updateLog("A_300930265", Pair("tag", "结束"))
        // Below 200 m the dialog offers to keep riding or to discard the ride. Otherwise the
        // lock-screen helper is unregistered and the cache is asked to end and save the ride.
        if(totalDistance< minDistance){
            CommonDialog(this,null,"本次骑行距离太短，无法保存，继续骑吗？","继续骑行","结束骑行",::resumeRiding, ::endRidingAndShowTraces).showDialog()
        }else{
            RidingLockScreenManager.getInstance().unRegister()
            RidingMemoryCache.getInstance().endRiding()
        }
    }

    /**
     * Takes a View so it matches the dialog's button callback; it resumes the ride and logs the
     * same event as the on-screen continue button.
     */
    private fun resumeRiding(v : View){
        MotorLogManager.getInstance().updateLog("A_300930265", Pair("tag", "继续"))
        RidingMemoryCache.getInstance().goRiding()
    }

    /**
     * Discards the short ride instead of saving it, then opens the current user's trace list.
     */
    private fun endRidingAndShowTraces(v : View){
        RidingMemoryCache.getInstance().killRiding()
        RidingLockScreenManager.getInstance().unRegister()
        TracesNewActivity.newInstance(this, targetUser = IUserInfoHolder.userInfo.uid)
    }

    /**
     * 当前骑行纪录
     */
    private var currentRide: RideData? = null
    /**
     * Returns page i (1-based) of at most 5000 points whose rideid equals the latest ride's
     * startTime. Page 1 has no offset; page 3 uses offset 10000. The ride is looked up once and
     * cached. With no ride, or a null query result, the list is empty.
     */
    private fun getLocation(i: Int): List<LocationData> {
        if (null == currentRide) {
            currentRide = LitePal.findLast(RideData::class.java)
        }
        if (null != currentRide) {
            var result: List<LocationData>?
            if (i == 1) {
                result = LitePal
                        .select()
                        .where("rideid = ?", currentRide!!.startTime.toString())
                        .limit(5000)
                        .find(LocationData::class.java)
            } else {
                result = LitePal
                        .select()
                        .where("rideid = ?", currentRide!!.startTime.toString())
                        .limit(5000)
                        .offset((i - 1) * 5000)
                        .find(LocationData::class.java)
            }
            return result ?: emptyList()
        } else {
            return emptyList()
        }

    }

    /**
     * 加载本地点
     */
    private fun realtimeDrawingCompositePoints(i: Int) {
        // Loads one page on the IO scheduler and handles it on the main thread. Each non-empty
        // page is drawn, then the next page is requested recursively. An empty page or an error
        // sets saveInRealTime, so later live callbacks draw straight onto the map.
        var disposable = Observable.fromCallable {
            getLocation(i)
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnError{
                    e ->
                        saveInRealTime = true
                        L.e(e)
                }
                .subscribe { result ->
                    if (result.isNullOrEmpty()) {
                        saveInRealTime = true
                        return@subscribe
                    } else {
                        // Stored speeds are passed to the colour function unconverted, unlike the
                        // ×3.6 applied to live BDLocation speeds.
                        drawRidingTrack(result)

                        // 更新第一个点
                        if (newlyCalculatedPoints == null) {
                            addFirstPointToMap(LatLng(result.first().lat, result.first().lon))
                        }

                        // 记录最后位置，更新当前位置
                        var lastLocation = result.last()
                        // The last stored point becomes the join point, so the first live segment
                        // continues from the end of the history.
                        previousPointWithSpeed = Pair.create(LatLng(lastLocation.lat, lastLocation.lon), lastLocation.speed)
                        // The marker is placed at the last stored point only if live data has not
                        // already created it, so a newer live position is not overwritten.
                        if (locationMarker == null) {
                            updateRidingLocation(LatLng(lastLocation.lat, lastLocation.lon))
                        }
                        realtimeDrawingCompositePoints(i + 1)
                    }
                }
        // Each page's subscription is kept so onDestroy can stop the paging chain.
        disposables.addDisposable(disposable)
    }

    /**
     * 添加骑行起点
     */
    private fun addFirstPointToMap(lat: LatLng) {
        // Recording the point first marks the start as placed. The inflated layout is turned into
        // a bitmap icon centred on the coordinate.
        this.newlyCalculatedPoints = lat
        // 实例化一个地图覆盖物选项
        var flagView = LayoutInflater.from(this).inflate(R.layout.marker_riding_start, null);
        val option = MarkerOptions().position(lat)
            .anchor(0.5f,0.5f).
            icon(BitmapDescriptorFactory.fromView(flagView));
        // 在地图上添加该图层
        binding?.mapRide?.map?.addOverlay(option);
    }


    private var refreshDisposable: Disposable? = null

    private fun startTimerTask() {
        // Cancelling first prevents two timers from running after repeated resumes. The map is
        // centred once right away, then every 2 seconds on the main thread; errors are ignored.
        disposeTask()
        centerMapViewOnLocation()
        refreshDisposable = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(s: Long) {
                        centerMapViewOnLocation()
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })

    }

    private fun centerMapViewOnLocation() {
        (locationMarker as? Marker)?.let {
            binding?.mapRide?.map?.setMapStatus(MapStatusUpdateFactory.newLatLng(it.position))
        }
    }

    private fun updateSpeedGrayDigit(speed: Int) {
        // The cap of 999 applies only to the digit images; the text field still gets the uncapped
        // speed.
        val speedInt = speed.coerceAtMost(999);
        ridingData.ridingCurrentSpeed.set(speed.toString())
        val list = MapUtil.getRidingSpeedResIdList(speedInt)
        // The number of resources decides which image views show. One shows only the end image,
        // two show middle and end, and three or more fill all three views. An empty list leaves
        // the views unchanged.
        if (list.size == 1) {
            binding?.imageSpeedFirst?.gone()
            binding?.imageSpeedMiddle?.gone()
            binding?.imageSpeedEnd?.setImageResource(list[0])
        }else if(list.size ==2){
            binding?.imageSpeedFirst?.gone()
            binding?.imageSpeedMiddle?.visible()
            binding?.imageSpeedMiddle?.setImageResource(list[0])
            binding?.imageSpeedEnd?.setImageResource(list[1])
        }else if (list.size >2){
            binding?.imageSpeedFirst?.visible()
            binding?.imageSpeedMiddle?.visible()
            binding?.imageSpeedFirst?.setImageResource(list[0])
            binding?.imageSpeedMiddle?.setImageResource(list[1])
            binding?.imageSpeedEnd?.setImageResource(list[2])
        }
    }

    private fun updateRidingLocation(data : BDLocation){
        updateRidingLocation(LatLng(data.latitude, data.longitude))
    }

    /**
     * The marker overlay is created once and then only moved. If the map is missing, addOverlay
     * yields null and creation is retried on the next call.
     */
    private fun updateRidingLocation(data : LatLng){
        if (null == this.locationMarker) {
            var option = MarkerOptions()
                    .position(data)
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.hm_riding_current_location));
            this.locationMarker = binding?.mapRide?.map?.addOverlay(option)
        }
        (this.locationMarker as? Marker)?.position = data
    }


    /**
     * Mirrors onResume: drops keep-screen-on, stops the centring timer and pauses the map view.
     */
    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        disposeTask()
        binding?.mapRide?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters from the cache and stops pending history loads before the map view is
        // destroyed, so no later callback draws on a destroyed map.
        RidingMemoryCache.getInstance().removeListener(this)
        disposables.dispose()
        binding?.mapRide?.onDestroy()
        super.onDestroy()
    }


    override fun onRidingPause()
    {
        showPause()
    }



    override fun onRidingGo() {
        showRiding()
    }

    /**
     * While paused, only continue and end are offered, and both speed displays are forced to 0.
     */
    private fun showPause() {
        binding?.imagePause?.gone()
        binding?.imageGoOn?.visible()
        binding?.imageEnd?.visible()
        updateSpeedGrayDigit(0)
        binding?.viewDash?.updateSpeedNeedMainThread(0)
    }

    private fun showRiding() {
        binding?.imagePause?.visible()
        binding?.imageGoOn?.gone()
        binding?.imageEnd?.gone()
    }

    override fun onRidingKill() {
        finish()
    }

    private fun restoreRidingData() {
        // With an existing ride, stored history is drawn from page 1 and live drawing waits for
        // loading to finish. Otherwise live drawing starts at once and a ride is bound.
        if (RidingMemoryCache.getInstance().isRiding) {
            realtimeDrawingCompositePoints(1)
        } else {
            saveInRealTime = true
            RidingMemoryCache.getInstance().setListener(this)
            RidingMemoryCache.getInstance().bindRiding() // 绑定
        }
    }

    override fun setTime(time: String?) {
        // A null time shows the zero placeholder.
        binding?.ridingData?.ridingTime?.set(time ?: "00:00:00")
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Styles the map, hides compass, zoom and scale controls, and starts at the maximum zoom
        // level.
        binding?.mapRide?.let { MapUtil.setMapStyle(it, this) }
        binding?.mapRide?.map?.let {
            it.uiSettings.setCompassEnabled(false)
            binding?.mapRide?.showZoomControls(false)
            binding?.mapRide?.showScaleControl(false)
            it.setMapStatus(MapStatusUpdateFactory.zoomTo(it.maxZoomLevel))

        }
    }

    /**
     * Wired to the mapBig button in initListener, while mapSmall calls onZoomOutClick.
     */
    private fun onZoomInClick(v: View) {
        binding?.mapRide?.map?.setMapStatus(MapStatusUpdateFactory.zoomIn())
    }

    private fun onZoomOutClick(v: View) {
        binding?.mapRide?.map?.setMapStatus(MapStatusUpdateFactory.zoomOut())
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

}
