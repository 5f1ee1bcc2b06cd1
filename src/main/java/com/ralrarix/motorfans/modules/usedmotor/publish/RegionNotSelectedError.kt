/*
 * Each call returns a new NotChecked asking for the vehicle's region.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object RegionNotSelectedError : () -> Throwable?{
    override fun invoke() = NotChecked("请选择车辆所在区域")
}
