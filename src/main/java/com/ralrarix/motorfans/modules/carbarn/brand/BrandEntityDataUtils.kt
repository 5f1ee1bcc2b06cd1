/*
 * Turns car brand data fetched through BrandDataUtils into BrandEntity lists for a BrandListener.
 * requestData asks BrandDataUtils for brands and hands a successful list to
 * processBrandDataFromNet. That method drops the entry whose brandId matches CarBrand.AllBrand and
 * maps each remaining CarBrand through convert2BrandEntity. Callers share one instance obtained
 * from getInstance.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand

class BrandEntityDataUtils {

    companion object {

        private var instance: BrandEntityDataUtils? = null

        /**
         * Creates the shared instance on first call; the second null check inside the lock stops
         * two threads that both saw null from each creating one.
         */
        fun getInstance(): BrandEntityDataUtils {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = BrandEntityDataUtils()
                    }
                }
            }
            return instance!!
        }
    }

    private fun convertToBrandEntities(list: List<CarBrand>): List<BrandEntity> {
        return list.map { it.convert2BrandEntity() }
                .also {
                    L.d("BrandDataUtils", "carBrandToBrandEntity")
                }
    }

    /**
     * 处理从网上拉取的车品牌数据，去掉“全部”品牌
     */
    fun processBrandDataFromNet(dataList: List<CarBrand>, onSuccess: (List<BrandEntity>) -> Unit,
                                onError: (Throwable) -> Unit = {}) {
        try {
            // Drops the entry with CarBrand.AllBrand's brandId, so a list of [AllBrand, A, B]
            // yields entities for A and B only.
            val notNullDataList = dataList.filterNotNull().filter { it.brandId != CarBrand.AllBrand.brandId }.toMutableList()
            onSuccess(convertToBrandEntities(notNullDataList))
            L.d("BrandDataUtils", "processBrandDataFromNet")
        } catch (e: Exception) {
            // Any exception from filtering, converting or onSuccess itself ends up here, so
            // onError can run even after onSuccess has already been called.
            L.e("BrandDataUtils", "e = $e")
            onError(e)
        }
    }

    fun requestData(listener: BrandListener, lifecycleOwner: LifecycleOwner?) {
        BrandDataUtils.getInstance()
                .carBrandData(object : CarBrandListener {
                    override fun carBrandDataError() {
                        listener.brandDataError()
                    }

                    override fun carBrandDataSuccess(brandList: MutableList<CarBrand>) {
                        processBrandDataFromNet(brandList, {
                            listener.brandDataSuccess(it)
                        }, {
                            // A processing failure reaches the listener as success with an empty
                            // list; only a failed fetch reaches brandDataError.
                            listener.brandDataSuccess(mutableListOf())
                        })
                    }
                }, lifecycleOwner)
    }
}
