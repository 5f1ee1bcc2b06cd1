/*
 * A no-argument function that, when invoked, blocks the wrapped root comment view object.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2

internal class BlockRootCommentAction(private val vo: RootComment2VO2) :
    () -> Unit {
    override fun invoke() {
        vo.blockComment()
    }

}
