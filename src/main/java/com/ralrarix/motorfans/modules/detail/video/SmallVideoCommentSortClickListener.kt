/*
 * Forwards the sort type chosen in the comment sort popup to the fragment's applySortType, with no
 * handling of its own.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType
import com.ralrarix.motorfans.modules.detail.view.CommentSortPop

class SmallVideoCommentSortClickListener(private val fragment: SmallVideoCommentFragment) : CommentSortPop.SortClickListener{
    override fun onSortClick(@CommentSortType type: String) {
        fragment.applySortType(type)
    }

}
