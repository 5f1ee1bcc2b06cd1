package com.zennerel.emotofine.refit.parts.argument

import androidx.annotation.UiThread

/**
 * 对顶部的Item事件的回调
 *
 */
interface PartsResultHeaderItemInteract {

    /**
     * 点击顶部头像的回调事件
     *
     * @param vo  数据
     */
    @UiThread
    fun onItemClick(vo: PartsResultHeaderVO2)

    /**
     * 顶部车辆item中的点赞事件回调
     *
     * @param pos 顶部位置
     * @param vo  数据
     */
    @UiThread
    fun onDingClick(pos: Int, vo: PartsResultHeaderVO2)

    /**
     * 顶部车辆item变化的回调事件
     *
     * @param pos 顶部位置
     * @param vo  数据
     * @see OnItemOperatorContract#onItemChange(PartsResultHeaderVO2)
     */
    @UiThread
    fun onItemChange(pos: Int, vo: PartsResultHeaderVO2)

    /**
     * 顶部车辆item图标点击事件
     *
     * @param vo 数据
     */
    @UiThread
    fun onPictureClick(vo: PartsResultHeaderVO2)

    /**
     * 顶部车辆item中的删除事件
     *
     * @param pos 顶部位置
     * @param vo  数据
     */
    @UiThread
    fun onItemDelete(pos: Int, vo: PartsResultHeaderVO2)

    /**
     * 对比车型点击事件
     *
     * @param vo 数据
     */
    @UiThread
    fun onChangeCompareClicked(vo: PartsResultHeaderVO2)
}
