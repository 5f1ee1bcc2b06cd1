/*
 * Keeps one process-wide location record of type 7, read from the database or taken from
 * BusinessLocationManager when the singleton is built. saveLocation swaps the in-memory record at
 * once and persists it on an IO coroutine, and getLocation returns a new NearLocationPO built from
 * it.
 */
package com.ralrarix.motorfans.cars.driving

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.litepal.LitePal

class DrivingLocationManager private constructor() {

    /**
     * Volatile so a record set on one thread is seen by the IO coroutine's identity check.
     */
    @Volatile
    var savedLocation : NearLocationPO
    init {
        //查询本地缓存
        val localLocation = LitePal.where(
            "type = ?",
            "7"
        ).find(NearLocationPO::class.java).takeIf {
            !it.isNullOrEmpty()
        }?.get(0)
        if (localLocation != null) {
            savedLocation = localLocation
        } else {
            savedLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness.apply {
                this.type = 7
            }
        }
    }


    fun saveLocation(
        province: ChooseAddressVO2Impl,
        city: ChooseAddressVO2Impl
    ) {
        NearLocationPO(7).also {
            it.setData(province, city, 7)
            savedLocation = it
            savePO(this.savedLocation)
        }
    }

    private fun savePO(po: NearLocationPO) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            synchronized(this@DrivingLocationManager) {
                // A newer save has replaced this record, so this write is dropped; two quick saves
                // store only the second.
                if (po !== savedLocation) return@launch
                // Clearing old type 7 rows first leaves init only this record to read.
                LitePal.deleteAll(
                    NearLocationPO::class.java,
                    "type = ?",
                    po.type.toString()
                )
                //异步保存缓存
                po.save()
            }
        }
    }

    fun getLocation(): NearLocationPO {
        return NearLocationPO(savedLocation)
    }

    object SingleHolder {
        val instance = DrivingLocationManager()
    }
}
