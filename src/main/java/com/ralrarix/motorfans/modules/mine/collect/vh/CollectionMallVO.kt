/*
 * A visitor contract that lets mall favourites expose their MallItemEntity to callers.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import com.ralrarix.motorfans.entity.mall.MallItemEntity

interface CollectionMallVO {
    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: MallItemEntity) {}
    }
}
