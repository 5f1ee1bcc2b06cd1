/*
 * Callbacks from the licence-date item to its host for range, keyboard parent, up/down, licence
 * situation and plate selection.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup

/**
 * Describe:上牌时间交互器
 */
interface UsedMotorAddCardTimeItemInteract {
    fun onSelectUpCardTime(min: Int, max: Int, placeStatus: Int? = -1)
    //获取键盘 父布局 ViewGroup
    fun findKeyboardViewGroup(): ViewGroup?
    fun onUp()
    fun onDown()
    fun selectLicenceSituation(position: Int)
    fun onPlateSelected(position: Int, vo: UsedMotorAddCardTimeVO2, plateName: String)
}
