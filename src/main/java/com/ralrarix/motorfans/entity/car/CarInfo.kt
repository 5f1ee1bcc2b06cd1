/*
 * Holds a car model's listing data as nullable fields and derives display values from them. Price
 * strings become whole numbers with 0 as the fallback, the sale status code becomes a Chinese
 * label, and the better of two leaderboard ranks is formatted as a ranking label.
 */
package com.ralrarix.motorfans.entity.car

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.CarType

class CarInfo {

    var brandId: Int? = null
    var brandName: String? = null
    var cityShopsNum: Int? = null
    var goodGradeRank: Int? = null
    var goodHotRank: Int? = null
    var goodId: Int? = null
    var goodName: String? = null
    var goodPic: String? = null
    var hotGoodType: String? = null
    var gradeGoodType: String? = null

    /**
     * 活动车款价格
     */
    var minActivityPrice: String? = null
    /**
     * 最高活动车款价格
     */
    var maxActivityPrice: String? = null
    /**
     * 车款价格
     */
    var minPrice: String? = null
    /**
     * 最高车款价格
     */
    var maxPrice: String? = null

    var saleStatus: Int? = null
    var totalScore: String? = null
    var carInfoList: List<CarList>? = null
    /**
     * 是否显示预售价格
     */
    var usePreSellPrice:Int = 0


    /**
     * Parses through Double and then truncates, so "1299.9" gives 1299; a null or non-numeric
     * string gives 0 instead of throwing. The three methods below follow the same rule for their
     * own fields.
     */
    fun intMinActPrice(): Int {
        return try {
            minActivityPrice?.toDouble()?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
    fun intMaxActPrice(): Int {
        return try {
            maxActivityPrice?.toDouble()?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
    fun intMinPrice(): Int {
        return try {
            minPrice?.toDouble()?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
    fun intMaxPrice(): Int {
        return try {
            maxPrice?.toDouble()?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
    /** 获取在售状态 */
    fun getSaleStatusStr(): String? {
        // Codes 0 to 6 each have a label; null or any other code gives an empty string, never
        // null.
        return when (saleStatus) {
            0 -> "停售"
            1 -> "在售"
            2 -> "即将上市"
            3 -> "大陆未引进"
            4 -> "延期上市"
            5 -> "未知"
            6 -> "未上市"
            else -> ""
        }
    }

    /**
     * Returns the same labels as getSaleStatusStr for every code.
     */
    fun getSaleStatusStr2(): String? {
        return when (saleStatus) {
            0 -> "停售"
            1 -> "在售"
            2 -> "即将上市"
            3 -> "大陆未引进"
            4 -> "延期上市"
            5 -> "未知"
            6 -> "未上市"
            else -> ""
        }
    }

    /**
     * Picks whichever rank is smaller; for example hot rank 5 and grade rank 3 give the grade type
     * name followed by 口碑榜NO.3.
     */
    fun rankTypeAndInfo(): String? {
        var hotRank = goodHotRank ?: 0
        // A missing, zero or negative rank becomes Int.MAX_VALUE so it never wins the comparison.
        if (hotRank <= 0) {
            hotRank = Int.MAX_VALUE
        }
        var gradeRank = goodGradeRank ?: 0
        if (gradeRank <= 0) {
            gradeRank = Int.MAX_VALUE
        }

        var typeSign = 0
        var rank = hotRank
        // The comparison is strict, so equal ranks keep the hot rank and its type.
        if (rank > gradeRank) {
            typeSign = 2
            rank = gradeRank
        }

        // Both ranks were absent, so there is no label.
        if (rank == Int.MAX_VALUE) return null
        val pair: Pair<Int, Int>? = Pair.create(typeSign, rank)
        var typeInfo = ""
        var typeName = ""
        pair?.let {
            if (it.first == 2) {
                typeInfo = CarType.Helper.transferName(gradeGoodType)
                typeName = "口碑"
            } else {
                typeInfo = CarType.Helper.transferName(hotGoodType)
                typeName = "人气"
            }
            return "$typeInfo$typeName" + "榜NO." + it.second
        }
        return null
    }

    /**
     * Groups one list of model entries inside the outer carInfoList.
     */
    class CarList {
        var carInfoList: List<CarModelInfoEntity>? = null
    }

}
