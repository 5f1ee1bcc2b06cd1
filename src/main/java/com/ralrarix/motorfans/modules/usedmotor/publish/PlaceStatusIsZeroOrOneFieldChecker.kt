/*
 * Reports as a Boolean whether placeStatus is 0 or 1, so the checker sees true or false rather
 * than the status itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PlaceStatusIsZeroOrOneFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // The status is read once into a local so that both comparisons use the same value.
        val placeStatus = (bean as UsedMotorPublishDto).placeStatus
        return placeStatus == 1||
                placeStatus == 0
    }
}
