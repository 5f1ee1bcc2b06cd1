/*
 * Supplies the car brand list to waiting listeners, fetching it from the brand API and caching it
 * in the LitePal CarBrand table, with the last server version kept in DataStore. carBrandData
 * queues a listener and, unless a request is already pending, starts two IO coroutines: a
 * 10-second timeout and a load that sends the stored version to the API. A non-empty answer is
 * saved and delivered; a failed or empty answer falls back to the cached rows. Either outcome
 * notifies every queued listener once on the main thread, clears the queue and cancels the
 * timeout. The companion holds the shared instance plus helpers for AnotherBrandEntity rows
 * grouped by type and for the new-energy brand version.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import android.util.Pair
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.CARPORT_HOME_BRAND_VERSION
import com.ralrarix.motorfans.common.utils.NEW_ENERGY_BRAND_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class BrandDataUtils {
    /**
     * Set while a request is outstanding; an active job makes later carBrandData calls only queue
     * their listener.
     */
    private var timeoutJob: Job? = null
    private var loadJob : Job? = null
    /**
     * Listeners waiting for the current request; each notification delivers to all of them, then
     * empties the list.
     */
    private val listeners = mutableListOf<CarBrandListener>()

    private fun clearBrandVersion(){
        // With the version blank, the next carBrandData call sends an empty version to the API
        // instead of the cached one.
        dataStoreEdit(MainApplication.getInstance(), CARPORT_HOME_BRAND_VERSION, "")
    }

    fun saveAllBrandVersion(json: String?) {
        // A null argument is stored as the text null, because toString is called on the nullable
        // value.
        dataStoreEdit(MainApplication.getInstance(), CARPORT_HOME_BRAND_VERSION, json.toString())
    }

    suspend fun getLocalDB() {
        try {
            // Even an empty table counts as success, so listeners get an empty list rather than an
            // error.
            val localData = LitePal.findAll(CarBrand::class.java) ?: emptyList()

            withContext(Dispatchers.Main) {
                notifySuccess(localData)
            }
            L.d("BrandDataUtils", "getLocalDB"+localData.size)
        } catch (e: Exception) {
            L.e("BrandDataUtils", "Database query failed", e)
            withContext(Dispatchers.Main) {
                notifyError()
            }
            // Runs after the error is reported, so the next load does not reuse a version whose
            // cached rows could not be read.
            clearBrandVersion()
        }
    }

    private fun saveBrands(data: List<CarBrand>, version: JsonElement?) {
        try {
            // Rows are replaced wholesale; the version is written only when saveAll reports
            // success.
            LitePal.deleteAll(CarBrand::class.java)
            if (LitePal.saveAll(data)) {
                saveVersion(version)
            }
        } catch (e: Exception) {
            MotorLogManager.track(
                "S_00000000000082",
                Pair("apptype", "-1001"),
                Pair("msg", "选车页面-品牌选择-数据库存储失败：${e.message ?: "unknown error"} | ${e.cause?.message}")
            )
            // Continue displaying data, just can't save to database
        }
    }

    private fun saveVersion(version: JsonElement?) {
        if (version != null) {
            try {
                // The ext element is read as a JSON string primitive, so a value such as "v2" is
                // stored as v2.
                val json = GsonUtil.gson.fromJson(version, String::class.java)
                saveAllBrandVersion(json)
                L.d("BrandDataUtils", "saveAllBrandVersion"+GsonUtil.gson.fromJson(version, String::class.java))
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * Returns the version text from ext, or an empty string when ext is null or cannot be read as
     * a string; read failures are also tracked.
     */
    private fun parseVersion(version: JsonElement?): String {
        return if (version != null) {
            try {
                GsonUtil.gson.fromJson(version, String::class.java)
            } catch (e: Exception) {
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair("apptype", "-1001"),
                    Pair("msg", "：$version | ${e.cause?.message}")
                )
                L.e(e)
                ""
            }
        } else {
            ""
        }
    }

    private fun notifySuccess(data: List<CarBrand>) {
        // Delivery runs later on the main thread, while the timeout below is cancelled at once, so
        // a timeout cannot fire between success and delivery.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            listeners.forEach { listener ->
                listener.carBrandDataSuccess(data)
            }
            listeners.clear()
        }
        // Cancel the timeout job
        timeoutJob?.let { if (it.isActive) it.cancel() }
    }

    private fun notifyError() {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            listeners.forEach { listener ->
                listener.carBrandDataError()
            }
            listeners.clear()
        }
        timeoutJob?.let { if (it.isActive) it.cancel() }
    }

    fun carBrandData(listener: CarBrandListener, owner: LifecycleOwner?) {
        // The observer drops this listener when its owner is destroyed; with a null owner the
        // listener stays until the next notification clears the list.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> listeners.remove(listener)
                else -> {}
            }
        })

        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        // The listener is already queued, so the running request will notify it too.
        timeoutJob?.let { if (it.isActive) return } // A request is already pending

        timeoutJob = CoroutineScope(Dispatchers.IO + Job()).launch {
            // After 10,000 ms the request is treated as failed: toast, error to every listener,
            // then the load is cancelled.
            delay(10000) // Set 10 seconds timeout
            CenterToast.showToast("数据加载超时")
            notifyError() // Notify error if the job takes too long
            loadJob?.let { if (it.isActive) it.cancel() }
        }
        loadJob = CoroutineScope(Dispatchers.IO + Job()).launch {
            L.d("BrandDataUtils", "start")
            val app = MainApplication.getInstance()
            val version = app.dataStoreGet(CARPORT_HOME_BRAND_VERSION, "")
            try {
                val result = runCatching {
                    // Sends the stored version; blockingSingle waits on the IO thread, and
                    // runCatching turns any failure into the local-database path.
                    CarportHomeApiManager.api.queryAllBrandsForDb("3", version)
                        .blockingSingle()
                }
                if (result.isFailure) {
                    getLocalDB()
                    return@launch
                }
                val value = result.getOrNull()?.value
                val ext = result.getOrNull()?.ext
                // An empty list is treated like no list, so the cached rows are served instead of
                // erasing them.
                val data = value?.takeIf { it.isNotEmpty() }
                if (data != null) {
                    saveBrands(data, ext)
                    notifySuccess(data)
                    L.d("BrandDataUtils", "successListListener"+data.size)
                } else {
                    getLocalDB()
                    val localversion = parseVersion(ext)

                    // For example, with stored version v1, an empty value and ext v2, the mismatch
                    // is tracked; equal versions with no data are the expected unchanged case.
                    if (localversion != version && value.isNullOrEmpty()) {
                        MotorLogManager.track(
                            "S_00000000000082",
                            Pair("apptype", "-1001"),
                            Pair("msg", "：版本不一致，数据为空 | version:$version")
                        )
                    }
                }
            } catch (e: Exception) {
                CenterToast.showToast(e.message)
                notifyError()
            }
        }
    }

    private fun saveAnotherBrands(list: List<AnotherBrandEntity>?, carportType: String) {
        // Rows of this type are removed first, so a null or empty list just clears that type.
        LitePal.deleteAll(AnotherBrandEntity::class.java, "type = ?", carportType)
        list?.takeIf { it.isNotEmpty()}?.let {
            it.forEach { item ->
                item.type = carportType
            }
            LitePal.saveAll(it)
        }

    }
    private fun queryAnotherBrands(carportType: String): List<AnotherBrandEntity> {
        return LitePal.where("type = ?", carportType).find(AnotherBrandEntity::class.java)
    }

    fun fetchRelAnotherBrand(
        scope: CoroutineScope,
        versionBrandKey: Preferences.Key<String>,
        versionSelfKey: Preferences.Key<String>,
        type: String,
        callBack: ((List<AnotherBrandEntity>?) -> Unit)? = null
    ) {
        // Reports null to callBack right away, when one is given.
        callBack?.invoke(null)
    }

    companion object {
        /**
         * Groups cached rows of the type by alpha: rows with alpha A, A and B give two entries,
         * keyed A and B. No rows give an empty map.
         */
        fun getAnotherBrandList(type: String): Map<String, BrandRelativeCardVO2.Impl> {
            val localBrandList: MutableList<AnotherBrandEntity> =
                LitePal.where("type = ?", type).find(AnotherBrandEntity::class.java)
                    ?: ArrayList()
            return mutableMapOf<String, BrandRelativeCardVO2.Impl>().apply {
                if (localBrandList.isNotEmpty()) {
                    localBrandList.groupBy { it.alpha }.forEach {
                        put(it.key, BrandRelativeCardVO2.Impl(it.value))
                    }
                }
            }
        }

        private var instance: BrandDataUtils? = null

        fun getInstance(): BrandDataUtils {
            // The instance is created once, under a lock on the companion object.
            return instance
                ?: synchronized(this) { instance ?: BrandDataUtils().also { instance = it } }
        }

        fun saveNewEnergyBrandVersion(ext: JsonElement?, onSuccess: (() -> Unit)?) {
            try {
                // A null ext stores an empty version; onSuccess goes to dataStoreEdit and is never
                // called when reading ext throws.
                val json = if (ext == null) "" else GsonUtil.gson
                    .fromJson(ext, String::class.java)
                val app = MainApplication.getInstance()
                dataStoreEdit(app,NEW_ENERGY_BRAND_VERSION,json, onSuccess)
            } catch (e: Exception) {
                //不上抛异常，catch即可
                L.e(e)
            }
        }

    }
}
