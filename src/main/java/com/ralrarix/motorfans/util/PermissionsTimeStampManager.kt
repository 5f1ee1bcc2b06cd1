/*
 * Decides, for each kind of runtime permission the app uses, whether to ask for it again, explain
 * it first, or send the user to the system settings. The decision rests on when the user last
 * denied it, a time stored in DataStore under a key for each type. The entry points are
 * checkLocationPermissionShow(WithGPS), checkPermissionShow and
 * processCheckNotificationPermissionAndShowAction. Each first tests whether the permissions are
 * already held, then reads the stored denial time and compares it with a window through
 * checkTimeBus. Outside the window they request again through AndPermission, often after a
 * description dialog. Inside it they offer a dialog leading to the app's settings page, and each
 * onDenied callback writes the current time back, which restarts the window.
 */
package com.ralrarix.motorfans.util

import com.yanzhenjie.permission.patch.PermissionGroups
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.datastore.preferences.core.Preferences
import com.zenderen.android.util.NotificationUtil
import com.zenderen.android.util.SettingJumpUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.ALBUM_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.NOTIFICATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.REQUEST_LOCATION_PERMISSIONS_HINT_SHOW_COUNT
import com.ralrarix.motorfans.common.utils.TAKE_PHOTO_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.TAKE_STORAGE_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.ALBUM
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.CAMERA
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.CAMERA_ONLY
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.LOCATION
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.NOTIFICATION
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.STORAGE
import com.ralrarix.motorfans.util.PermissionsTimeStampManager.PermissionsType.Companion.VIDEO
import com.ralrarix.motorfans.util.callback.GetPermissionListener
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.patch.RequestConfig
import com.yanzhenjie.permission.patch.requestConfig
import com.yanzhenjie.permission.runtime.Permission

/**
 * 获取权限相关管理
 */
object PermissionsTimeStampManager {

    // 去授权 标识
    var intent2PermissionSetting: Boolean = false


    // 定位权限说明弹窗标题
    const val PERMISSION_REQUEST_RATIONALE_TITLE_LOCATION = "访问地理位置信息权限说明"

    /**
     * Holds only string constants that callers pass as permissionsType. The methods below compare
     * them in when branches, so the exact strings matter, and LOCATION's value is also shown to
     * the user inside the message built by obtainSettingTip.
     */
    interface PermissionsType {
        companion object {
            // 录像
            const val VIDEO = "录像"

            // 拍摄，主要是相册&相机
            const val CAMERA = "拍摄"

            // 相机
            const val CAMERA_ONLY = "相机"

            // 相册
            const val ALBUM = "相册"

            // 通知
            const val NOTIFICATION = "通知"

            // 读写
            const val STORAGE = "读写"

            // 定位
            const val LOCATION = "定位"

        }
    }

    /**
     * 权限拒绝后的时效
     */
    const val PERMISSION_TIME_BUS = 24 * 3600 * 1000 * 2L  // 2天

    /**
     * 检查定位权限
     *
     * @param context 上下文
     * @param listener 定位权限callback
     * @param dialogContent 自定义文案的使用场景，跟随报错文案提示
     * @param isNeedShowSettingDialogIn24h 时效内是否展示去设置弹窗
     * @param key 记录拒绝时间戳的key
     * @param timeBus 时效性定制
     * @param getLocationOnce 授权后是否获取一次位置
     *
     * 检查权限
     *
     * 1. 已授权则直接请求定位
     * 2. 时效外再次申请权限
     * 3. 时效内提示去设置
     */
    @JvmOverloads
    fun checkLocationPermissionShow(
        context: Context?,
        listener: MotorFanLocationListener,
        dialogContent: String? = null,
        isNeedShowSettingDialogIn24h: Boolean = true,
        key: Preferences.Key<Long> = LOCATION_PERMISSIONS_TIMESTAMP,
        timeBus : Long = PERMISSION_TIME_BUS,
        getLocationOnce : Boolean = true

    ) {
        // Both fine and coarse location must be held. Even when they are, the flow still goes
        // through requestLocationPermission, so the same onGranted branch reports success and, if
        // getLocationOnce is true, fetches a position.
        if (AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 已经有权限，请求拉起定位
            requestLocationPermission(context, dialogContent, listener, key, getLocationOnce)
        } else {
            // When permission is missing and the context is null, no branch runs and the listener
            // hears nothing.
            context?.let {
                // Reads the last denial time, which defaults to 0 when none was stored. The
                // default window is 24 × 3600 × 1000 × 2 = 172,800,000 ms, or two days, and now −
                // 0 is far beyond it, so a user who never denied goes straight to the system
                // prompt.
                dataStoreGet(context, key, 0L) { timeStamp: Long ->
                    // 超过时效则重新申请
                    if (checkTimeBus(timeStamp, timeBus)) {
                        // Outside the window the request passes true for getLocationOnce instead
                        // of the caller's value, so a fresh grant always triggers one location
                        // fetch.
                        requestLocationPermission(context, dialogContent, listener, key, true)
                    } else if (isNeedShowSettingDialogIn24h) {
                        // A denial within the window leads to the settings dialog, and the
                        // listener is only called if the user cancels it.
                        showGoSetDialog(context, LOCATION, dialogContent, listener)
                    } else {
                        // When the caller turns off the settings dialog, a recent denial is
                        // reported at once with code -1, the same code this object uses on each
                        // location failure path.
                        listener.onFailed(-1)
                    }
                }
            }
        }
    }

    /**
     * 时间差是否达到时效
     *
     * @param timeStamp 存在dataStore中的时间戳
     * @param timeBus 对应类型的时效性
     */
    fun checkTimeBus(
        timeStamp: Long,
        timeBus: Long
    ) = System.currentTimeMillis() - timeStamp >= timeBus

    /**
     * 在校验定位权限前，先校验GPS是否开启
     *
     * @param context
     * @param listener 权限回调
     * @param dialogContent 自定义文案的使用场景，跟随报错文案提示
     * @param isNeedShowSettingDialogIn24h 去设置页的逻辑
     * @param key 传递不同场景的时效性
     *
     *  1> 未开启GPS则提示去开启
     *  2> 已开启GPS则检查定位权限
     */
    fun checkLocationPermissionShowWithGPS(
        context: Context?,
        listener: MotorFanLocationListener,
        dialogContent: String? = null,
        isNeedShowSettingDialogIn24h: Boolean = true,
        key: Preferences.Key<Long> = LOCATION_PERMISSIONS_TIMESTAMP
    ) {
        // GPS is checked before permission. Only with GPS on does checkLocationPermissionShow run,
        // and it then uses its default timeBus and getLocationOnce.
        context?.let {
            //是否GPS开启判断
            if (!PhoneUtil.isGpsOpen(context)) {
                // The dialog has an empty title. Its cancel action does nothing, and its confirm
                // action opens the system location source settings.
                ShowDialog(context, "", "开启GPS权限，并设置最高精度", "取消", "去开启",
                    {
                    }, {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    })
                        .showDialog()
                // Failure is reported right after the dialog is shown, not after the user chooses,
                // so callers get onFailed(-1) even if the user then turns GPS on.
                listener.onFailed(-1)
            } else {
                checkLocationPermissionShow(context, listener, dialogContent, isNeedShowSettingDialogIn24h, key)
            }
        } ?: run {
            // A null context is reported here as failure, while checkLocationPermissionShow with a
            // null context and no permission reports nothing.
            listener.onFailed(-1)
        }
    }

    /**
     * 检查权限
     *
     * 1.已授权则直接请求
     * 2. 2天外吐权限提示
     * 3. 2天内吐设置提示
     */
    fun checkPermissionShow(
        context: Context?,
        permissionsType: String,
        tipDesc: String,
        listener: GetPermissionListener
    ) {
        // Only VIDEO, CAMERA, CAMERA_ONLY and STORAGE have branches. Any other type string matches
        // nothing, so no dialog is shown and the listener is not called.
        when (permissionsType) {
            VIDEO -> {
                // VIDEO checks the set from obtainShootPermissions, which depends on the API
                // level, and requests the same set later.
                if (AndPermission
                        .hasPermissions(context, obtainShootPermissions())
                ) {
                    requestPermissionByType(context, permissionsType, listener)
                } else {
                    context?.let {
                        // VIDEO, CAMERA and CAMERA_ONLY share TAKE_PHOTO_PERMISSIONS_TIMESTAMP, so
                        // a denial in any one of them starts the two-day window for all three.
                        dataStoreGet(context, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, 0L){ timeStamp: Long ->
                            if (System.currentTimeMillis() - timeStamp >= PERMISSION_TIME_BUS) {
                                // Outside the window the description dialog comes first, and the
                                // system prompt starts only if the user taps its agree button.
                                showPermissionDialog(context, permissionsType, tipDesc, listener)
                            } else {
                                // The settings dialog gets no listener here, so for VIDEO, CAMERA
                                // and CAMERA_ONLY a cancel inside the window is not reported back.
                                showGoSetDialog(context, permissionsType, tipDesc)
                            }
                        }
                    }
                }
            }
            CAMERA -> {
                // CAMERA needs both the storage and camera groups, so holding only the camera
                // group still counts as not granted.
                if (AndPermission
                        .hasPermissions(context, Permission.Group.STORAGE, Permission.Group.CAMERA)
                ) {
                    requestPermissionByType(context, permissionsType, listener)
                } else {
                    context?.let {
                        dataStoreGet(context, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, 0L){ timeStamp: Long ->
                            if (checkTimeBus(timeStamp, PERMISSION_TIME_BUS)){
                                showPermissionDialog(context, permissionsType, tipDesc, listener)
                            } else {
                                showGoSetDialog(context, permissionsType, tipDesc)
                            }
                        }
                    }
                }
            }
            // Only the camera group is checked, so the storage state plays no part for this type.
            CAMERA_ONLY -> {
                // 单独相机
                if (AndPermission
                        .hasPermissions(context, Permission.Group.CAMERA)
                ) {
                    requestPermissionByType(context, permissionsType, listener)
                } else {
                    context?.let {
                        dataStoreGet(context, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, 0L){ timeStamp: Long ->
                            if (checkTimeBus(timeStamp, PERMISSION_TIME_BUS)){
                                showPermissionDialog(context, permissionsType, tipDesc, listener)
                            } else {
                                showGoSetDialog(context, permissionsType, tipDesc)
                            }
                        }
                    }
                }
            }
            STORAGE -> {
                if (AndPermission
                        .hasPermissions(context, Permission.Group.STORAGE)
                ) {
                    requestPermissionByType(context, permissionsType, listener)
                } else {
                    context?.let {
                        // STORAGE keeps its own timestamp key, apart from the camera types.
                        dataStoreGet(context, TAKE_STORAGE_PERMISSIONS_TIMESTAMP, 0L){ timeStamp: Long ->
                            if (System.currentTimeMillis() - timeStamp >= PERMISSION_TIME_BUS) {
                                showPermissionDialog(context, permissionsType, tipDesc, listener)
                            } else {
                                // Inside the window STORAGE uses showGoSetNewDialog, which shows
                                // tipDesc unchanged and reports false on either button.
                                showGoSetNewDialog(context, tipDesc, listener)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查通知权限
     *
     * @param context
     * @param showDescDialog "对应NOTIFICATION" 需要展示的权限弹窗
     */
    fun processCheckNotificationPermissionAndShowAction(context: Context, showDescDialog: Boolean = false) {

        // Nothing happens when the system reports notifications as enabled.
        if (!NotificationUtil.areNotificationsEnabled(context)) {// 判断通知否开启
            // 已被系统关闭权限，请开启权限，前往设置界面
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so the only
                // route is the system notification switch screen.
                NotificationUtil.startNotificationSwitchActivity(context)
            } else {
                // When POST_NOTIFICATIONS is held but notifications are still off, this branch
                // does nothing.
                if (!AndPermission.hasPermissions(
                        context, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // The window check matches checkPermissionShow: outside it the app asks again,
                    // inside it the user is sent to the switch screen.
                    dataStoreGet(context, NOTIFICATION_PERMISSIONS_TIMESTAMP, 0L){ timeStamp: Long ->
                        if (checkTimeBus(timeStamp, PERMISSION_TIME_BUS)) {
                            // 需要展示示例图等实际描述
                            if (showDescDialog) {
                                // Cancelling this description dialog writes no NOTIFICATION
                                // timestamp, so the next call finds no recent denial and shows the
                                // dialog again.
                                showPermissionDialog(context, NOTIFICATION, "", object : GetPermissionListener() {
                                    override fun onPermission(isGranted: Boolean) {
                                    }
                                })
                            } else {
                                // Both listeners here ignore the result. A denial's only lasting
                                // effect is the timestamp written in the NOTIFICATION branch of
                                // requestPermissionByType.
                                requestPermissionByType(context, NOTIFICATION, object : GetPermissionListener() {
                                    override fun onPermission(isGranted: Boolean) {
                                    }
                                })
                            }
                        } else {
                            NotificationUtil.startNotificationSwitchActivity(context)
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermissionByType(context: Context?, permissionsType: String, listener: GetPermissionListener) {
        // Each branch requests its permission set through AndPermission. onDenied writes the
        // current time under that type's key before reporting false, and checkPermissionShow reads
        // that time to choose between asking again and showing the settings dialog.
        when (permissionsType) {
            VIDEO -> {
                AndPermission.with(context)
                    .runtime()
                    .permission(obtainShootPermissions())
                    .onGranted { permissions: List<String?>? ->
                        listener.onPermission(true)
                    }
                    .onDenied { permissions: List<String?>? ->
                        val instance: Context = MainApplication.getInstance()
                        // The write goes through the application instance, so it does not depend
                        // on the nullable context the caller passed in.
                        dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                        listener.onPermission(false)
                    }
                    .start()
            }

            CAMERA -> {
                // Requests the same two groups that the CAMERA branch of checkPermissionShow
                // checks for.
                AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted { permissions: List<String?>? ->
                        listener.onPermission(true)
                    }
                    .onDenied { permissions: List<String?>? ->
                        val instance: Context = MainApplication.getInstance()
                        dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                        listener.onPermission(false)
                    }
                    .start()
            }
            CAMERA_ONLY -> {
                AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.CAMERA)
                    .onGranted { permissions: List<String?>? ->
                        listener.onPermission(true)
                    }
                    .onDenied { permissions: List<String?>? ->
                        val instance: Context = MainApplication.getInstance()
                        dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                        listener.onPermission(false)
                    }
                    .start()
            }
            STORAGE -> {
                AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted { permissions: List<String?>? ->
                        listener.onPermission(true)
                    }
                    .onDenied { permissions: List<String?>? ->
                        val instance: Context = MainApplication.getInstance()
                        dataStoreEdit(instance, TAKE_STORAGE_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                        listener.onPermission(false)
                    }
                    .start()
            }
            // From processCheckNotificationPermissionAndShowAction, this branch is reached only on
            // Android 13 and above.
            NOTIFICATION -> {
                AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.POST_NOTIFICATIONS)
                    .onGranted { permissions: List<String?>? ->
                        listener.onPermission(true)
                    }
                    .onDenied { permissions: List<String?>? ->
                        val instance: Context = MainApplication.getInstance()
                        // Notification denials are stored under their own key, which
                        // processCheckNotificationPermissionAndShowAction reads.
                        dataStoreEdit(instance, NOTIFICATION_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                        listener.onPermission(false)
                    }
                    .start()
            }

        }

    }

    /**
     * 请求定位权限(高精度)
     *
     * @param context
     * @param dialogContent 自定义文案的使用场景，跟随报错文案提示
     * @param listener 权限请求回调
     */
    fun requestLocationPermission(context: Context?, dialogContent: String?, listener: MotorFanLocationListener, key: Preferences.Key<Long> = LOCATION_PERMISSIONS_TIMESTAMP, getLocationOnce :Boolean = true) {
        // Spreads the LOCATION group array into the vararg, and hands the rationale title constant
        // and the caller's dialogContent to RequestConfig.
        AndPermission.with(context).runtime()
            .permission(*Permission.Group.LOCATION)
            .requestConfig(RequestConfig(PERMISSION_REQUEST_RATIONALE_TITLE_LOCATION, dialogContent))
            .onGranted { permissions: List<String?>? ->
                listener.onPermission(true)
                // The listener first receives onPermission(true). Then, if getLocationOnce is
                // true, the same listener is handed to LocationManager for one location fetch.
                if (getLocationOnce){
                    // 拉起一次位置信息
                    LocationManager.getInstance().getLocationOnce(listener)
                }
            }
            .onDenied { permissions: List<String?>? ->
                // 恢复定位权限重新说明弹窗包含的数据范围
                updateLocationPermissionReminderRecord(context)

                val instance: Context = MainApplication.getInstance()
                // The key comes from the caller, so different screens can keep separate denial
                // windows, but checkLocationPermissionShow must be given the same key for its
                // window check to see this write.
                dataStoreEdit(instance, key, System.currentTimeMillis())
                listener.onPermission(false)
            }
            .start()
    }


    /**
     * 去设置弹窗
     */
    fun showGoSetDialog(context: Context?, permissionsType: String, dialogContent: String?, listener: MotorFanLocationListener? = null) {

        // 拒绝去设置更新本地存储
        if (LOCATION.equals(permissionsType)) {
            // Showing this dialog for LOCATION counts as one more hint, the same as a denial in
            // requestLocationPermission.
            updateLocationPermissionReminderRecord(context)
        }

        // Outside touches do not close the dialog, so it is closed through one of its two buttons.
        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title("提示")
            .content(obtainSettingTip(dialogContent, permissionsType))
            .contentGravity(Gravity.CENTER)
            .positive(
                "去设置",
                object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        if (context != null) {
                            // The flag is set just before leaving for the app details settings,
                            // and nothing in this object reads or resets it.
                            intent2PermissionSetting = true
                            SettingJumpUtil.startAppDetailSetting(context)
                        }
                    }

                }).negative(
                "取消",
                object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        // Only cancel calls the listener, and the listener is optional. Choosing
                        // settings leaves it uncalled.
                        listener?.onPermission(false)
                    }

                }).build()
            .showDialog()
    }

    /**
     * 更新定位权限弹窗状态
     */
    fun updateLocationPermissionReminderRecord(context: Context?) {
        context?.let {
            // Reads the count, 0 if none is stored, and in the callback stores that count plus
            // one, so a stored 2 becomes 3.
            dataStoreGet(context, REQUEST_LOCATION_PERMISSIONS_HINT_SHOW_COUNT, 0){  hintShowCount: Int ->
                dataStoreEdit(context, REQUEST_LOCATION_PERMISSIONS_HINT_SHOW_COUNT, hintShowCount.plus(1))
            }
        }
    }

    /**
     * Shows a settings dialog whose content is the caller's tipDesc, used as is.
     * checkPermissionShow calls it for STORAGE.
     */
    private fun showGoSetNewDialog(context: Context?, tipDesc: String, listener: GetPermissionListener? = null) {
        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title("提示")
            .content(tipDesc)
            .contentGravity(Gravity.CENTER)
            .positive("去设置", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    if (context != null) {
                        intent2PermissionSetting = true
                        SettingJumpUtil.startAppDetailSetting(context)
                        // Even after the jump to settings the listener is told false, so callers
                        // treat the permission as not granted until they check again.
                        listener?.onPermission(false)
                    }
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    listener?.onPermission(false)
                }
            })
            .build().showDialog()
    }

    /**
     * 获取权限文案
     * 系统回调的dialogContent不区分场景，只能截取个大概区分功能
     */
    fun obtainSettingTip(dialogContent: String?, permissionsType: String): String {
        // changeTip is used only when dialogContent is non-empty, so this default is never the
        // value taken in that path.
        val changeTip = dialogContent ?: "为了保证您更好的体验"

        // Null or "" gives the default phrase. With "A用于B。C", splitting on "。" gives two parts, so
        // the result is the first part with "用于" replaced, giving "A为了B". Text with no "。" splits
        // into one part and is used whole.
        val result = dialogContent?.takeIf { it.isNotEmpty() }
            ?.let { changeTip.split("。") }
            ?.run { if (size > 1) first().replace("用于", "为了") else changeTip }
            ?: "为了保证您更好的体验"

        // STORAGE and any type not listed get an empty string.
        return when (permissionsType) {
            LOCATION -> {
                "${LOCATION}功能无法正常使用，${result}，请授权开启"
            }
            VIDEO, CAMERA, CAMERA_ONLY -> {
                "相机功能无法正常使用，${result}，请授权开启"
            }
            ALBUM -> {
                "相册功能无法正常使用，${result}，请授权开启"
            }
            NOTIFICATION -> {
                "通知功能无法正常使用，${result}，请授权开启"
            }
            else -> ""
        }
    }

    /**
     * 录像权限
     */
    fun obtainShootPermissions(): Array<String> {
        // Below Android 13 the set is camera, microphone and storage, and the three groups are
        // merged into one array.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf<String>().run {
                ArrayList<String>().apply {
                    addAll(Permission.Group.CAMERA)
                    addAll(Permission.Group.MICROPHONE)
                    addAll(Permission.Group.STORAGE)
                }
            }.run { toTypedArray() }

        } else {
            listOf<String>().run {
                ArrayList<String>().apply {
                    addAll(Permission.Group.CAMERA)
                    addAll(Permission.Group.MICROPHONE)
                    // From Android 13 the storage group is replaced by PermissionGroups.AUDIOS,
                    // beside camera and microphone.
                    addAll(PermissionGroups.AUDIOS)
                }
            }.run { toTypedArray() }
        }
    }

    /** 权限说明弹窗 */
    private fun showPermissionDialog(context: Context?, permissionsType: String, tipDesc: String, listener: GetPermissionListener) {
        // LOCATION and other unlisted types get an empty title.
        val title = when (permissionsType) {
            VIDEO, CAMERA, CAMERA_ONLY -> {
                AppManager.getAppName() + "需要获取您的拍摄权限"
            }
            ALBUM -> {
                AppManager.getAppName() + "需要获取您的相册权限"
            }
            NOTIFICATION -> {
                AppManager.getAppName() + "需要获取您的通知权限"
            }
            STORAGE -> {
                AppManager.getAppName() + "需要获取您的读写权限"
            }
            else -> ""
        }
        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title(title)
            .content(tipDesc)
            .contentGravity(Gravity.CENTER)
            .positive(
                "同意",
                object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        // Agreeing starts the real request with the same type and listener, so the
                        // result arrives through the branch in requestPermissionByType.
                        requestPermissionByType(context, permissionsType, listener)
                    }
                }).negative(
                "取消",
                object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        // Cancel writes a denial time only for VIDEO, CAMERA and CAMERA_ONLY,
                        // which share a key, and for ALBUM. Other types store nothing.
                        when (permissionsType) {
                            VIDEO -> {
                                val instance: Context = MainApplication.getInstance()
                                dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                            }

                            CAMERA -> {
                                val instance: Context = MainApplication.getInstance()
                                dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                            }

                            CAMERA_ONLY -> {
                                val instance: Context = MainApplication.getInstance()
                                dataStoreEdit(instance, TAKE_PHOTO_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                            }

                            ALBUM -> {
                                val instance: Context = MainApplication.getInstance()
                                dataStoreEdit(instance, ALBUM_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
                            }

                        }
                        // After any timestamp write, cancel always reports false.
                        listener.onPermission(false)
                    }
                }).build()
            .showDialog()

    }

}
