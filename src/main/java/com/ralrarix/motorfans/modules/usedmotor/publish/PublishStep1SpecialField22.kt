/*
 * Passes the key checker the DTO's videoId unchanged. Input that is not a UsedMotorPublishDto
 * makes the cast throw before any value is read.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

class PublishStep1SpecialField22 (key : BasicChecker<Any?>) : FieldChecker<Any?, Any?>(key){
    override fun getField(fromObject: Any?): Any?
            = (fromObject as UsedMotorPublishDto).run { videoId}
}
