/*
 * Returns a new NotChecked error with the plate-number prompt on every call.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object PlateNumberCheckError : () -> Throwable? {
    override fun invoke(): Throwable? {
        return NotChecked("请按行驶证填写车辆牌号")
    }
}
