/*
 * Holds one refit case record mapped from JSON by Gson through the SerializedName keys, where the
 * `config` field is itself a second JSON document kept as text. specList passes that text to
 * GsonUtil.fromJson with MotorRefitConfig as the target, then reads a few nested values into label
 * and value pairs with units appended. The nested classes only mirror JSON keys and hold no logic.
 * Some keys, such as "margin-left", are not legal Kotlin names, so SerializedName carries the key
 * while the property uses another name. Any exception thrown while specList parses or builds its
 * list is logged and turned into an empty list.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName

/**
 * Keep tells the Android shrinker not to remove or rename this class. The `config` string is
 * parsed again on every specList call, and `updateTime` is the one nullable field here.
 */
@Keep
data class RefitCaseConfigBean(
    @SerializedName("auditFailMsg")
    val auditFailMsg: String = "",
    @SerializedName("brand")
    val brand: String = "",
    @SerializedName("brandId")
    val brandId: Int,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("config")
    val config: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("essayId")
    val essayId: Int,
    @SerializedName("essayStatus")
    val essayStatus: Int,
    @SerializedName("goodsId")
    val goodsId: Int,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picsrc")
    val picsrc: String = "",
    @SerializedName("postData")
    val postData: String = "",
    @SerializedName("ridingPositionId")
    val ridingPositionId: Int,
    @SerializedName("sketchImg")
    val sketchImg: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updateTime")
    val updateTime: Long? =null,
    @SerializedName("virtualStatus")
    val virtualStatus: Int,
    @SerializedName("visibleType")
    val visibleType: Int
) {
    // 改装数据
    data class MotorRefitConfig(
        @SerializedName("motor_back_wheel_size")
        val motorBackWheelSize: WheelSize? = null,
        @SerializedName("proportion")
        val proportion: Proportion? = null,
        @SerializedName("motor_front_wheel_model")
        val motorFrontWheelModel: WheelModel? = null,
        @SerializedName("motor_front_wheel_location")
        val motorFrontWheelLocation: WheelLocation? = null,
        @SerializedName("realConfig")
        val realConfig: RealConfig? = null,
        @SerializedName("motor_back_hub_model_in")
        val motorBackHubModelIn: String? = null,
        @SerializedName("picsrc")
        val picsrc: String? = null,
        @SerializedName("motor_front_hub_size")
        val motorFrontHubSize: WheelSize? = null,
        @SerializedName("motor_front_hub_model")
        val motorFrontHubModel: String? = null,
        @SerializedName("motor_front_suspension_location")
        val motorFrontSuspensionLocation: SuspensionLocation? = null,
        @SerializedName("brand")
        val brand: String? = null,
        @SerializedName("motor_back_suspension_location")
        val motorBackSuspensionLocation: SuspensionLocation? = null,
        @SerializedName("motor_back_wheel_model")
        val motorBackWheelModel: WheelModel? = null,
        @SerializedName("motor_hander_location")
        val motorHanderLocation: SuspensionLocation? = null,
        @SerializedName("modifyData")
        val modifyData: ModifyData? = null,
        @SerializedName("motor_front_disc_size")
        val motorFrontDiscSize: WheelSize? = null,
        @SerializedName("sketchImg")
        val sketchImg: String? = null,
        @SerializedName("motor_back_fork_absorber_hole_location")
        val motorBackForkAbsorberHoleLocation: AbsorberHoleLocation? = null,
        @SerializedName("aboutImg")
        val aboutImg: String? = null,
        @SerializedName("body_point")
        val bodyPoint: BodyPoint? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("motor_back_disc_size")
        val motorBackDiscSize: WheelSize? = null,
        @SerializedName("motor_front_wheel_size")
        val motorFrontWheelSize: WheelSize? = null,
        @SerializedName("motor_back_fork_wheel_location")
        val motorBackForkWheelLocation: SuspensionLocation? = null,
        @SerializedName("motor_back_hub_model")
        val motorBackHubModel: String? = null,
        @SerializedName("motor_back_hub_size")
        val motorBackHubSize: WheelSize? = null,
        @SerializedName("motor_front_hub_model_in")
        val motorFrontHubModelIn: String? = null
    ) {
        // Both values are kept as the raw strings from the JSON, with no number parsing.
        data class AbsorberHoleLocation(
            @SerializedName("left")
            val left: String? = null,
            @SerializedName("bottom")
            val bottom: String? = null,
        )

        // Six connection points, each a PointLocation. A key missing from the JSON leaves its
        // field null, and no code here reads these points.
        data class BodyPoint(
            @SerializedName("motor_connect_point_seat_location")
            val motorConnectPointSeatLocation: PointLocation? = null,
            @SerializedName("motor_connect_point_back_fork_location")
            val motorConnectPointBackForkLocation: PointLocation? = null,
            @SerializedName("motor_connect_point_hander_location")
            val motorConnectPointHanderLocation: PointLocation? = null,
            @SerializedName("motor_connect_point_front_suspension_location")
            val motorConnectPointFrontSuspensionLocation: PointLocation? = null,
            @SerializedName("motor_connect_point_back_suspension_location")
            val motorConnectPointBackSuspensionLocation: PointLocation? = null,
            @SerializedName("motor_connect_point_chassis_location")
            val motorConnectPointChassisLocation: PointLocation? = null
        )

        // This is the part specList reads most. The `realNum__` keys keep their double underscore
        // in the Kotlin names, except realNumBackWheelSize, which is typed as a WheelModel. Unlike
        // the other nested classes, most fields here are var.
        data class ModifyData(
            @SerializedName("realNum__back_wheel_size")
            val realNumBackWheelSize: WheelModel? = null,
            @SerializedName("modifyShowRealData")
            val modifyShowRealData: ModifyShowRealData? = null,
            @SerializedName("realNum__sxz_angle")
            var realNum__sxz_angle: String?  = null,
            @SerializedName("realNum__front_suspension_length")
            var realNum__front_suspension_length: String?  = null,
            @SerializedName("realNum__front_suspension_point")
            var realNum__front_suspension_point: String?  = null,
            @SerializedName("realNum__front_hub_size_in")
            var realNum__front_hub_size_in: String?  = null,
            @SerializedName("realNum__second_body_length")
            var realNum__second_body_length: String?  = null,
            @SerializedName("realNum__back_suspension_point_length")
            var realNum__back_suspension_point_length: String?  = null,
            @SerializedName("realNum__back_suspension_length")
            var realNum__back_suspension_length: String ? = null,
            @SerializedName("realNum__back_hub_size_in")
            var realNum__back_hub_size_in: String?  = null,
        )

        // Values are Int?, and specList reads only height and chassis. Inside a string template a
        // null prints as the text "null", so a missing height gives "nullmm" while 780 gives
        // "780mm".
        data class ModifyShowRealData(
            @SerializedName("computed_reference_line_front_wheel")
            val computedReferenceLineFrontWheel: Int? = null,
            @SerializedName("computed_reference_line_back_wheel")
            val computedReferenceLineBackWheel: Int? = null,
            @SerializedName("computed_reference_line_height")
            val computedReferenceLineHeight: Int? = null,
            @SerializedName("computed_reference_line_width")
            val computedReferenceLineWidth: Int? = null,
            @SerializedName("computed_reference_line_chassis")
            val computedReferenceLineChassis: Int? = null,

            )

        // The keys match CSS property names, and the values stay strings.
        data class PointLocation(
            @SerializedName("margin-left")
            val marginLeft: String? = null,
            @SerializedName("margin-top")
            val marginTop: String? = null
        )

        // Pairs an integer pixel count with a millimeter value held as a string. No code here
        // converts between the two.
        data class Proportion(
            @SerializedName("pixel")
            val pixel: Int? = null,
            @SerializedName("millimeter")
            val millimeter: String? = null
        )

        // specList reads only axleDis from this class. Its computed_reference_line_height and
        // computed_reference_line_chassis keys also exist in ModifyShowRealData, and specList
        // takes those two values from there instead.
        data class RealConfig(
            @SerializedName("frontAbsorberHeight")
            val frontAbsorberHeight: String? = null,
            @SerializedName("frontHubDiameterIn")
            val frontHubDiameterIn: String? = null,
            @SerializedName("backHubDiameter")
            val backHubDiameter: String? = null,
            @SerializedName("frontAbsorberAngle")
            val frontAbsorberAngle: String? = null,
            @SerializedName("pixelAxleDis")
            val pixelAxleDis: Int? = null,
            @SerializedName("computed_reference_line_height")
            val computedReferenceLineHeight: Int? = null,
            @SerializedName("computed_reference_line_chassis")
            val computedReferenceLineChassis: Int? = null,
            @SerializedName("axleDis")
            val axleDis: String? = null
        )

        // One shape is shared by the front and back suspension, the handlebar and the back fork
        // wheel locations. Every value is a nullable string.
        data class SuspensionLocation(
            @SerializedName("transform")
            val transform: String? = null,
            @SerializedName("top")
            val top: String? = null,
            @SerializedName("left")
            val left: String? = null,
            @SerializedName("angle")
            val angle: String? = null,
            @SerializedName("height")
            val height: String? = null
        )

        // Only a horizontal position is mapped. Any other key in the JSON object is not mapped to
        // a field.
        data class WheelLocation(
            @SerializedName("left")
            val left: String? = null
        )

        // width is a Double while percent stays a string. This type is also reused for
        // ModifyData.realNumBackWheelSize.
        data class WheelModel(
            @SerializedName("width")
            val width: Double? = null,
            @SerializedName("percent")
            val percent: String? = null
        )

        // One shape covers wheel, hub and disc sizes for both the front and the back.
        data class WheelSize(
            @SerializedName("margin-left")
            val marginLeft: String? = null,
            @SerializedName("border-radius")
            val borderRadius: String? = null,
            @SerializedName("width")
            val width: String? = null,
            @SerializedName("margin-top")
            val marginTop: String? = null,
            @SerializedName("height")
            val height: String? = null
        )

    }

    /**
     * The value is display text with its unit already appended, so callers do no formatting.
     */
    data class SpecItem(val label: String, val value: String)

    /**
     * Builds the spec rows from the `config` JSON on every call, with no caching. A successful
     * call returns exactly ten items, so an empty list means the parse or the build failed.
     */
    fun specList(): List<SpecItem> {
        /**
         * The try covers both the parse and the list building, so an exception from either ends up
         * in the catch below.
         */
        try {
            // If `config` does not fit the MotorRefitConfig shape and the call throws, control
            // goes to the catch.
            val realConfig = GsonUtil.fromJson(
                this.config,
                MotorRefitConfig::class.java
            )
            // The ten rows come in a fixed order. Every nested read uses safe calls, so a missing
            // object prints "null" rather than throwing. The front suspension row joins the length
            // and the point with a newline, so "120" and "A" give "120mm\nA". An angle of "25"
            // gives "25°". The two hub rows fall back with the elvis operator, the front to the
            // string "0" and the rear to the Int 0, and both print as "0英寸".
            return listOf(
                SpecItem("座椅高度", "${realConfig.modifyData?.modifyShowRealData?.computedReferenceLineHeight}mm"),
                SpecItem("离地间隙", "${realConfig.modifyData?.modifyShowRealData?.computedReferenceLineChassis}mm"),
                SpecItem("原车轴距", "${realConfig.realConfig?.axleDis}mm"),
                SpecItem("三星柱", "${realConfig.modifyData?.realNum__sxz_angle}°"),
                SpecItem("前减震", "${realConfig.modifyData?.realNum__front_suspension_length}mm\n${realConfig.modifyData?.realNum__front_suspension_point}"),
                SpecItem("前轮毂", "${realConfig.modifyData?.realNum__front_hub_size_in ?: "0"}英寸"),
                SpecItem("后平叉-长度", "${realConfig.modifyData?.realNum__second_body_length}mm"),
                SpecItem("后平叉减震孔位", "${realConfig.modifyData?.realNum__back_suspension_point_length}mm"),
                SpecItem("后减震", "${realConfig.modifyData?.realNum__back_suspension_length}mm"),
                SpecItem("后轮毂", "${realConfig.modifyData?.realNum__back_hub_size_in ?: 0}英寸")
            )
        } catch (e: Exception) {
            // The error is logged through L.e instead of being rethrown, so callers never see the
            // exception.
            L.e(e)
            // Returns an empty mutable ArrayList typed as List. This empty result is how a failure
            // is shown to the caller.
            return ArrayList()
        }
    }
}
