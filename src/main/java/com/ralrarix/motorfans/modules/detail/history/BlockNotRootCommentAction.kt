/*
 * A no-argument function that, when invoked, blocks the wrapped non-root comment view object.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2

internal class BlockNotRootCommentAction(private val vo: NotRootComment2VO2) :
    () -> Unit {
    override fun invoke() {
        vo.blockComment()
    }

}
