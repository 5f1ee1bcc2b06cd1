/*
 * Describes a feed moment chunk by id, type and author; the default accept only logs an error
 * naming the implementing class that did not override it.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO

interface BaseFeedMomentChunkVO {

    val momentId: String
    val type: String
    val authorEntity: AuthorEntity

    fun accept(visitor: TypeVisitor) {
        L.e("${javaClass.name}未重写 fun accept(visitor: TypeVisitor)")
    }


    open class TypeVisitor {
        open fun visit(indexDTO: IndexDTO) {
        }
    }
}
