/*
 * Converts the balance-payment text to an Int, so the checker sees a number or null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

/**
 * 【车尾款】转为整数，无法转换时为 null
 */
class CarBalancePaymentFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // toIntOrNull yields null for a null field, for "15.5" or "abc", and for values past Int
        // range, while "1500" gives 1500.
        return (bean as UsedMotorPublishDto).carBalancePayment?.toIntOrNull()
    }
}
