/*
 * Builds the NotChecked error asking for a correct mileage.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【行驶里程】
 */
internal class MileageNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("请填写正确的行驶里程")
    }
}
