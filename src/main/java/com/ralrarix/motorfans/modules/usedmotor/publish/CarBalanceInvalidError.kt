/*
 * Each call returns a new NotChecked reporting an invalid remaining balance payment.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object CarBalanceInvalidError : () -> Throwable?{
    override fun invoke() = NotChecked("车辆尾款填写有误，请核实后提交")
}
