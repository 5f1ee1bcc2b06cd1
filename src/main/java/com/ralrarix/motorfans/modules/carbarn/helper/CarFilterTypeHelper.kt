/*
 * Maps car type ids to drawable resources, with one map for the normal state and one for the
 * selected state, both keyed by the same fourteen ids.
 */
package com.ralrarix.motorfans.modules.carbarn.helper

import com.zennerel.emotofine.R

/**
 * Both maps come from linkedMapOf, so iteration follows the listed order (1, 3, 2, 15, ...) rather
 * than numeric key order. This matters to anything that lays icons out by iterating a map. Map.get
 * returns null for an id that is not listed, and -1 is an ordinary key with its own icon pair,
 * placed last.
 */
object CarFilterTypeHelper {

    /** 车型到图片资源的映射  */
    val normalMap: Map<Int, Int> = linkedMapOf(
            Pair(1, R.drawable.icon_car_type1_kuaqi),
            Pair(3, R.drawable.icon_car_type2_taban),
            Pair(2, R.drawable.icon_car_type3_wanliang),
            Pair(15, R.drawable.icon_car_type4_mini),
            Pair(8, R.drawable.icon_car_type5_jieche),
            Pair(9, R.drawable.icon_car_type6_paoche),
            Pair(11, R.drawable.icon_car_type7_lali),
            Pair(5, R.drawable.icon_car_type8_yueye),
            Pair(4, R.drawable.icon_car_type9_xunhang),
            Pair(13, R.drawable.icon_car_type10_fugu),
            Pair(12, R.drawable.icon_car_type11_sanlun),
            Pair(10, R.drawable.icon_car_type12_lvxing),
            Pair(14, R.drawable.icon_type_other_normal),
            Pair(-1, R.drawable.icon_type_more)
    )


    /** 车型到(被选中状态的)图片资源的映射  */
    val selectMap: Map<Int, Int> = linkedMapOf(
            Pair(1, R.drawable.icon_car_type1_kuaqi),
            Pair(3, R.drawable.icon_car_type2_taban_select),
            Pair(2, R.drawable.icon_car_type3_wanliang_select),
            Pair(15, R.drawable.icon_car_type4_mini_select),
            Pair(8, R.drawable.icon_car_type5_jieche_select),
            Pair(9, R.drawable.icon_car_type6_paoche_select),
            Pair(11, R.drawable.icon_car_type7_lali_select),
            Pair(5, R.drawable.icon_car_type8_yueye_select),
            Pair(4, R.drawable.icon_car_type9_xunhang_select),
            Pair(13, R.drawable.icon_car_type10_fugu_select),
            Pair(12, R.drawable.icon_car_type11_sanlun_select),
            Pair(10, R.drawable.icon_car_type12_lvxing_select),
            Pair(14, R.drawable.icon_type_other_select),
            Pair(-1, R.drawable.icon_type_more_select)
    )

}
