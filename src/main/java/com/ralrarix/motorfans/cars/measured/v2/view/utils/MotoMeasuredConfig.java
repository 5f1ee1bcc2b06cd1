/*
 * Holds fixed Chinese label strings for the measured-data pages: section tab titles, short tab
 * names, value descriptions and unit strings. One instance method, reached through INSTANCE,
 * builds the per-100-km fuel unit as styled text. Most constants are grouped by section, and each
 * group sits under a comment naming that section in Chinese.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.ralrarix.motorfans.common.utils.UiUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and exposes its shared instance as INSTANCE, so callers use
 * MotoMeasuredConfig.INSTANCE to reach the span builder.
 */
public final class MotoMeasuredConfig {

    @NotNull
    public static final String TAB_TITLE_LIGHTING = "灯光照明";
    @NotNull
    public static final String TAB_TITLE_SOUND = "声浪实测";
    @NotNull
    public static final String TAB_TITLE_QUICKEN = "加速性能";
    @NotNull
    public static final String TAB_TITLE_TEMPERATURE = "温度测试";
    @NotNull
    public static final String TAB_TITLE_RETARDATION = "制动性能";
    @NotNull
    public static final String TAB_TITLE_OIL_CONSUMPTION = "油耗性能";
    @NotNull
    public static final String TAB_TITLE_POWER_HORSE = "马力性能";


    //灯光照明
    @NotNull
    public static final String TAB_LIGHTING = "灯光";
    @NotNull
    public static final String TAB_LIGHTING_LOWER_BEAM = "近光";


    //声浪实测
    @NotNull
    public static final String TAB_SOUND = "声浪";

    //加速性能
    @NotNull
    public static final String TAB_QUICKEN = "加速";


    //制动性能
    @NotNull
    public static final String TAB_RETARDATION = "制动";

    //温度测试
    @NotNull
    public static final String TAB_TEMPERATURE = "温度";
    @NotNull
    public static final String TAB_TEMPERATURE_IDLING = "怠速";
    @NotNull
    public static final String TAB_TEMPERATURE_RUNNING = "行驶";

    //油耗性能
    @NotNull
    public static final String TAB_OIL_CONSUMPTION = "油耗";

    //马力性能
    @NotNull
    public static final String TAB_POWER_HORSE = "马力";


    /**
     * Labels for the values shown under each tab. Each label pairs with a TAB_UNIT_ constant
     * further down, such as the lighting range label with the degree unit.
     */
    @NotNull public static final String TAB_DESC_LIGHTING_MAX = "最大亮度";
    @NotNull public static final String TAB_DESC_LIGHTING_AVG = "平均亮度";
    @NotNull public static final String TAB_DESC_LIGHTING_RANGE = "照射范围";

    @NotNull public static final String TAB_DESC_QUICKEN = "百公里加速时间";

    @NotNull public static final String TAB_DESC_RETARDATION = "60-0km/h制动距离";
    @NotNull public static final String TAB_DESC_TEMPERATURE_AVG = "行驶平均温度";
    @NotNull public static final String TAB_DESC_TEMPERATURE_KNEE = "膝盖温度";
    @NotNull public static final String TAB_DESC_TEMPERATURE_CROTCH = "裆部温度";
    @NotNull public static final String TAB_DESC_TEMPERATURE_ANKLE = "脚踝温度";
    @NotNull public static final String TAB_DESC_TEMPERATURE_AVG_D = "怠速平均温度";

    @NotNull public static final String TAB_DESC_OIL_CONSUMPTION_PER_100 = "百公里油耗";
    @NotNull
    public static final String TAB_DESC_OIL_CONSUMPTION_RANGE = "续航里程";

    @NotNull public static final String TAB_DESC_POWER_HORSE_MAXIMUM_TORQUE = "最大扭矩";
    @NotNull public static final String TAB_DESC_POWER_HORSE_WHEEL = "轮上马力";



    /**
     * Builds "L/100km" in three size bands: "L" covers offsets 0 to 1 at unitSize, "/100" covers 1
     * to 5 at unitLengthSize, and "km" covers 5 to 7 at unitSize again. Both sizes pass through
     * UiUtil.sp2px before AbsoluteSizeSpan receives them. Each span's offsets are hard-coded from
     * the lengths of the appended pieces, so changing any piece's text means changing every later
     * offset.
     */
    @NotNull
    public final SpannableStringBuilder obtainUnitOilConsumptionPer100(float unitLengthSize, float unitSize) {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("L");
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start take that span's size,
        // while text appended at its end does not. This keeps each piece's size separate as the
        // next piece is appended.
        builder.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(unitSize)),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("/100");
        builder.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(unitLengthSize)),
                1,
                1 + 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("km");
        builder.setSpan(new AbsoluteSizeSpan(UiUtil.sp2px(unitSize)),
                1 + 4,
                1 + 4 + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @NotNull public static final String TAB_UNIT_POWER_HORSE_WHEEL  = "Ps";
    @NotNull public static final String TAB_UNIT_POWER_HORSE_MAXIMUM_TORQUE  = "N·m";
    @NotNull public static final String TAB_UNIT_LIGHTING_AVG  = "cd/m²";
    @NotNull public static final String TAB_UNIT_LIGHTING_RANGE  = "°";
    @NotNull public static final String TAB_UNIT_QUICKEN  = "s";
    @NotNull
    public static final String TAB_UNIT_RETARDATION  = "m";
    @NotNull public static final String TAB_UNIT_TEMPERATURE  = "°C";
    /**
     * Same as TAB_UNIT_TEMPERATURE but without the degree sign.
     */
    @NotNull public static final String TAB_UNIT_TEMPERATURE_2  = "C";
    /**
     * Plain-text form of the unit that obtainUnitOilConsumptionPer100 builds with mixed sizes.
     */
    @NotNull
    public static final String TAB_UNIT_OIL_CONSUMPTION_PER_100  = "L/100km";
    @NotNull
    public static final String TAB_UNIT_OIL_CONSUMPTION_RANGE  = "km";

    @NotNull
    public static final MotoMeasuredConfig INSTANCE = new MotoMeasuredConfig();
}
