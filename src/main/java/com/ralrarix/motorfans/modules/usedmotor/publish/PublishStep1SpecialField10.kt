/*
 * Passes the key checker carBalancePayment parsed as an Int, so "1500" gives 1500, while "15.5",
 * "abc" or an unset value gives null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PublishStep1SpecialField10 (key : BasicChecker<Any?>) : FieldChecker<Any?, Any?>(key){
    override fun getField(fromObject: Any?): Any?
            = (fromObject as UsedMotorPublishDto).run { carBalancePayment?.toIntOrNull() }
}
