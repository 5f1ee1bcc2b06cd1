/*
 * Picks the mileage field out of the publish bean for the supplied checker, with the same code as
 * MileageFieldChecker24.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class MileageFieldChecker8(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // The cast throws if bean is null or is not another type.
        return (bean as UsedMotorPublishDto).mileage
    }
}
