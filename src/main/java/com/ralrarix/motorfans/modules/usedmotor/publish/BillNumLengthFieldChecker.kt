/*
 * Turns the bill number into a Boolean that says whether it is exactly eight characters long.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

/**
 * 【发票号】是否为 8 位
 */
class BillNumLengthFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // A null billNum counts as length 0, so "12345678" gives true, while null or "1234567"
        // gives false.
        return ((bean as UsedMotorPublishDto).billNum?.length?:0) == 8
    }
}
