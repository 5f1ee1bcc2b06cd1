/*
 * Keeps ad slot configuration in memory as page → refresh-count key → list of ClientPageVO, and
 * picks the ads a page should show for a given refresh count. The configuration is read first from
 * a legacy file, which is copied into SharedPreferences under "key_ad_config" and then deleted, or
 * else from those preferences. getCurrentAdList also starts a network request whenever the map is
 * still empty, and that response is merged into the map and saved back. All state lives in the one
 * instance held by SingleHolder, so the config, splash and last-shown maps are shared by every
 * caller.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import androidx.annotation.IntRange
import androidx.collection.ArrayMap
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.TimeUtil
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.PROFILE_AD
import com.ralrarix.motorfans.common.utils.PROFILE_AD_TRUE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil
import com.milero.log.util.MemoryUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class AdClient private constructor() {

    object SingleHolder {
        val mInstance = AdClient()
    }

    private val TAG = "AdClient"

    /**
     * 是否展示广告
     */
    var profileAd = PROFILE_AD_TRUE

    /**
     * 配置数据
     */
    private var adConfigMap = ArrayMap<String, Map<String, List<ClientPageVO>>>()

    /**
     * 闪屏配置 （不会一直存储，只做中转时使用）
     */
    var splashConfigMap = ArrayMap<String, Map<String, List<ClientPageVO>>>()

    /**
     * 最后一次展示广告
     */
    private var lastShowAdMap = ArrayMap<String, String>() // 根据页面，刷新位置，上次刷新标记位，记录广告

    companion object {

        /**
         * 处理不同界面的广告跳转
         */
        fun adJump(context: Context?, bean: AdInfoBean?) {
            // Does nothing when either argument is null; otherwise the click is tracked before
            // navigation starts.
            if (context != null && bean != null) {
                AdTrack.trackAdInfoClick(bean)
                IntentUtil.toIntent(context, bean)
            }
        }

        fun getInstance() = SingleHolder.mInstance

        /**
         * Same singleton for the Kotlin callers that read `AdClient.instance`; the JVM getter is
         * renamed so it does not clash with getInstance() (used by Java as Companion.getInstance()).
         */
        @get:JvmName("instanceValue")
        val instance: AdClient
            get() = SingleHolder.mInstance

        // Unlike loadAdConfig, this path never starts the network refresh. It only reads the
        // in-memory map, the legacy file or the preferences.
        fun getAdConfigListFromFile(@PageClient page: String): Map<String, List<ClientPageVO>>? {
            val cachedConfigMap = getInstance().adConfigMap
            // Once any page is cached, a page missing from the map returns null without touching
            // disk again.
            if (cachedConfigMap.isNotEmpty()) {
                return cachedConfigMap[page]
            }
            // The legacy file wins over the preferences. Its text is copied into preferences and
            // the file is deleted, so later reads take the else branch.
            var cacheConfig: String? = FileUtils.readStringDirectly(FileUtils.getADConfigFilePath())
            if (!TextUtils.isEmpty(cacheConfig)) {
                cacheConfig?.let { SharePrefrenceUtil.getInstance().keep("key_ad_config", it) }
                try {
                    val f = File(FileUtils.getADConfigFilePath().path)
                    if (f.exists()) f.delete()
                } catch (e: Exception) {
                    L.e(e)
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "-2"),
                        Pair.create("code", ""),
                        Pair.create("position", "splash"),
                        Pair.create("msg", "删除老版本广告配置出错-" + e.message))
                }
            } else {
                // An absent key yields "", which the check below treats as no config, so the
                // method returns null.
                cacheConfig = SharePrefrenceUtil.getInstance().default.getString("key_ad_config", "")
            }
            if (!TextUtils.isEmpty(cacheConfig)) {
                val type = object : TypeToken<ArrayMap<String, Map<String, List<ClientPageVO>>>>() {}.type
                try {
                    getInstance().adConfigMap = GsonUtil.gson.fromJson(cacheConfig, type) as ArrayMap<String, Map<String, List<ClientPageVO>>>
                } catch (e: Exception) {
                    L.e(e)
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "-2"),
                        Pair.create("code", ""),
                        Pair.create("position", "splash"),
                        Pair.create("msg", "广告配置参数解析异常-getAdConfigListFromFile" + e.message))
                }
                // If parsing failed, adConfigMap keeps its previous empty value, so this lookup
                // returns null.
                return getInstance().adConfigMap[page]
            }
            return null
        }
    }

    /**
     * Stored under buildRefreshKey, so the same page, index and refresh count overwrite the
     * previous id.
     */
    fun upDateLastShowAd(@PageClient pageClient:String, index: Int, refreshCount: String, id: String) {
        lastShowAdMap[this.buildRefreshKey(pageClient, index, refreshCount)] = id
    }

    /**
     * 获取广告配置
     */
    private fun loadAdConfig() {

        // Once the map holds anything, neither disk nor network is consulted here again. Only
        // initConfigInfo adds to it later.
        if (adConfigMap.isNotEmpty()) return

        var cacheConfig: String? = FileUtils.readStringDirectly(FileUtils.getADConfigFilePath())
        if (!TextUtils.isEmpty(cacheConfig)) {
            cacheConfig?.let { SharePrefrenceUtil.getInstance().keep("key_ad_config", it) }
            try {
                val f = File(FileUtils.getADConfigFilePath().path)
                if (f.exists()) f.delete()
            } catch (e: Exception) {
                L.e(e)
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "-2"),
                    Pair.create("code", ""),
                    Pair.create("position", "splash"),
                    Pair.create("msg", "删除老版本广告配置出错-" + e.message))
            }
        } else {
            cacheConfig =
                SharePrefrenceUtil.getInstance().default.getString("key_ad_config", "")
        }
        if (!TextUtils.isEmpty(cacheConfig)) {
            val type = object : TypeToken<ArrayMap<String, Map<String, List<ClientPageVO>>>?>() {

            }.getType()
            try {
                getInstance().adConfigMap = GsonUtil.gson.fromJson(cacheConfig, type)
            } catch (e: Exception) {
                L.e(e)
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "-2"),
                    Pair.create("code", ""),
                    Pair.create("position", "splash"),
                    Pair.create("msg", "广告配置参数解析异常-disposeCacheConfig" + e.message))
            }
        }

        // Runs even when the cached copy loaded, so the stored config is refreshed from the
        // server. Its result is merged in asynchronously and is not visible to the call that
        // triggered it.
        getInstance().initConfigInfo()
    }

    fun clearSplashConfig() {
        splashConfigMap.clear()
    }

    /**
     * 获取当前刷新次数下可以展示的广告
     * @param map 页面下的广告配置
     * @param refreshCount  刷新次数
     * @param function  无广告时回调，参数表示配置本身是否为空
     */
    fun getAdList(map: Map<String, List<ClientPageVO>>?, refreshCount: Int, function: ((isEmpty:Boolean)->Unit)? = null): List<ClientPageVO>? {
        L.d(TAG, "start getAdList page = $refreshCount")
        // Passing true tells the callback that there is no configuration at all, as opposed to
        // every ad being filtered out.
        if (map == null) {
            function?.invoke(true)
            return null
        }
        val ads = getList(map, "$refreshCount")
        L.d(TAG, "广告坑位获取到 page= $refreshCount , size = ${ads?.size}")
        var result: ArrayList<ClientPageVO>? = null
        ads?.apply {
            result = ArrayList()
            forEach {
                // isSkipThirdAd is evaluated once per ad, reading preferences each time. While it
                // is true, only ads whose isThirdAD is false survive.
                if (!(AdClient.getInstance().isSkipThirdAd() && it.isThirdAD)) {
                    result?.add(it)
                }
            }
        }

        // The callback fires when nothing is left. Its argument is true if the config had no ads,
        // and false if ads existed but were all removed as third-party.
        if ((result == null || result?.isEmpty() == true) && function != null){
            function?.let {
                it(ads == null || ads.isEmpty())
            }
        }
        return result
    }

    /**
     * 当前刷新次数无配置时，取更早期次中可重复展示的广告（按位置去重）
     */
    private fun getList(
            map: Map<String, List<ClientPageVO>>,
            refreshCount: String
    ): List<ClientPageVO>? {

        // An empty page map yields null, which getAdList reports to its callback as an empty
        // config.
        if (map.isEmpty()) return null
        // An exact entry for this refresh count is used as is, repeatable or not.
        var result: List<ClientPageVO>? = map[refreshCount]
        if (result == null || result.isEmpty()){
            val mapList = try {
                // Only non-empty entries are kept. They are ordered by comparing the key strings,
                // and that order decides which ad a position keeps.
                map.entries.sortedBy { it.key }.filter { it.value.isNotEmpty() }
            } catch (e: Exception) {
                L.e(e)
                null
            }

            result = ArrayList()
            val filterId = HashMap<Any, Any>()
            try {
                mapList?.forEach { item ->
                    if (item.key.toInt() < refreshCount.toInt()) {
                        item.value.forEach {
                            if (it.isRepeat && !filterId.containsKey(it.position)) {
                                (result as ArrayList).add(it)
                                filterId[it.position] = it.position
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
        return result
    }

    /**
     * 更新广告数据
     */
    fun initConfigInfo() {
        // Fetches the full page config from the server. The response is merged into adConfigMap
        // and also persisted as the new "key_ad_config" text.
        ForumApi.Factory.getApi().advertList
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Map<String, Map<String, List<ClientPageVO>>>?>() {

                override fun onSuccess(data: Map<String, Map<String, List<ClientPageVO>>>?, originalJson: JsonElement?) {
                    super.onSuccess(data, originalJson)
                    try {
                        data?.apply {
                            // putAll replaces entries for the pages in the response and keeps
                            // pages the response lacks.
                            adConfigMap.putAll(data)
                        }

                        val configInfo = GsonUtil.toJson(data)
                        if (null != configInfo) {
                            SharePrefrenceUtil.getInstance().keep("key_ad_config", configInfo)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }

                    if (originalJson != null) {
                        MemoryUtil.setRealIp(originalJson.asString)
                    }
                }

                // Returns true for every failure code handed to this subscriber.
                override fun needInterceptFailureMsg(code: Int) = true
            })
    }

    /**
     * 是否仍在热启动间隔时间内（此时忽略闪屏）
     */
    fun isAdMinTime(): Boolean {
        // The elapsed background time is measured in seconds. Example: with 20 s in the
        // background, a 30 s interval and a warm start, it returns true, so the splash ad is
        // skipped. A cold launch always gives false.
        val resume = ((System.currentTimeMillis() - MainApplication.backGroundTime) / 1000) <= IConfigsHolder.sConfigs.conf.splashHotStartIntervalTime && !MainApplication.isColdLaunch
        L.d("当前显示次数：${if (resume) "热启动忽略" else "热启动展示"}")
        L.d("当前显示次数：${(System.currentTimeMillis() - MainApplication.backGroundTime) / 1000} === ${IConfigsHolder.sConfigs.conf.splashHotStartIntervalTime}")
        return resume
    }

    /**
     * Property forms of [isAdMinTime] / [isSkipThirdAd]: Kotlin callers use both shapes, so the
     * property getters get other JVM names.
     */
    @get:JvmName("isAdMinTimeValue")
    val isAdMinTime: Boolean
        get() = isAdMinTime()

    @get:JvmName("isSkipThirdAdValue")
    val isSkipThirdAd: Boolean
        get() = isSkipThirdAd()

    /**
     * 是否跳过第三方广告
     */
    fun isSkipThirdAd(): Boolean {
        // A same-day "sk_ad_tt_" timestamp skips third-party ads even for logged-out users. After
        // that check, only logged-in users can be skipped.
        val lastClick = SharePrefrenceUtil.getInstance().read("sk_ad_tt_", 0L) as Long
        return if (lastClick > 0 && TimeUtil.isSameDay(lastClick, System.currentTimeMillis())) {
            true
        } else {
            val userInfo = IUserInfoHolder.userInfo
            if (!userInfo.hasLogin()) {
                false
            } else {
                // Logged-in users flagged exempt always skip. Otherwise they skip only when
                // "sk_ad_tt" holds a timestamp from today.
                val isExemptAdvert = userInfo.isExemptAdvert
                if (!isExemptAdvert) {
                    val lastClickSlot = SharePrefrenceUtil.getInstance().read("sk_ad_tt", 0L) as Long
                    lastClickSlot > 0 && TimeUtil.isSameDay(lastClickSlot, System.currentTimeMillis())
                } else {
                    true
                }
            }
        }
    }

    /**
     * Stores a fresh copy, so later changes to the caller's map do not reach splashConfigMap.
     */
    fun setSplashConfig(data: Map<String, Map<String, List<ClientPageVO>>>) {
        val mapConfig = ArrayMap<String, Map<String, List<ClientPageVO>>>()
        mapConfig.putAll(data)
        splashConfigMap = mapConfig
    }

    /**
     * Example: page "1", index 3 and refresh "2" give "1_3_2".
     */
    fun buildRefreshKey(@PageClient pageClient:String, index: Int, refreshCount: String): String {
        return pageClient + "_" + index + "_" + refreshCount
    }

    fun getLastShowAd(@PageClient pageClient:String, index: Int, refreshCount: String): String? {
        val key = buildRefreshKey(pageClient, index, refreshCount)
        return lastShowAdMap[key]
    }

    fun hasLastShowAd(@PageClient pageClient:String, index: Int, refreshCount: String): Boolean {
        val key = buildRefreshKey(pageClient, index, refreshCount)
        return lastShowAdMap.containsKey(key)
    }

    /**
     * Reflects only what is already in memory. It neither loads nor refreshes the config.
     */
    fun hasPageClient(@PageClient pageClient:String):Boolean{
        return adConfigMap.containsKey(pageClient)
    }

    /**
     * A null refreshCount is treated as 1 on every branch.
     */
    fun getCurrentAdList(@PageClient pageClient:String, @IntRange(from = 1) refreshCount: Int? = null,@IntRange(from = 1) index:Int? = null, function: ((isEmpty: Boolean) -> Unit)? = null):List<ClientPageVO>?{
        loadAdConfig()
        // Returns null while neither the cached copy nor a network response has filled the map
        // yet.
        if(adConfigMap.isEmpty())return null
        var map = adConfigMap[pageClient]
        var result:List<ClientPageVO>? = null
        // The splash page prefers splashConfigMap while it is non-empty. After clearSplashConfig
        // it reads adConfigMap again.
        if(pageClient == "2"){
            val refresh = refreshCount?:1
            if(splashConfigMap.isNotEmpty()){
                map = splashConfigMap[pageClient]
            }
            result = map?.get(refresh.toString())
            if(result.isNullOrEmpty()){
                //未获取到闪屏广告
                AdTrack.trackDesc = AdTrack.DESC_6
                AdTrack.handlerEvent("")
            }
        }else if(pageClient == "227"){
            result = map?.get((refreshCount?:1).toString())
        }else {
            // Every other page goes through getAdList, which falls back to repeatable earlier ads
            // and filters third-party ads.
            result = getAdList(map, refreshCount?:1, function)
        }
        return result
    }

    //region 个性化新闻中广告展示不展示标记
    fun initProfileAd () {
        // profileAd keeps PROFILE_AD_TRUE until the stored value is delivered to the callback.
        val context = MainApplication.getInstance()
        context.dataStoreGet(PROFILE_AD, PROFILE_AD_TRUE) {
            profileAd = it
        }
    }
    //endregion 个性化新闻中广告展示不展示标记
}
