/*
 * Handles the copy option of a comment dialog. Any click copies the comment's content to the
 * clipboard through the utility and passes a "copied successfully" message along.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.util.ClipboardManagerUtils

class CopyCommentItemClickListener(
    private val context: Context,
    private val bean: CommentBean
) : MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        ClipboardManagerUtils.copyText(context, bean.content, "复制成功")
    }
}
