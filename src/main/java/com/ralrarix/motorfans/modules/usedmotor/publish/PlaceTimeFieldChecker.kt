/*
 * Picks the placeTime field out of the publish bean and returns it unchanged for the supplied
 * checker.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PlaceTimeFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // The cast throws if bean is null or is not a UsedMotorPublishDto.
        return (bean as UsedMotorPublishDto).placeTime
    }
}
