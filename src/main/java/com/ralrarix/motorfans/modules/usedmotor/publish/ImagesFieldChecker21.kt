/*
 * Picks the images field out of the publish bean for the supplied checker, with the same code as
 * ImagesFieldChecker4.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

/**
 * 【图片】
 */
class ImagesFieldChecker21(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // The cast throws if bean is null or is not a UsedMotorPublishDto.
        return (bean as UsedMotorPublishDto).images
    }
}
