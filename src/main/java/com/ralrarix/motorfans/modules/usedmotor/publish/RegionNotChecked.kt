/*
 * Builds the NotChecked error asking the user to choose the vehicle's region.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【地址区域】
 */
internal class RegionNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("请选择车辆所在区域")
    }
}
