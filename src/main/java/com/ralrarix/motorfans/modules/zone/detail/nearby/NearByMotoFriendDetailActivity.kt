/*
 * Runs the nearby-rider radar screen: after a fixed scan animation it gets the device location,
 * asks the presenter for nearby users and shows the results. The first scan in initView goes
 * through checkPermission, and later scans reuse the cached location through startScan.
 * nearbyScanSuccess fills the radar header and the first match card, or offers a retry dialog when
 * nothing matched. Pending delays run in uiScope, which onDestroy cancels before releasing the
 * presenter.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendDetailBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean
import com.ralrarix.motorfans.util.LocationChecker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * <pre>
 *     @desc   : 附近的摩友
 *
 * </pre>
 */
class NearByMotoFriendDetailActivity :
    DataBindingActivity<ActivityNearbyMotoFriendDetailBinding>(),
    NearbyMotoFriendDetailContract.View {

    var nearbyMotoFriendDetailPresenter: NearbyMotoFriendDetailPresenter? = null
    var locationChecker: LocationChecker? = null
    private var locationCache: LocationCache? = null
    /**
     * Length of the scan animation before the header stops and the request is made, used for the
     * first scan and for every retry.
     */
    private var scanDelayMillis = 2800L
    private val uiScope = MainScope()

    companion object {
        fun newInstance(context: Context) {
            // Users who are not logged in are sent to login instead, and this screen is not
            // opened.
            if (!Utility.checkHasLogin()){
                Utility.startLogin(context)
            }else{
                val intent = Intent(context, NearByMotoFriendDetailActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Caches the location for startScan to reuse and stops the checker before scanning. onFailed
     * is empty, so a failed location check leaves the radar stopped and makes no request.
     */
    fun checkPermission() {
        locationChecker?.startCheckThenAuto(object:LocationChecker.CheckerCallback{
            override fun onSuccess(cache: LocationCache) {
                locationCache = cache
                locationChecker?.closeAutoCheckAndRemoveCallback()
                nearbyMotoFriendDetailPresenter?.nearbyScan(locationCache?.longitude.toString(),locationCache?.latitude.toString())
            }

            override fun onFailed(code: Int) {

            }
        })
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.scanHeader?.startScanView()
    }

    override fun initListener() {
        binding?.imageBlack?.setOnClickListener(object:OnSingleClickListener(){
            override fun onClicked(v: View?) {
                finish()
            }
        })
    }

    override fun initPresenter() {
        nearbyMotoFriendDetailPresenter = NearbyMotoFriendDetailPresenter(this)
    }

    override fun initView() {
        MotorLogManager.track("P_60830")
        locationChecker = LocationChecker(this, this, "用于推荐附近你可能感兴趣的摩友。你还可以完整使用其他与位置相关的功能。")
        initPresenter()

        // The first scan goes through checkPermission because no location is cached yet.
        uiScope.launch {
            delay(scanDelayMillis)
            binding?.scanHeader?.endScan()
            checkPermission()
        }
    }

    override fun nearbyScanSuccess(data: List<NearbyRadarBean>) {
        // Only a non-empty list reaches the header and the result card. An empty list opens a
        // dialog whose buttons either finish the screen or scan again.
        data.takeIf { it.isNotEmpty() }?.let {
            binding?.scanHeader?.showScanResult(data.prefix(8))
            binding?.scanResult?.run{
                // The card shows the first match, and its callback logs that match and then starts
                // a new scan.
                initData(data.first()){
                    //跟踪
                    data.first().run {
                        trackMatchEvent("A_60830004486",uid,radarScore,distance,activeDay,gender)
                    }
                    startScan()
                }
            }
        } ?: run {
            CommonDialog(context,
                    null,"抱歉，未匹配到合适的摩友","取消", "再试一次",
                    { onBackClick(it) },{onRetryClick(it)}).showDialog()
        }
    }

    private fun onBackClick(view: View) {
        MotorLogManager.track("A_60830004485")
        this.finish()
    }

    private fun onRetryClick(view: View) {
        MotorLogManager.track("A_60830004484")
        //渲染雷达头部
        startScan()
    }

    fun trackMatchEvent(eventId:String, userId:String?, matchDegree:String,
                                distance:String,activeDays:String,oppositeSex:String?) {
        // An equal gender gives N; any other value gives Y, except a match gender of 0, which
        // gives an empty string. With a user gender of 1, a match of 2 logs Y, 1 logs N and 0 logs
        // nothing. If the user's gender is also 0, a 0 match logs N because equality is checked
        // first.
        val opposite = if(oppositeSex == IUserInfoHolder.userInfo.gender){
            "N"
        }else{
            if(oppositeSex != "0")
            {
                "Y"
            } else {
                ""
            }
        }
        MotorLogManager.track(eventId,
            Pair.create("userid",userId),
            Pair.create("match_degree",matchDegree),
            Pair.create("distance",distance),
            Pair.create("active_days",activeDays),
            Pair.create("opposite_sex",opposite))
    }


    /**
     * Reuses locationCache from checkPermission instead of asking for the location again, and
     * waits the same delay as the first scan.
     */
    fun startScan() {
        binding?.scanHeader?.hideImg()
        binding?.scanHeader?.startScanView()
        uiScope.launch {
            delay(scanDelayMillis)
            binding?.scanHeader?.endScan()
            nearbyMotoFriendDetailPresenter?.nearbyScan(locationCache?.longitude.toString(),locationCache?.latitude.toString())
        }
    }

    override fun onResume() {
        binding?.parent?.fitsSystemWindows = true
        // Sizes the title spacer to the status bar height so the content below starts under the
        // bar.
        binding?.parentTitle?.layoutParams?.height = MImmersionBar.getStatusBarHeight(this)
        MImmersionBar.resume(this, null,false)
        super.onResume()
    }


    override fun setContentViewId(): Int {
        return R.layout.activity_nearby_moto_friend_detail
    }

    override fun setStatusBarColor() {

    }

    override fun onDestroy() {
        // Cancelling first keeps a pending delayed scan from touching the views or the presenter
        // after the screen is gone.
        uiScope.cancel()
        nearbyMotoFriendDetailPresenter?.onDestroy()
        super.onDestroy()
    }

}
