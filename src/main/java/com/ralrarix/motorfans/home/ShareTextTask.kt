package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.util.ClipboardManagerUtils

/**
 * Copies the share text to the clipboard with two utility calls, then opens WeChat using the owner
 * context.
 */
internal fun AndroidWebInterface.shareTextTask(shareText: String){
    ClipboardManagerUtils.setClipboard(shareText)
    ClipboardManagerUtils.copyText(webBase.ownerContext, shareText)
    SchemeUtil.openWeChat(webBase.ownerContext)
}
