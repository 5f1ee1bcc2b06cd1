/*
 * Extracts the same value as PublishStep1SpecialField1: the character count of vehicleCondition,
 * or null when it is unset, for a second key checker.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PublishStep1SpecialField2(key: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(key) {
    override fun getField(fromObject: Any?): Any? {
        return (fromObject as UsedMotorPublishDto).vehicleCondition?.length
    }
}
