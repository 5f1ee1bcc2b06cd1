/*
 * Dialog menu handler that copies a comment's text to the clipboard through ClipboardManagerUtils,
 * which also receives the success message to show.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.util.ClipboardManagerUtils

internal class CopyCommentClickListener(private val bean: CommentBean,
                                        private val context: Context)
    : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        // If content is null, nothing is copied.
        bean.content?.let {
            ClipboardManagerUtils.copyText(context, it, "复制成功")
        }
    }

}
