/*
 * Builds the NotChecked error for a wrongly filled final vehicle payment.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【车尾款】
 */
internal class CarTailPaymentNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("车辆尾款填写有误，请核实后提交")
    }
}
