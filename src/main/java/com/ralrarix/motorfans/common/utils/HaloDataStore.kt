/*
 * Keeps one Preferences DataStore file, "halo_app", for the whole app, and defines the typed keys
 * stored in it along with helpers to read and write single values. Writes either suspend or start
 * a fresh IO coroutine that edits the store. Reads take the first value of the store's data flow
 * and use the given default when the key is missing. That value is returned from a suspend call or
 * passed to a callback on the main thread. The callback runs in a free scope, the Activity's
 * lifecycleScope or the Fragment's lifecycleScope. The plain functions at the end take a nullable
 * Context, fall back to the application context, and forward to the extension forms.
 */
package com.ralrarix.motorfans.common.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keep this as the only delegate for "halo_app". A second delegate naming the same file would open
 * a second DataStore over it, and DataStore rejects that at runtime.
 */
private val appDataStoreDelegate = preferencesDataStore("halo_app")

/**
 * The delegate builds the store from the application context. An Activity, a Fragment's activity
 * or the application all reach the same instance and the same file.
 */
val Context.appDataStore: DataStore<Preferences> by appDataStoreDelegate

//是否已经引出过手机绑定
val IS_BIND_PHONE_START_FINISH = booleanPreferencesKey("isBindPhoneStartFinish")

/**
 * The string passed to each key factory is the name stored on disk, not the constant name.
 * Changing a string here orphans values already saved under the old name.
 */
val LAST_APP_BACK_TIMESTAMP = longPreferencesKey("lastAppTimeStamp")

val RENTAL_LATER_MINUTE = intPreferencesKey("laterMinute")

// 定位权限请求的时间
val LOCATION_PERMISSIONS_TIMESTAMP = longPreferencesKey("LocationPermissionsTimeStamp")

//<!--询价模块-定位权限管理-->
val LOCATION_PERMISSIONS_TIMESTAMP_ASK_PRICE = longPreferencesKey("AskPriceLocationPermissionsTimeStamp")

val ALBUM_PERMISSIONS_TIMESTAMP = longPreferencesKey("albumPermissionsTimeStamp")

val TAKE_PHOTO_PERMISSIONS_TIMESTAMP = longPreferencesKey("takePhotoPermissionsTimeStamp")
val TAKE_STORAGE_PERMISSIONS_TIMESTAMP = longPreferencesKey("takeStoragePermissionsTimeStamp")

val USED_MOTOR_ON_SALE_COUNT = intPreferencesKey("umOnSaleCount")

val USED_MOTOR_OFF_SALE_COUNT = intPreferencesKey("umOffSaleCount")

val AGREEMENT_UPDATE_CONTENT = stringPreferencesKey("agreementUpdateContent")

val EXAM_WEB_VERSION = stringPreferencesKey("examWebVersion")

val REFIT_WEB_VERSION = stringPreferencesKey("refitWebVersion")

val EXAM_WEB_OLD_VERSION = stringPreferencesKey("examWebOldVersion")

val REFIT_WEB_OLD_VERSION = stringPreferencesKey("refitWebOldVersion")

val LOCAL_WEB_VERSION = stringPreferencesKey("localWebVersion")

val LOCAL_WEB_OLD_VERSION = stringPreferencesKey("localWebOldVersion")


//用户留存数据
val U_MENG_RETAIN_KEY = longPreferencesKey("umRetain")

val U_MENG_RETAIN_3D = intPreferencesKey("umRetain3d")

//用户七日留存
val U_MENG_RETAIN_7D = intPreferencesKey("umRetain7d")

//首页的tab tag
val HOME_TAB = stringPreferencesKey("home_tab")

//二手车提交手机号保存
val USED_MOTOR_PHONE = stringPreferencesKey("used_motor_phone")

//安全启动相关
val SECURE_BOOT = booleanPreferencesKey("secure_boot")

//我加入的车友会数量
val MY_JOIN_ZONE_COUNT = intPreferencesKey("myJoinZoneCount")

//考驾照db版本号
val EXAM_DB_VERSION = stringPreferencesKey("exam_db_version")

//商城tab tag
val MALL_TAB_TAG = intPreferencesKey("mall_tab_tag")

//车位tab tag
val CARPORT_TAB_TAG = intPreferencesKey("carport_tab_tag")

//是否显示Profile 广告

val PROFILE_AD_TRUE = "1"
val PROFILE_AD_FALSE = "0"
/**
 * Holds PROFILE_AD_TRUE or PROFILE_AD_FALSE as strings rather than a boolean, so readers compare
 * against "1" and "0".
 */
val PROFILE_AD = stringPreferencesKey("profileAd")

val CLIP_BOARD = booleanPreferencesKey("clipboard")

val BROWSE_ZONE_ID = stringPreferencesKey("browse_zone_id")

//历史的车友会id
val RECENT_ASSOCIATION = stringPreferencesKey("recent_association")

//首页客服气泡
val HOME_QIYU_COUNT = intPreferencesKey("home_qiyu_count")

//在不同的模式下发布文章跳转
val JUMP_DES = booleanPreferencesKey("jump_des")

//整个服务器映射版本号的key
val APP_WHOLE_CONFIG_VERSION = stringPreferencesKey("app_whole_config_version")

//客户端通告显示一次标识
val NOTICE_FIRST_SHOW_DIALOG = booleanPreferencesKey("notice_first_show_dialog")

//协议类的版本号的key
val APP_AGREEMENT_CONFIG_VERSION = stringPreferencesKey("app_agreement_config_version")

//Essay字体大小保存
val ESSAY_FONT_SIZE = intPreferencesKey("essay_font_size")


val KEY_FEED_RECOMMEND = stringPreferencesKey("key_feed_recommend")

//<!--询价模块-询价记录手机号-->
val ASK_PRICE_PHONE = stringPreferencesKey("ask_price_phone")

//<!--询价模块-询价清除标记位-->
val ASK_PRICE_PHONE_CLEAR_FLAG = booleanPreferencesKey("ask_price_phone_clear_flag")

//<!--询价模块-省市列表版本-->
val PROVINCE_CITY_LIST_VERSION = stringPreferencesKey("province_city_list_version")

//<!--WebLocal型文件总数凭证-->
val KEY_HALO_LOCAL_WEB_FILE_SUM = intPreferencesKey("key_halo_local_web_file_sum")

//<!--ExamWebLocal型文件总数凭证-->
val KEY_HALO_LOCAL_EXAM_FILE_SUM = intPreferencesKey("key_halo_local_exam_file_sum")

//<!--RefitWebLocal型文件总数凭证-->
val KEY_HALO_LOCAL_REFIT_FILE_SUM = intPreferencesKey("key_halo_local_refit_file_sum")

//<!--品牌数据版本-->
val CARPORT_HOME_BRAND_VERSION = stringPreferencesKey("key_brand_version")

val CARPORT_HOME_BRAND_RELATIVE_VERSION = stringPreferencesKey("kbv_r")

val CARPORT_HOME_BRAND_LOCAL_VERSION = stringPreferencesKey("key_brand_local_version")

//<!--key_new_energy_version-->
val NEW_ENERGY_BRAND_VERSION = stringPreferencesKey("key_new_energy_version")

//<!--自动播放视频-->
val KEY_HALO_WIFI_AUTO_PLAY_VIDEO = intPreferencesKey("key_halo_wifi_auto_play_video")

//<!--取消Nav的背景-->
val KEY_HALO_NAV_NO_BACKGROUND = intPreferencesKey("key_halo_nav_no_background")

//<!--首次进入车位视频-->
val KEY_FIRST_OPEN_VIDEO = booleanPreferencesKey("key_first_open_video")

//<!--首次进入APP-->
val KEY_FIRST_INSTALL_APP = booleanPreferencesKey("key_first_install_app")

//<!--广告限制-每人每日最大广告条数-->
val KEY_AD_EACH_PERSON_PER_DAY = intPreferencesKey("slot_ad_pull_num_each_person_per_day")


val KEY_EVERY_DAY_MAX = intPreferencesKey("key_every_day_max")

//<!--车位在售过滤开关-->
val KEY_CARPORT_ON_SALE_SWITCH = booleanPreferencesKey("key_carport_on_sale_switch")

//<!--车位发布结构化变更，在售合表过滤开关-->
val KEY_NEW_CARPORT_ON_SALE_SWITCH = booleanPreferencesKey("key_new_carport_on_sale_switch")

val KEY_NEW_FINISH_TASK_FIRST = booleanPreferencesKey("key_new_finish_task_first")

// 是否开启暗黑模式
val KEY_DARK_MODE_SWITCH = booleanPreferencesKey("key_dark_mode_switch")

// 热门城市版本号
val KEY_HOT_CITY_VERSION = stringPreferencesKey("hot_city_version")

// 骑行设置是否引导用户
val KEY_FIRST_OPEN_RIDING_SETTING = booleanPreferencesKey("first_open_riding_setting")

val KEY_CARPORT_HOME_TAB_RED_INFO = stringPreferencesKey("key_carport_home_red_inf")

val KEY_YI_FAN_PERSONAL = booleanPreferencesKey("yi_fan_person")

/**
 * Uses the stored name "y_m", the same as KEY_YOUNG_MODE, so both constants read and write one
 * boolean entry.
 */
val KEY_YOUNG_MAN = booleanPreferencesKey("y_m")

val KEY_FIRST_APP_REPORT = intPreferencesKey("f_a_r")

/**
 * These two are plain strings, not Preferences keys, so they cannot be passed to the helpers
 * below.
 */
val exteriorType = "exteriorRefitDraft"
val postureType = "ridingPostureRefitDraft"
// 展示选择定位的dialog次数
val KEY_DRIVING_SHOW_SELECT_LOCATION_DIA = intPreferencesKey("driving_default_select_location_dia_show_count")

val KEY_DANMAKU = booleanPreferencesKey("danmaku")

val NOTIFICATION_PERMISSIONS_TIMESTAMP = longPreferencesKey("notificationPermissionsTimeStamp")

/**
 * 历史选择的品牌id列表
 */
val KEY_HISTORY_BRAND_IDS = stringPreferencesKey("history_brand_ids")

val KEY_MALL_BOTTOM_COUPON = longPreferencesKey("kmbc")

val KEY_USE_TIME = intPreferencesKey("u_t")
//青少年模式
val KEY_YOUNG_MODE = booleanPreferencesKey("y_m")
val KEY_YOUNG_MODE_SECRET = stringPreferencesKey("y_m_s")
val KEY_YOUNG_MODE_PHONE = stringPreferencesKey("y_m_p")
//青少年使用时间
val KEY_YOUNG_TIME = stringPreferencesKey("y_t_t")

//通知栏引导时间戳
val NOTIFICATION_HINT_SHOW_TIMESTAMP = longPreferencesKey("notificationHintShowTimestamp")
//通知栏引导展示次数
val NOTIFICATION_HINT_SHOW_COUNT = intPreferencesKey("notificationHintShowCount")

//申请定位权限引导次数
val REQUEST_LOCATION_PERMISSIONS_HINT_SHOW_COUNT = intPreferencesKey("requestLocationPermissionsHintShowCount")

val KEY_PARTS_CACHE = stringPreferencesKey("key_parts_cache")

val KEY_PARTS_VERSION = stringPreferencesKey("key_parts_version")

/**
 * Each call makes a new scope with its own Job, so the write is tied to no lifecycle. The returned
 * Job is the only handle to join or cancel it. A two-argument call such as dataStoreEdit(KEY, v)
 * resolves here, because Kotlin prefers the overload that needs no default argument.
 */
fun <T> Context.dataStoreEdit(key: Preferences.Key<T>, value: T): Job {
    L.d("HaloDataStore", "dataStoreEdit start = $value")
    return CoroutineScope(Dispatchers.IO + Job()).launch {
        // edit is an atomic read-modify-write, so concurrent calls do not drop each other's keys.
        // Separate launches still have no guaranteed order between them.
        appDataStore.edit {
            it[key] = value
        }
    }
}

/**
 * flowOn moves the file read to IO, while the callback runs on Main. A missing key yields
 * defaultValue: with nothing stored, dataStoreGet(ESSAY_FONT_SIZE, 16) delivers 16. The scope is
 * not lifecycle-bound, so the callback can still run after the screen is gone unless the returned
 * Job is cancelled.
 */
fun <T> Context.dataStoreGet(key: Preferences.Key<T>, defaultValue: T, value: (T) -> Unit): Job {
    L.d("HaloDataStore", "context get start")
    val flow = appDataStore.data.map { it[key] ?: defaultValue }.flowOn(Dispatchers.IO)

    return CoroutineScope(Dispatchers.Main + Job()).launch {
        // Each first() collects the flow again. The logged value and the delivered value come from
        // two reads and can differ if a write lands between them.
        L.d("HaloDataStore", "context get value = ${flow.first()}")
        value(flow.first())
    }
}


/**
 * Picked when a callback is passed. Unlike the overload above, this one returns Unit, so the
 * caller cannot cancel or join the write.
 */
fun <T> Context.dataStoreEdit(key: Preferences.Key<T>, value: T, callBack: (() -> Unit)? = null) {
    L.d("HaloDataStore", "dataStoreEdit start = $value")
    CoroutineScope(Dispatchers.IO + Job()).launch {
        appDataStore.edit {
            it[key] = value
        }
        // The callback runs only after edit has returned, so the value is already persisted, and
        // it runs on Main so it may touch views.
        withContext(Dispatchers.Main) {
            callBack?.invoke()
        }
    }
}

/**
 * Suspends in the caller's context until the store yields its first snapshot. Any exception from
 * the data flow propagates to the caller instead of being swallowed.
 */
suspend fun <T> Context.dataStoreGet(key: Preferences.Key<T>, defaultValue: T): T {
    L.d("HaloDataStore", "context get start")
    return appDataStore.data.map {
        it[key] ?: defaultValue
    }.first()
}


/**
 * lifecycleScope is cancelled when the Activity is destroyed, so the callback never runs after
 * that point. It is dispatched on the main thread.
 */
fun <T> AppCompatActivity.dataStoreGet(key: Preferences.Key<T>, defaultValue: T, value: (T) -> Unit): Job {

    val flow = appDataStore.data.map { it[key] ?: defaultValue }.flowOn(Dispatchers.IO)

    return lifecycleScope.launch {
        L.d("HaloDataStore", "AppCompatActivity get value = ${flow.first()}")
        value(flow.first())
    }
}

/**
 * Uses the Fragment's own lifecycleScope, not its view lifecycle, so the callback can still run
 * after the view is destroyed. requireActivity runs immediately and throws if the Fragment is not
 * attached.
 */
fun <T> Fragment.dataStoreGet(key: Preferences.Key<T>, defaultValue: T, value: (T) -> Unit): Job {

    val flow = requireActivity().appDataStore.data.map { it[key] ?: defaultValue }.flowOn(Dispatchers.IO)

    return lifecycleScope.launch {
        L.d("HaloDataStore", "Fragment get value = ${flow.first()}")
        value(flow.first())
    }

}


/**
 * 挂起函数 请在协程中进行调用
 */
suspend inline fun <T> Context.dataStoreEditSuspend(key: Preferences.Key<T>, value: T) {
    // Because the function is inline, this body is copied into each call site, and callers must be
    // recompiled for a change here to take effect.
    L.d("HaloDataStore", "dataStoreEdit start = $value")
    appDataStore.edit {
        L.d("HaloDataStore", "dataStoreEdit value = $value")
        it[key] = value
    }
}

/**
 * The callback is skipped when the stored value and defaultValue are both null. On a fresh
 * install, dataStoreGetOrNull(HOME_TAB, null) {…} never calls back, and the Job just completes.
 */
fun <T> Context.dataStoreGetOrNull(key: Preferences.Key<T>, defaultValue: T?, value: (T) -> Unit): Job {
    L.d("HaloDataStore", "context get start")
    val flow = appDataStore.data.map { it[key] ?: defaultValue }.flowOn(Dispatchers.IO)

    return CoroutineScope(Dispatchers.Main + Job()).launch {
        L.d("HaloDataStore", "context get value = ${flow.first()}")
        // Reads the flow a second time, separately from the log line above.
        flow.first()?.let {
            value(it)
        }
    }
}

/*
 * Function forms of the helpers above, for callers that pass the context as the first argument,
 * e.g. dataStoreGet(context, KEY, "") { … }. A null context falls back to the application
 * context. The JVM names differ so Java keeps calling the extension forms
 * (HaloDataStoreKt.dataStoreGet(context, key, default, callback)).
 */

@JvmName("dataStoreGetFrom")
fun <T> dataStoreGet(context: Context?, key: Preferences.Key<T>, defaultValue: T, value: (T) -> Unit): Job =
    contextOrApp(context).dataStoreGet(key, defaultValue, value)

/**
 * Resolves the context before suspending, so a missing application context throws before any read
 * starts.
 */
@JvmName("dataStoreGetFromSuspend")
suspend fun <T> dataStoreGet(context: Context?, key: Preferences.Key<T>, defaultValue: T): T =
    contextOrApp(context).dataStoreGet(key, defaultValue)

@JvmName("dataStoreEditFrom")
fun <T> dataStoreEdit(context: Context?, key: Preferences.Key<T>, value: T, callBack: (() -> Unit)? = null) =
    contextOrApp(context).dataStoreEdit(key, value, callBack)

@JvmName("dataStoreEditFromSuspend")
suspend fun <T> dataStoreEditSuspend(context: Context?, key: Preferences.Key<T>, value: T) =
    contextOrApp(context).dataStoreEditSuspend(key, value)

@JvmName("dataStoreGetOrNullFrom")
fun <T> dataStoreGetOrNull(context: Context?, key: Preferences.Key<T>, defaultValue: T?, value: (T) -> Unit): Job =
    contextOrApp(context).dataStoreGetOrNull(key, defaultValue, value)

/**
 * A non-null context is used as given, which is harmless because appDataStore resolves to the
 * application-wide store anyway. Only when both context and the application context are null does
 * this throw IllegalStateException.
 */
private fun contextOrApp(context: Context?): Context =
    context ?: ApplicationContext.getApplicationContext()
    ?: throw IllegalStateException("ApplicationContext.application is not set yet")
