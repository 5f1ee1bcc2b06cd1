/*
 * Lets comment value objects be handed to a Visitor; the default accept calls the
 * visit(BaseCommentVO) overload, and every visit overload does nothing unless overridden.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2

interface BaseCommentVO {
    fun accept(visitor:Visitor){
        visitor.visit(this)
    }


    abstract class Visitor {
        open fun visit(vo: CommentVO2) {

        }

        open fun visit(vo: BaseCommentVO){

        }

        open fun visit(vo: NotRootComment2VO2){

        }

        open fun visit(vo: RootCommentVO2) {

        }
    }
}
