/*
 * Dialog item listener that copies a comment's text to the clipboard, passing 复制成功 ("copied
 * successfully") as the message.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.util.ClipboardManagerUtils

class CopyCommentListener(val bean: CommentBean, val context: Context) : MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        // If content is null, copyText is never called and nothing is copied.
        bean.content?.run { ClipboardManagerUtils.copyText(context, this, "复制成功") }
    }
}
