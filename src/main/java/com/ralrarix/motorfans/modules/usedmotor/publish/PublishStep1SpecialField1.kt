/*
 * Passes the key checker the character count of the DTO's vehicleCondition, or null when it is
 * unset, so the checker sees a length rather than text.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PublishStep1SpecialField1(key: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(key) {
    override fun getField(fromObject: Any?): Any? {
        return (fromObject as UsedMotorPublishDto).vehicleCondition?.length
    }
}
