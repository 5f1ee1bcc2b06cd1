/*
 * Declares the property ids that RootCommentVO2.Impl sends to its bound holder, and RecyclerView
 * extensions that add divider or spacing decorations to comment lists.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import androidx.annotation.Px
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.ui.widget.rv.BaseLayoutMargin
import com.zennerel.emotofine.R

/**
 * The three ids must stay distinct so a receiver can tell reply, praise and shield changes apart.
 */
const val PROP_ROOT_COMMENT_ACTION_REPLY = 1
const val PROP_ROOT_COMMENT_ACTION_PRAISE = 2
const val PROP_ROOT_COMMENT_ACTION_SHIELD = 3

fun RecyclerView.commentDivider(ignoreDelegate: Divider.IgnoreDelegate) {
    this.addItemDecoration(
        Divider.generalRvDividerPlus(
            this.context,
            DividerItemDecoration.VERTICAL,
            R.drawable.listview_divider_lm45,
            ignoreDelegate
        )
    )
}

fun RecyclerView.rootCommentSpaceIfNecessary(
    ignoreDelegate: BaseLayoutMargin.IgnoreDelegate,
    @Px right: Int = 0,
    @Px left: Int = 0,
    @Px bottom: Int = 0,
    @Px top: Int = 0
) {
    // The spacing is fixed at 15 converted with toPx. The padding values default to 0 and are
    // passed in left, top, right, bottom order, which differs from the parameter order.
    this.addItemDecoration(Divider.space(15.toPx(this), ignoreDelegate).setPadding(this, left, top, right, bottom))
}
