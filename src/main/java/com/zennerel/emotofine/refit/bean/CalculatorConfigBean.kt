/*
 * Gson model for calculator settings: one list of rule entries for endurance and one for speed,
 * both using CalculationBean, plus a list of hot tire sizes. CalculatorExtremeBean passes
 * enduranceCalculation to calculateEndurance to replace its default coefficient.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

/**
 * 速比、续航计算，热门轮胎数据
 */
class CalculatorConfigBean {
    @SerializedName("enduranceCalculation")
    var enduranceCalculation: List<CalculationBean>? = null

    @SerializedName("hotTireData")
    var hotTireData: List<HotTireDataBean>? = null

    @SerializedName("speedCalculation")
    var speedCalculation: List<CalculationBean>? = null

    class CalculationBean {
        @SerializedName("action")
        var action: String? = null

        @SerializedName("condition")
        var condition: String? = null

        @SerializedName("remark")
        var remark: String? = null

        @SerializedName("type")
        var type: String? = null
    }

    /**
     * Tire dimensions arrive as strings, so callers parse the width, aspect ratio and rim diameter
     * themselves.
     */
    class HotTireDataBean {
        @SerializedName("aspectRatio")
        var aspectRatio: String? = null

        @SerializedName("code")
        var code: String? = null

        @SerializedName("remark")
        var remark: String? = null

        @SerializedName("rimDiameter")
        var rimDiameter: String? = null

        @SerializedName("tireWidth")
        var tireWidth: String? = null
    }
}
