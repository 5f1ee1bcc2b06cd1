/*
 * Builds the NotChecked error asking for the plate number as shown on the driving licence.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【车牌号】
 */
internal class LicensePlateNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("请按行驶证填写车辆牌号")
    }
}
