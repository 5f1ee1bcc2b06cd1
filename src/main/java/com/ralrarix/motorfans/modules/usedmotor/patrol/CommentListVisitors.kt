package com.ralrarix.motorfans.modules.usedmotor.patrol

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.rv.DataSet

/**
 * Puts each visited comment that is a list item into [list], in visiting order, for the patrol
 * page's comment section (a loaded page).
 */
open class SuccessCommentVisitor(private val list: MutableList<DataSet.Data>) : BaseCommentVO.Visitor() {
    override fun visit(vo: BaseCommentVO) {
        (vo as? DataSet.Data)?.let { list.add(it) }
    }

    override fun visit(vo: CommentVO2) {
        list.add(vo)
    }

    override fun visit(vo: NotRootComment2VO2) {
        list.add(vo)
    }

    override fun visit(vo: RootCommentVO2) {
        list.add(vo)
    }
}

/**
 * The same collection for the comments washed in with ads, before they are merged.
 */
class WashCommentVisitor(list: MutableList<DataSet.Data>) : SuccessCommentVisitor(list)
