package com.ralrarix.motorfans.modules.global.widget.circle

import com.ralrarix.motorfans.common.ui.share.More

/**
 * The topic page's share sheet callback: WeChat sharing is handled by the app, as for the other
 * share sheets opened for a result, and the page adds no data to the share.
 */
class ShareCallback(private val activity: ShortTopicDetailActivity) : More.MoreItemCallback {
    override fun interceptCustomMoreEvent(event: More.PublishEvent) {}

    override fun onShareSuccess(block: Boolean?, platform: String?) {}

    override fun onShareStart() {}

    override fun shouldHandleWechat(): Boolean = true

    override fun shouldHandleWechatTimeline(): Boolean = true

    override fun shouldHandleWechatCollect(): Boolean = true

    override fun getAppendData(): Any? = null
}
