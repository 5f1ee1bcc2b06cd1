/*
 * Passes the key checker a Boolean that is true unless placeStatus equals 1, so 0 and 2 both give
 * true and 1 gives false.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PublishStep1SpecialField14 (key : BasicChecker<Any?>) : FieldChecker<Any?, Any?>(key){
    override fun getField(fromObject: Any?): Any?
            = (fromObject as UsedMotorPublishDto).run { placeStatus!= 1}
}
