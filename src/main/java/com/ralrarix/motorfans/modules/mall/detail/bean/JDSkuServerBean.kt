/*
 * Turns a JD product payload into a SkuResultEntity plus the SKU matching a given id. Each
 * JDSkuBean is converted by its own convertToTaoBaoSku, then the shared propInfo entries are
 * numbered and marked in place. Each SKU's propPath is then built from those numbers, so numbering
 * must run first. The mutated propInfo is written into the result as JSON.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import android.util.Pair
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName

/**
 * 京东商品数据
 */
data class JDSkuServerBean(
        @SerializedName("spuid")
        val spuId: String?,
        @SerializedName("skuDataList")
        val skuDataList: List<JDSkuBean>?,
        @SerializedName("propInfo")
        val propInfo: List<PropInfoEntity>?
) {

    fun convertToTaoBaoSku(selectSkuId: String): Pair<SkuResultEntity, SkuInfoEntity> {
        val result = SkuResultEntity()
        //1.转换Sku数据列表
        val skuList: ArrayList<SkuInfoEntity>? = this.skuDataList?.map { it.convertToTaoBaoSku() } as ArrayList<SkuInfoEntity>?
        val selectedSku: SkuInfoEntity? = skuList?.find { it.skuId == selectSkuId }
        //2.添加vid和pid
        this.propInfo?.forEachIndexed { index1: Int, it: PropInfoEntity ->
            it.pid = index1.toString()
            it.values.forEachIndexed { index2: Int, it: PropInfoEntity.Value ->
                val vid = index2 + 100
                // Value ids restart at 100 in every group, so groups 0 and 1 both get "100", "101"
                // and so on; only the pid:vid pair tells values apart.
                it.vid = vid.toString()
                val name = it.name
                //3.设置SKU默认选中项
                val check = selectedSku?.propNameList?.contains(name) ?: false
                // A value is marked selected when the selected SKU's property name list contains it. With no
                // matching SKU, nothing is marked.
                if (check) {
                    it.isSelect = true
                }
            }
        }
        // Properties are walked in propInfo order, so a SKU named ["L", "red"], with red as value
        // 1 of group 0 and L as value 0 of group 1, gets "0:101;1:100".
        skuList?.forEach { skuInfo: SkuInfoEntity ->
            val nameList = skuInfo.propNameList
            this.propInfo?.forEach { propInfoEntity: PropInfoEntity ->
                propInfoEntity.values.forEach { value: PropInfoEntity.Value ->
                    if (nameList.contains(value.name)) {
                        //4.设置propPath
                        if (skuInfo.propPath == null || skuInfo.propPath.isBlank()) {
                            skuInfo.propPath = propInfoEntity.pid + ":" + value.vid
                        } else {
                            skuInfo.propPath += ";" + propInfoEntity.pid + ":" + value.vid
                        }
                    }
                }
            }
        }
        //5.设置属性 json
        val propSting = this.propInfo?.let { GsonUtil.toJson(it) }
        // This is null when propInfo is null; otherwise it is serialized after the loops, so it
        // reflects the pid, vid and selection values set above.
        result.propInfo = propSting
        result.skuDataList = skuList

        // The second element is null when skuDataList is null or no SKU has selectSkuId.
        return Pair.create(result, selectedSku)
    }
}
