/*
 * Holds one carport location (type 1) in memory. It is loaded in init from the LitePal table, or
 * built from the LocationManager cache when no row exists. Saves replace the memory value at once
 * and persist later on an IO coroutine. getCarportFromDB skips the memory value and queries the
 * table.
 */
package com.ralrarix.motorfans.modules.home.near

import android.util.Pair
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.util.LocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.litepal.LitePal

/**
 * 单例，管理定位数据
 *
 * 此处只用到 [ChooseAddressVO2Impl] 中的省市信息
 */
class BusinessLocationManager private constructor() {
    /**
     * Volatile because savePo reads it on an IO thread while saves replace it on the caller's
     * thread.
     */
    @Volatile
    private var carportLocation: NearLocationPO

    object SingleHolder {
        /**
         * Built on first use of the holder, so that first caller's thread runs the database query
         * in init.
         */
        private val manager = BusinessLocationManager()

        fun getInstance(): BusinessLocationManager {
            return manager
        }

        /** Kotlin callers read the holder as a property; the JVM name keeps it apart from getInstance(). */
        @get:JvmName("instanceProperty")
        val instance: BusinessLocationManager
            get() = manager
    }

    init {
        var any = LitePal.where("type = ?", "1").find(NearLocationPO::class.java)
        // An empty result becomes null, so both cases fall back to the location cache.
        any = if (any == null || any.isEmpty()) null else any
        carportLocation = any?.get(0) ?: NearLocationPO(
            LocationManager.getInstance().locationCache,
            1
        )
    }


    fun getCarportBusinessDefault(
        callback: (province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) -> Unit,
    ) {
        // The province gets empty strings for its last two arguments; only the city carries
        // latitude and longitude.
        val province: ChooseAddressVO2Impl =
            ChooseAddressVO2Impl.Builder()
                .createProvince(
                    carportLocation.provinceName,
                    carportLocation.provinceCode,
                    "",
                    ""
                )

        val city: ChooseAddressVO2Impl =
            ChooseAddressVO2Impl.Builder()
                .createCity(
                    carportLocation.cityName,
                    carportLocation.cityCode,
                    carportLocation.latitude.toString() + "",
                    carportLocation.longitude.toString() + ""
                )

        callback(province, city)
    }

    fun saveCarportCache(
        province: ChooseAddressVO2Impl,
        city: ChooseAddressVO2Impl,
    ) {
        val targetPo = NearLocationPO(1).apply {
            setData(province, city, 1)
        }

        // Readers see the new value immediately, even while the write is pending.
        this.carportLocation = targetPo
        savePo(targetPo)

    }

    fun saveCarportCache(
        mapLocation: LocationCache,
    ) {
        val targetPo = NearLocationPO(1).apply {
            setData(mapLocation, 1)
        }

        this.carportLocation = targetPo
        savePo(targetPo)

    }


    private fun savePo(po: NearLocationPO) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            synchronized(this@BusinessLocationManager) {
                // A later save may already have replaced carportLocation; skipping then stops
                // stale data from overwriting newer rows. The lock keeps two jobs' steps from
                // interleaving.
                if (po !== carportLocation) return@launch
                // Deleting first leaves one row of this type, the row that init and
                // getCarportFromDB read.
                LitePal.deleteAll(
                    NearLocationPO::class.java,
                    "type = ?",
                    po.type.toString()
                )
                po.save()
            }
        }
    }


    /**
     * 返回当前定位数据的副本
     */
    fun getCarportBusiness() = NearLocationPO(carportLocation)

    /** The same copy for Kotlin callers that read it as a property. */
    @get:JvmName("carportBusinessProperty")
    val carportBusiness: NearLocationPO
        get() = getCarportBusiness()


    /**
     * Queries on the IO dispatcher and calls callback on the main thread with the first row, or
     * with null if there are none.
     */
    fun getCarportFromDB(callback: (po: NearLocationPO?) -> Unit) {
        MainScope().launch {
            val dbObs = flow<Pair<Boolean, NearLocationPO>> {
                var any = LitePal.where(
                    "type = ?",
                    "1"
                )
                    .find(NearLocationPO::class.java)

                any = if (any == null || any!!.isEmpty()) null else any

                if (any != null) {
                    val result = any[0]

                    if (result != null) {
                        emit(Pair.create(true, result))
                        return@flow
                    }
                }
                // The placeholder only fills the pair; the false flag makes the collector pass
                // null.
                emit(Pair.create(false, NearLocationPO(1)))
            }.flowOn(Dispatchers.IO)

            dbObs.collect {
                if (it.first) callback(it.second)
                else callback(null)
            }

        }
    }


}
