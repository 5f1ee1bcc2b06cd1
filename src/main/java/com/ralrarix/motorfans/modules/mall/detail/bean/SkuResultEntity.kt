/*
 * Holds a product's SKU list with its raw property JSON and derives the property groups that a
 * picker shows. getPropList parses propInfo and caches the result in localPropList.
 * handlerPickSkuListInfo instead rebuilds localPropList from the SKUs' color and size fields and
 * writes each SKU's propPath, so once one of them has filled the cache with a non-empty list,
 * getPropList returns that list. getPropSize reads the same cache, while the price, inventory and
 * sold-out helpers read skuDataList or soldOut directly.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken

/**
 * @desc:sku 集合可以循环，做勾选标记
 */
@Keep
data class SkuResultEntity(
    val id: String? = null,
    //prop array
    var propInfo: String? = null,
    /*
    sku对象数据集合
     */
    var skuDataList: List<SkuInfoEntity>? = null,
    //是否售完 1:售完
    var soldOut: String? = null
) {

    /**
     * Cache shared by getPropList, handlerPickSkuListInfo and getPropSize. A null or empty value
     * makes getPropList parse propInfo again.
     */
    var localPropList: List<PropInfoEntity>? = null

    /**
     * propInfo 为prop原始数据，本地要根据skuDataList进行处理
     */
    fun getPropList(): List<PropInfoEntity>? {
        var result: List<PropInfoEntity>? = null
        // A parse that yields an empty list is cached but still counts as missing, so the next
        // call parses again. A parse exception is logged, null is returned and the cache keeps its
        // previous value.
        if (null == localPropList || localPropList!!.isEmpty()) {
            try {
                result = GsonUtil.fromJson<List<PropInfoEntity>>(propInfo,
                    object : TypeToken<List<PropInfoEntity>>() {}.type)
                localPropList = result
            } catch (e: Exception) {
                L.e(e)
            }
        } else {
            result = localPropList
        }
        return result
    }

    /**
     * 处理规格信息列表
     */
    fun handlerPickSkuListInfo() {
        // Groups the SKUs by color and size. Each distinct name gets a vid derived from the index
        // of the first SKU that introduced it, and each SKU's path becomes COLOR_ID:vid or
        // COLOR_ID:vid;SIZE_ID:vid.
        val COLOR_ID = PropInfoEntity.COLOR_ID
        val SIZE_ID = PropInfoEntity.SIZE_ID

        val colorValueList = mutableListOf<PropInfoEntity.Value>()
        val colorEntity = PropInfoEntity()
        colorEntity.name = "颜色分类"
        colorEntity.pid = COLOR_ID
        colorEntity.values = colorValueList

        val sizeValueList = mutableListOf<PropInfoEntity.Value>()
        val sizeEntity = PropInfoEntity()
        sizeEntity.name = "尺码"
        sizeEntity.pid = SIZE_ID
        sizeEntity.values = sizeValueList
        skuDataList?.forEachIndexed { index, skuEntity ->
            val colorSeriesVid = (index + 100).toString()
            // A blank color never matches an existing value, so every SKU with a blank color adds
            // its own color value.
            val resultList = colorValueList.filter {
                it.name == skuEntity.skuColor && skuEntity.skuColor.isNotBlank()
            }
            if (resultList.isNotEmpty()) {
                val tempSkuSubArray = StringBuilder()
                tempSkuSubArray.append(COLOR_ID).append(":").append(resultList[0].vid)
                skuEntity.propPath = tempSkuSubArray.toString()
            } else {
                val tempSkuSubArray = StringBuilder()
                tempSkuSubArray.append(COLOR_ID).append(":").append(colorSeriesVid)
                skuEntity.propPath = tempSkuSubArray.toString()
                val colorValue = PropInfoEntity.Value()
                colorValue.image = skuEntity.propImage
                colorValue.name = skuEntity.skuColor
                colorValue.vid = colorSeriesVid
                colorValue.sortId = skuEntity.skuColorWeightInt

                colorValueList.add(colorValue)
            }
            // A blank size adds no size segment, so that SKU's propPath holds only the color part.
            if (skuEntity.skuSize.isNotBlank()) {
                val resultList = sizeValueList.filter {
                    it.name == skuEntity.skuSize
                }
                if (resultList.isNotEmpty()) {
                    val tempSkuSubArray = StringBuilder()
                    //SKU_TEMPLATE =  "skuPropId:skuPropValue;"
                    tempSkuSubArray.append(SIZE_ID).append(":").append(resultList[0].vid)
                    skuEntity.propPath += ";$tempSkuSubArray"
                } else {
                    val sizeSeriesVid = (index + 101).toString()
                    val tempSkuSubArray = StringBuilder()
                    tempSkuSubArray.append(SIZE_ID).append(":").append(sizeSeriesVid)
                    skuEntity.propPath += ";$tempSkuSubArray"
                    val property = PropInfoEntity.Value()
                    property.name = skuEntity.skuSize
                    property.vid = sizeSeriesVid
                    property.sortId = skuEntity.skuSizeWeightInt
                    sizeValueList.add(property)
                }
            }
        }
        skuDataList?.forEach {
            L.d("skuEntity.propPath:" + it.propPath)
        }
        //按权重降序
        colorEntity.values = colorValueList.sortedByDescending(PropInfoEntity.Value::sortId)
        sizeEntity.values = sizeValueList.sortedByDescending(PropInfoEntity.Value::sortId)
        val tempList = mutableListOf<PropInfoEntity>()
        tempList.add(colorEntity)
        // The color group is always added, even when there are no SKUs. The size group is added
        // only when its skuItemList is non-empty.
        if (sizeEntity.skuItemList.isNotEmpty()) {
            tempList.add(sizeEntity)
        }
        localPropList = tempList
    }

    fun getSkuList() = skuDataList

    /**
     * Counts only the cached groups, so it returns 0 until getPropList or handlerPickSkuListInfo
     * has filled localPropList.
     */
    fun getPropSize() = localPropList?.size ?: 0

    /**
     * 总库存
     */
    fun getAllSkuInventory(): Int {
        // Sums inventoryInt over all SKUs. A null list gives 0.
        var result = 0
        skuDataList?.forEach {
            result += it.inventoryInt
        }
        return result
    }

    /**
     * 获取显示价格
     *
     * First:是否具有全部相同的价格
     *
     * Second:当前显示的价格
     */
    fun getSkuPrice(): Pair<Boolean, Double> {
        // The first price seen starts the result. Any later price that differs clears isSame, and
        // the smaller price is kept. Prices 30, 20, 30 give (false, 20.0), and a null or empty
        // list gives (true, 0.0).
        var result = 0.0
        var isSame = true
        skuDataList?.forEach {
            val tempPrice = it.getRealPriceWithSecKillDouble()
            if (result == 0.0) {//第一次初始化
                result = tempPrice
            } else if (tempPrice != result) {//发现第二个，以最小价格为准
                isSame = false
                result = if (tempPrice < result) tempPrice else result
            }
        }
        return Pair(isSame, result)
    }

    /**
     * 是否售完
     */
    fun isSoldOut() = soldOut == "1"
}
