/*
 * Shows a riding-permission checklist that either gates the start of a ride or acts as a plain
 * settings page, depending on the type extra. The companion routes callers: startForRiding reads a
 * first-open flag from the data store, then either skips straight to the ride screens when all
 * four checks pass or opens this screen. On screen, initView and onResume run
 * refreshPermissionStatus, which passes four checks through updatePermissionItem. Each call
 * restyles one row and records its result in passPermissionList, whose all-pass state restyles
 * tvUserKnown and decides whether onUserKnownClicked may start a ride. Battery optimization is
 * read separately, in initData and after returning from the system request flagged by
 * awaitingBatteryResult.
 */
package com.ralrarix.motorfans.map.riding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.DeviceUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.SettingJumpUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.KEY_FIRST_OPEN_RIDING_SETTING
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.databinding.ActivitySettingRidingBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.RidingCountActivity
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.FloatPermissionUtil
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.bean.DeviceBrandSource
import com.zennerel.emotofine.R
import com.yanzhenjie.permission.AndPermission

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_30538")
class RidingSettingActivity : DataBindingActivity<ActivitySettingRidingBinding>() {

    companion object {
        const val TYPE_RIDING = 0
        const val TYPE_SETTING = 1
        const val KEY_TYPE = "type"

        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android
         * requires a new task when starting an activity from outside an activity.
         */
        fun startWithType(context: Context, type: Int) {
            val intent = Intent(context, RidingSettingActivity::class.java).putExtra(KEY_TYPE, type)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Builds the same riding-mode intent as startWithType but neither adds flags nor starts
         * it, so the caller chooses how to launch it.
         */
        fun getRidingIntent(context: Context): Intent = Intent(context, RidingSettingActivity::class.java).putExtra(KEY_TYPE, TYPE_RIDING)

        /**
         * Returns true only when all four checks pass, in the same order as the rows: GPS on,
         * background location, notifications, overlay. The first failing check returns false
         * without running the later ones.
         */
        fun havePermission(context: Context): Boolean {
            if (!FloatPermissionUtil.isOpenGPS(context)) return false
            if (!LocationChecker.hasBackLocationPermission(context)) return false
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()
            ) {
                return false
            }
            if(!FloatPermissionUtil.checkFloatPermission(context)) return false
            return true
        }

        /**
         * The stored flag defaults to true, so the first open (or a missing value) always shows
         * this screen and then writes the flag false. On later opens with every permission
         * granted, an ongoing ride resumes in UserRidingActivity. Otherwise an Activity context
         * goes to RidingCountActivity, and any other context still falls back to this screen. A
         * missing permission always opens this screen in riding mode.
         */
        fun startForRiding(context: Context) {
            dataStoreGet(context, KEY_FIRST_OPEN_RIDING_SETTING,true) {
                if (!it) {
                    if (havePermission(context)) {
                        if (RidingMemoryCache.getInstance().isRiding) {
                            UserRidingActivity.newInstance(context)
                        } else {
                            if (context is Activity)
                                RidingCountActivity.newInstance(context)
                            else {
                                startWithType(context, TYPE_RIDING)
                            }
                        }
                    } else {
                        startWithType(context, TYPE_RIDING)
                    }
                }else {
                    startWithType(context, TYPE_RIDING)
                    dataStoreEdit(context, KEY_FIRST_OPEN_RIDING_SETTING,false)
                }
            }
        }

        fun startForSetting(context: Context) {
            startWithType(context, TYPE_SETTING)
        }
    }

    /**
     * Set only when the battery-optimization request is launched. onResume clears it and re-reads
     * the battery state, so the state is re-read once per round trip.
     */
    private var awaitingBatteryResult: Boolean = false // 标志位：是否等待用户从系统设置返回
    /**
     * Built on first use, when the right button is tapped.
     */
    private val helperDialog: DeviceHelperDialog by lazy { DeviceHelperDialog(this) }
    /**
     * Assigned in initView. The GPS and location buttons reach it through safe calls, so while it
     * is null their taps do nothing.
     */
    var locationChecker: LocationChecker? = null

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_setting_riding

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {};
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener(this::onBackClicked)
        binding?.rightBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                helperDialog.show()
            }
        })
        binding?.gpsBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // Success updates only the GPS row (index 0). Failure sends the user to the system
                // location settings, and the row is corrected later by refreshPermissionStatus in
                // onResume.
                locationChecker?.checkGPS(object : LocationChecker.CheckerCallback {
                    override fun onFailed(code: Int) {
                        ShowDialog(context, "为了更好的记录你的轨迹，请打开GPS权限，并设置最高GPS精确度",
                            "取消", "去开启", View.OnClickListener {
                                context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                            }).showDialog()
                    }

                    override fun onSuccess(cache: LocationCache) {
                        updatePermissionItem(binding?.gpsPer, binding?.gpsBtn, true, 0)
                    }
                })
            }
        })
        binding?.posBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // Success updates the background-location row (index 1). Failure offers
                // AndPermission's app settings page, started with request code -1, and the row is
                // re-checked in onResume.
                locationChecker?.checkBackLocationPermission(object : LocationChecker.CheckerCallback {
                    override fun onFailed(code: Int) {
                        val content = "开启" + AppManager.getAppName() + "后台位置运行权限"
                        CommonDialog(context, null, content, "取消", "去开启",
                            View.OnClickListener { },
                            View.OnClickListener {
                                MotorLogManager.track("A_100650435")
                                AndPermission.with(context).runtime().setting().start(-1)
                            }).showDialog()
                    }

                    override fun onSuccess(cache: LocationCache) {
                        updatePermissionItem(binding?.posPer, binding?.posBtn, true, 1)
                    }
                })
            }
        })
        binding?.msgBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // The positive button hands off to FloatPermissionUtil.checkNotification and
                // dismisses the dialog; the notification row only changes when onResume refreshes
                // it.
                val dialog = CommonDialog.newBuilder(getActivity())
                    .content("为了稳定记录骑行轨迹，请您开启骑行通知栏！")
                    .negative("暂不开启", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                    })
                    .positive("开启通知", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            FloatPermissionUtil.checkNotification(getActivity())
                            dialog.dismiss()
                        }
                    }).build()
                dialog.showDialog()
            }
        })
        binding?.floatBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                val openGpsDialog = CommonDialog(getActivity(),
                    "请开启悬浮窗权限，来防止骑行记录在记录过程中被系统误杀进程，保障骑行记录正常运行。",
                    "取消", "允许",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                    },
                    object : CommonDialog.OnPositiveClickedListener() {
                        // Opens the overlay-permission setting through FloatPermissionUtil; the
                        // overlay row (index 3) is re-checked in onResume after the user returns.
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            FloatPermissionUtil.jumpToSetOverDraw(getActivity())
                        }
                    })
                openGpsDialog.showDialog()
            }
        })
        binding?.backgroundBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // startAutoStartSetting returning false means no settings page could be opened, so
                // only a toast is shown.
                if (!SettingJumpUtil.startAutoStartSetting(this@RidingSettingActivity)) {
                    CenterToast.showToast("抱歉，无法打开系统配置页面！")
                }
            }
        })
        binding?.powerString?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                if (!SettingJumpUtil.startBatterySetting(this@RidingSettingActivity)) {
                    CenterToast.showToast("抱歉，无法打开系统配置页面！")
                }
            }
        })
        binding?.batterySetting?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:$packageName"))
                startActivity(intent)
                awaitingBatteryResult = true
            }
        })
        // Asks the system to exempt this package from battery optimization. awaitingBatteryResult
        // is set only after startActivity returns, so a launch that throws is logged and leaves
        // the flag false. Once the exemption is detected, onBatteryOptimizationClosed replaces
        // this listener.
        binding?.batterySetting?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                try {
                    val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:$packageName"))
                    startActivity(intent)
                    awaitingBatteryResult = true
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        })
    }

    override fun initView() {
        locationChecker = LocationChecker(context, this)
        // A missing extra defaults to TYPE_RIDING. Only an explicit TYPE_SETTING hides the start
        // button and leaves tvUserKnown without a click handler.
        val type = intent.getIntExtra(KEY_TYPE, TYPE_RIDING)
        if (type == TYPE_RIDING) {
            binding?.startBtn?.visible()
            binding?.tvUserKnown?.setOnClickListener(this::onUserKnownClicked)
            binding?.ivBack?.setImageResource(R.drawable.sec_verify_demo_close)
        }else{
            binding?.startBtn?.gone()
        }
        // Fills passPermissionList before the first display; onResume refreshes it again on every
        // return.
        refreshPermissionStatus()
    }

    /**
     * The brand layout appears only for the six brands detectDeviceBrand recognizes. The battery
     * state is read in both branches.
     */
    override fun initData(bundle: Bundle?) {
        // 检查手机品牌
        val pair: DeviceBrandSource? = detectDeviceBrand()
        if (pair != null) {
            bindBrand(pair)
            binding?.brandLayout?.visible()
            updateBatteryState()
        }else{
            binding?.brandLayout?.gone()
            updateBatteryState()
        }
    }

    /**
     * A missing PowerManager counts as not ignoring. When the package is exempt, batterySetting's
     * listener is replaced by a toast-only one; otherwise the request listener stays.
     */
    private fun updateBatteryState(){
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val ignoring = powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
        if (ignoring) onBatteryOptimizationClosed()
        else onBatteryOptimizationOn()
    }

    /**
     * Checks run top to bottom and the first match wins; any other brand yields null.
     */
    private fun detectDeviceBrand(): DeviceBrandSource? {
        return when {
            DeviceUtil.isHuaWei() -> DeviceBrandSource.createHuaWei()
            DeviceUtil.isXiaoMi() -> DeviceBrandSource.createXiaoMi()
            DeviceUtil.isMeizu() -> DeviceBrandSource.createMeiZu()
            DeviceUtil.isOppo() -> DeviceBrandSource.createOPPO()
            DeviceUtil.isVivo() -> DeviceBrandSource.createVIVO()
            DeviceUtil.isSamsung() -> DeviceBrandSource.createSamSung()
            else -> null
        }
    }

    /**
     * Indices 0 to 3 must match the order of passPermissionList. Each call overwrites one entry
     * and recomputes the tvUserKnown style, so the style left after the fourth call reflects all
     * four results. The notification row is always made visible here.
     */
    private fun refreshPermissionStatus() {
        // 1. GPS权限检查
        updatePermissionItem(binding?.gpsPer, binding?.gpsBtn, FloatPermissionUtil.isOpenGPS(context), 0)

        // 2. 后台定位权限检查
        updatePermissionItem(binding?.posPer, binding?.posBtn, LocationChecker.hasBackLocationPermission(context), 1)

        binding?.notifyLayout?.visible()
        binding?.notifyLine?.visible()

        // 3. 通知栏权限检查
        updatePermissionItem(binding?.msgPer, binding?.msgBtn, NotificationManagerCompat.from(this).areNotificationsEnabled(), 2)

        // 4. 悬浮窗权限检查
        updatePermissionItem(binding?.floatPer, binding?.floatBtn, FloatPermissionUtil.checkFloatPermission(this),3)

    }

    override fun onResume() {
        super.onResume()
        refreshPermissionStatus()

        // The battery state is not re-read on every resume, only after the request launched from
        // batterySetting.
        if (awaitingBatteryResult) {
            awaitingBatteryResult = false
            updateBatteryState()
        }
    }

    /**
     * Shows the brand entry; tapping it opens pair.ridingUrl in a web page, with the brand's icon
     * and name filled in below.
     */
    private fun bindBrand(pair: DeviceBrandSource) {
        binding?.let {
            it.viewTargetPhoneBrand.visible()
            it.viewTargetPhoneBrand.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    WebActivityStarter.startNormal(this@RidingSettingActivity,pair.ridingUrl,null)
                }

            })

            it.ivDeviceBrand.setImageResource(pair.iconResId)
            it.tvDeviceBrandName.text = pair.name
        }
    }

    /**
     * Makes the same choice as startForRiding, but always with this activity as context: resume an
     * ongoing ride or go to RidingCountActivity.
     */
    fun startNewRide() {
        if (RidingMemoryCache.getInstance().isRiding) {
            UserRidingActivity.newInstance(getActivity())
        } else {
            RidingCountActivity.newInstance(getActivity())
        }
    }


    /**
     * Entry order is the index contract used by updatePermissionItem: 0 GPS, 1 location, 2
     * notification, 3 overlay. All entries start false until refreshPermissionStatus runs. An
     * index outside 0 to 3 would throw IndexOutOfBoundsException.
     */
    var passPermissionList = arrayListOf<PermissionName>(
        PermissionName("GPS服务",false),
        PermissionName("定位服务",false),
        PermissionName("通知栏提示",false),
        PermissionName("悬浮窗权限",false)
    )

    /**
     * A passing check shows the success icon and a disabled grey button; a failing one shows an
     * enabled orange button. Then the result is stored at index, and tvUserKnown is restyled. For
     * example, if only notifications are off, index 2 stays false, firstOrNull finds it, and
     * tvUserKnown gets the grey background.
     */
    private fun updatePermissionItem(permissionLabel: ImageView?, permissionBtn: TextView?, check: Boolean,index: Int) {
        if (check) {
            permissionLabel?.setImageResource(R.drawable.riding_setting_permission_success)
            permissionBtn?.text = "已开启"
            permissionBtn?.textColor(R.color.ccccccc_c999999)
            permissionBtn?.backgroundRes(R.drawable.stroke_cccccc_radius_45)
            permissionBtn?.isEnabled = false
        } else {
            permissionLabel?.setImageResource(R.drawable.riding_setting_permission_nor)
            permissionBtn?.text = "去开启"
            permissionBtn?.textColor(com.ralrarix.mtvideo.R.color.white)
            permissionBtn?.backgroundRes(R.drawable.bg_ff5924_radius_45)
            permissionBtn?.isEnabled = true
        }
        //更新状态并且判断都开启后改变下面“我知道了”的样式
        passPermissionList.get(index).isPass = check

        // firstOrNull yields null only when every entry passes, which is the only case that gets
        // the orange style.
        if (passPermissionList.firstOrNull { it.isPass == false } == null) {
            binding?.tvUserKnown?.textColor(R.color.cffffff)
            binding?.tvUserKnown?.setBackgroundResource(R.drawable.bg_ff5924_radius_45)

        } else {
            binding?.tvUserKnown?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_cccccc_radius_45)
            binding?.tvUserKnown?.textColor(R.color.c111e36_cdddddd)
        }

    }

    private fun onBatteryOptimizationOn() {
    }

    /**
     * Once the package is exempt, the row stops launching the system request and only confirms
     * with a toast.
     */
    private fun onBatteryOptimizationClosed() {
        binding?.batterySetting?.setOnClickListener(this::onBatteryClosedClicked)
    }

    private fun onBatteryClosedClicked(view: View?) {
        CenterToast.showToastPicHook("电池优化已关闭")
    }

    private fun onBackClicked(view: View?) {
        onBackPressed()
    }


    /**
     * Names the first failing permission in list order. For example, GPS on but background
     * location off gives index 1, so the toast names 定位服务. indexOfFirst returns -1 only when all
     * four pass, and then a ride starts.
     */
    private fun onUserKnownClicked(view: View?) {
        MotorLogManager.track("A_30538004459")
        val index = passPermissionList.indexOfFirst { !it.isPass }
        if (index != -1) {
            CenterToast.showToast("请开启${passPermissionList.get(index).name}")
        } else {
            startNewRide()
        }
    }


    /**
     * Mutable display name and pass state for one row; isPass is overwritten on every refresh.
     */
    class PermissionName (var name:String,var isPass:Boolean)

}
