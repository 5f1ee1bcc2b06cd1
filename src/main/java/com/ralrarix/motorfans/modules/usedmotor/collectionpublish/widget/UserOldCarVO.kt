/*
 * Visitor contract: an implementor hands its listing entity to a visitor whose default visit
 * ignores it.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity

interface UserOldCarVO {


    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: UsedMotorDetailEntity) {}
    }

}
