/*
 * Reports as a Boolean whether placeStatus equals 2, so the checker sees true or false rather than
 * the status itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PlaceStatusIsTwoFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        return (bean as UsedMotorPublishDto).placeStatus == 2
    }
}
