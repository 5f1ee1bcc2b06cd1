/*
 * Gives the supplied checker the number of entries in provideService instead of the collection
 * itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

/**
 * 【服务】数量
 */

class ProvideServiceSizeFieldChecker(checker: BasicChecker<Any?>) : FieldChecker<Any?, Any?>(checker) {
    override fun getField(bean: Any?): Any? {
        // provideService is dereferenced without a null check, and the cast throws for a null or
        // foreign bean.
        return (bean as UsedMotorPublishDto).provideService.size()
    }
}
