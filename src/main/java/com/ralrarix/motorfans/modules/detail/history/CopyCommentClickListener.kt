/*
 * Copies a comment's text to the clipboard when a menu item is clicked.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.util.ClipboardManagerUtils

class CopyCommentClickListener(val context: Context, val bean: CommentBean) : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        // The clicked item is ignored; bean.content is copied whichever item triggered the call.
        ClipboardManagerUtils.copyText(context, bean.content, "复制成功")
    }

}
