/*
 * Puts text on the clipboard through two separate utility calls, then opens WeChat from the web
 * page's owner context.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.util.ClipboardManagerUtils

internal suspend fun shareTextAction(text: String, awi: AndroidWebInterface) {
    ClipboardManagerUtils.setClipboard(text)
    ClipboardManagerUtils.copyText(awi.webBase.ownerContext,text)
    SchemeUtil.openWeChat(awi.webBase.ownerContext)
}
