/*
 * Each call returns a new NotChecked asking for a correct mileage.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object MileageInvalidError : () -> Throwable?{
    override fun invoke() = NotChecked("请填写正确的行驶里程")
}
