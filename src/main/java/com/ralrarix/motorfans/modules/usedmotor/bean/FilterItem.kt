package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.R

/**
 * One tab of the used-motor / rental filter bar. itemName is the tab's own name; selectStr, when
 * not empty, is shown instead (the chosen value). status 1 is the opened tab.
 * Colours and icons are resource ids.
 */
class FilterItem(var itemName: String, var selectStr: String?) {

    var status: Int = 0

    @ColorRes
    var textColor: Int = R.color.c111111_C7C9D0

    @ColorRes
    var selectTextColor: Int = R.color.cff3c08

    @DrawableRes
    var rightIcon: Int = R.drawable.icon_used_motor_filter_l

    @DrawableRes
    var rightIconOpen: Int = R.drawable.icon_used_motor_filter_l_select

    @DrawableRes
    var rightIconSelect: Int = R.drawable.icon_used_motor_filter_l_select
}
